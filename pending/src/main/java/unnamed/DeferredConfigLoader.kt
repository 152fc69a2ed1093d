package unnamed

import java.util.concurrent.ExecutionException

abstract class DeferredConfigLoader : ConfigUpdater {

    /**
     * LinkedHashSet keeps registration order and ignores a listener added twice.
     */
    val listeners = LinkedHashSet<JobSupplier>()

    open fun hasListeners(): Boolean = listeners.isNotEmpty()

    /**
     * Posts a configuration update request for the given provider.
     *
     * @param configProvider the provider of the configuration
     */
    override fun update(configProvider: PlaybackFlags) {
        // Does no work itself; it hands a task to post, and the subclass decides where it runs.
        post(DispatchLambda4(configProvider, this, 4))
    }

    abstract val resultMapper: (Any?) -> Any?

    abstract fun cancel()

    abstract fun post(action: () -> Any?)

    @Throws(InterruptedException::class, ExecutionException::class)
    abstract fun await(action: JobSupplier): Any?
}
