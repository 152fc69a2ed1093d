/*
 * When invoked, tells the cache manager to end its active flows with reason 1 and
 * isUserInteracting true, but only if app flows are enabled.
 */
package unnamed

class ConfigurationGatedHandler(
    private val handler: AppFlowCacheManager,
    private val configurationProvider:
    TracesConfigurationProvider
) :
    ParamHandler<Unit, Unit> {
    override fun invoke(param: Unit) {
        if ((configurationProvider as AppFlowsConfiguration).isAppFlowsEnabled) {
            this.handler
        } else {
            null
        }?.setActiveFlowsEndReason(
            1,
            isUserInteracting = true
        )
    }
}
