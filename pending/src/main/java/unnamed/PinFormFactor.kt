/*
 * Holds the serializable settings for a pin-style form factor attached to an element. Only anchor
 * is required; by default it starts open, has no mask, uses an arrow pointer, closes on an outside
 * click and uses the classic layout.
 */
package unnamed

@kotlinx.serialization.Serializable()
public data class PinFormFactor(
    val anchor: String,
    val anchorSelector: ElementSelector? = null,
    val isOpenByDefault: Boolean = true,
    val isShowingMask: Boolean = false,
    val advanceTrigger: String? = null,
    val offset: OffsetValue? = null,
    val position: PinPosition? = null,
    val alignment: PinAlignment? = null,
    val pointer: PinPointer = PinPointer(PinPointerStyle.ARROW),
    val canClickOutsideToClose: Boolean = true,
    override val layout: ModalLayout = ModalLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: ContainerAlignment? = null,
    override val contentAlignment: ContainerAlignment? = null,
) : FormFactor() {
    /**
     * Uses the selector when anchorSelector is set; for example, anchor "a" with selector "b"
     * gives "b", and without a selector it gives "a".
     */
    val anchorText: String = anchorSelector?.selector ?: anchor
}
