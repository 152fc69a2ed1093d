/*
 * Serializable dismiss marker, registered under serial name "dismiss".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("dismiss")
data class DismissAction(val dummy: String = "dismiss")
