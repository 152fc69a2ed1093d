/*
 * Describes a serializable tooltip form factor: the anchor and optional selector it attaches to,
 * the interaction that shows it, its marker and pointer, and layout and alignment overrides from
 * FormFactor. Equality, hashing and toString all use the ten properties by value.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * When the serialized data omits them, the defaults give a pointer of type NONE and the CLASSIC
 * layout.
 */
@Serializable
public class TooltipFormFactor(
    public val anchor: String,
    public val anchorSelector: ElementSelector? = null,
    public val showOn: InteractionKind,
    public val marker: Marker,
    public val pointer: TooltipPointer? = TooltipPointer(PointerType2.NONE),
    override val layout: ModalLayout = ModalLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: Position? = null,
    override val contentAlignment: Position? = null,
) : FormFactor() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipFormFactor) return false
        // Compares every constructor property, so two tooltips that differ only in textAnimation
        // are unequal.
        return anchor == other.anchor &&
            anchorSelector == other.anchorSelector &&
            showOn == other.showOn &&
            marker == other.marker &&
            pointer == other.pointer &&
            layout == other.layout &&
            textAnimation == other.textAnimation &&
            mediaPosition == other.mediaPosition &&
            titleAlignment == other.titleAlignment &&
            contentAlignment == other.contentAlignment
    }

    override fun hashCode(): Int {
        // Folds the same ten properties that equals compares with the usual 31 multiplier, so
        // equal objects hash alike; each null optional adds 0.
        var result = anchor.hashCode()
        result = 31 * result + (anchorSelector?.hashCode() ?: 0)
        result = 31 * result + showOn.hashCode()
        result = 31 * result + marker.hashCode()
        result = 31 * result + (pointer?.hashCode() ?: 0)
        result = 31 * result + layout.hashCode()
        result = 31 * result + (textAnimation?.hashCode() ?: 0)
        result = 31 * result + (mediaPosition?.hashCode() ?: 0)
        result = 31 * result + (titleAlignment?.hashCode() ?: 0)
        result = 31 * result + (contentAlignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TooltipFormFactor(anchor=$anchor, anchorSelector=$anchorSelector, showOn=$showOn, marker=$marker, pointer=$pointer, layout=$layout, " +
            "textAnimation=$textAnimation, mediaPosition=$mediaPosition, titleAlignment=$titleAlignment, contentAlignment=$contentAlignment)"
}
