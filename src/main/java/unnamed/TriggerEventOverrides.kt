/*
 * Holds one optional serializable setting, triggerFilters.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TriggerEventOverrides(val triggerFilters: Boolean? = null) {
    /**
     * Calling with no arguments gives true, while the primary constructor's default is null.
     */
    constructor() : this(true)

    companion object
}
