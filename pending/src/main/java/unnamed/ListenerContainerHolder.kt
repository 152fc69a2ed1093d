/*
 * Holds one listener container, which must be set before it is read, plus three nullable
 * containers.
 */
package unnamed

class ListenerContainerHolder {

    lateinit var listenerContainer: ListenerContainer
    var stateContainer: StateContainer? = null
    var gestureContainer: GestureContainer? = null
    var lifecycleContainer: LifecycleContainer? = null
}
