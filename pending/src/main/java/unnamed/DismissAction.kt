/*
 * Serializable Action3 subtype whose only field defaults to "dismiss".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DismissAction(val dummy: String = "dismiss") : Action3()
