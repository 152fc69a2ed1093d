package unnamed

/**
 * Factory that creates instances of [CacheMonitorConfig] by composing the results of three
 * other factories: [delegate], [powerManagementCallbackFactory] and [uiHangsHandlerFactory].
 */
class ComposedFactory(
    delegate: DelegateFactory?,
    val powerManagementCallbackFactory: OverAirVersionMapper,
    val uiHangsHandlerFactory: SessionBridge
) : RequestFactory<Any?, Any?> {
    val delegate: RequestFactory<Any?, Any?>? = delegate

    override fun create(userId: Any?): CacheMonitorConfig {
        // A null or non-Number userId fails this cast; an Int 7 becomes 7L.
        val userIdLong = (userId as Number).toLong()
        val event = InteractionEvent().apply {
            value = userIdLong
        }
        // The same event goes into the result and to the mapper. A null delegate gives a null
        // result.
        return CacheMonitorConfig(

            event,
            delegate?.create(userIdLong) as DelegateResult?,
            powerManagementCallbackFactory.map(event) as PowerManagementCallback,
            uiHangsHandlerFactory.createMetricsFactory() as ApmScreenTracker
        )
    }
}
