package unnamed

/**
 * A set of dependencies that are created lazily on first access
 */
class SdkComponents(
    val config: DataFetcher,
    val instrumentationLoader: ObjectWrapper
) {
    /**
     * The index tells the shared initializer which component to build. Default lazy mode builds
     * each once, even with concurrent first reads.
     */
    val tracer by lazy(SdkComponentInitializer(this, 0))
    val meter by lazy(SdkComponentInitializer(this, 1))
    val logger by lazy(SdkComponentInitializer(this, 2))
    val propagator by lazy(SdkComponentInitializer(this, 3))
    val sampler by lazy(SdkComponentInitializer(this, 4))
    val resource by lazy(SdkComponentInitializer(this, 5))
    val exporter by lazy(SdkComponentInitializer(this, 6))
}
