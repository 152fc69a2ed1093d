/*
 * Mutable holder for an optional ContainerState, null until one is assigned.
 */
package unnamed

data class Container(
    var state: ContainerState? = null
)
