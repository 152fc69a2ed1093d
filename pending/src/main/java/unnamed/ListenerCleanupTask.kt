/*
 * A Runnable that performs one of three actions on an AppFlowController, chosen by taskType. Type
 * 0 invokes the app-launch callback. Type 1 registers the listener when app flows are enabled, or
 * otherwise detaches every listener and then invokes the disabled callback. Any other type only
 * registers the listener, and only when app flows are enabled.
 */
package unnamed

class ListenerCleanupTask(
    private val controller: AppFlowController,
    private val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // A null provider result skips the callback.
                val callback = controller.appFlowAppLaunchProvider.get() as Callback?
                callback?.invoke(Unit)
            }
            1 -> {
                if ((controller.appFlowConfigProvider as AppFlowsConfiguration).isAppFlowsEnabled()) {
                    controller.registerListener()
                } else {
                    (ServiceLocator.getCacheHolder().sessionObservers as MutableSet<Any?>).remove(controller.sessionObserver)
                    val listener = controller.listener
                    if (listener != null) {
                        (controller.appStateEventDispatcher.listeners as MutableSet<Any?>).remove(listener)
                    }
                    controller.listener = null
                    val handler = controller.handler
                    if (handler != null) {
                        controller.apmSessionLazyDataProvider.handlers.remove(handler)
                    }
                    controller.handler = null
                    // The disabled callback runs only after all listeners are detached.
                    val callback = controller.appFlowDisabledProvider.get() as Callback?
                    callback?.invoke(Unit)
                }
            }
            else -> {
                if ((controller.appFlowConfigProvider as AppFlowsConfiguration).isAppFlowsEnabled()) {
                    controller.registerListener()
                }
            }
        }
    }
}
