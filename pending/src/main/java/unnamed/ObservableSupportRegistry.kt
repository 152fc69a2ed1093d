package unnamed

import kotlin.reflect.KClass

/**
 * Maintains a registry of observable support instances by their class.
 *
 * This class provides a centralized way to manage and retrieve observable support implementations
 * throughout the application, ensuring that each type has a single, consistent instance.
 */
class ObservableSupportRegistry(mode: Int) {
    /**
     * Map of class types to their corresponding observable support implementations.
     * Each class type maintains a consistent listener registry instance.
     */
    val observableSupports = HashMap<KClass<*>, ListenerRegistry>()

    init {
        when (mode) {
            1 -> HashMap<Any?, Any?>()
        }
    }

    /**
     * Retrieves an existing observable support for the given type or creates a new one if it doesn't exist.
     *
     * @param type The class type to get or create an observable support for
     * @return The existing or newly created listener registry
     */
    fun getOrCreateSupport(type: KClass<*>): ListenerRegistry =
        observableSupports
            .getOrPut(type) { ListenerRegistry() }
            .let { observableSupports[type] as ListenerRegistry }
}
