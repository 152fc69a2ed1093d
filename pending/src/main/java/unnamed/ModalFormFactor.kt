/*
 * Holds the serializable settings of a modal form factor. Every field has a default, so missing
 * keys decode to CLASSIC layout, null styling and no close on outside click.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ModalFormFactor(
    override val layout: ModalLayout = ModalLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: Alignment? = null,
    override val contentAlignment: Alignment? = null,
    val canClickOutsideToClose: Boolean = false
): FormFactor()
