/*
 * Describes a popover form factor as an anchor position plus the layout, text, media and alignment
 * settings it overrides from FormFactor, and it can be serialized with kotlinx.serialization.
 * equals, hashCode and toString cover all six properties in declaration order, so two instances
 * are equal exactly when every property matches.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only position is required; layout defaults to CLASSIC and the other settings default to null.
 */
@Serializable
data class PopoverFormFactor(
    val position: AnchorPosition,
    override val layout: ModalLayout = ModalLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: Position? = null,
    override val contentAlignment: Position? = null,
) : FormFactor() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PopoverFormFactor) return false

        if (this.position != other.position) return false

        if (this.layout != other.layout) return false

        if (this.textAnimation != other.textAnimation) return false

        if (this.mediaPosition != other.mediaPosition) return false

        if (this.titleAlignment != other.titleAlignment) return false

        if (this.contentAlignment != other.contentAlignment) return false

        return true
    }

    public override fun hashCode(): Int {
        // Each step computes 31 * result + next and a null field adds 0; for example, if position
        // hashes to 2 and layout to 5, the first step gives 31 * 2 + 5 = 67.
        var result = position.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + (textAnimation?.hashCode() ?: 0)
        result = 31 * result + (mediaPosition?.hashCode() ?: 0)
        result = 31 * result + (titleAlignment?.hashCode() ?: 0)
        result = 31 * result + (contentAlignment?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // Produces text such as PopoverFormFactor(position=..., layout=CLASSIC,
        // textAnimation=null, ...), with null fields printed as null.
        val result = StringBuilder()
        result.append("PopoverFormFactor(")
        result.append("position=")
        result.append(this.position)
        result.append(", ")
        result.append("layout=")
        result.append(this.layout)
        result.append(", ")
        result.append("textAnimation=")
        result.append(this.textAnimation)
        result.append(", ")
        result.append("mediaPosition=")
        result.append(this.mediaPosition)
        result.append(", ")
        result.append("titleAlignment=")
        result.append(this.titleAlignment)
        result.append(", ")
        result.append("contentAlignment=")
        result.append(this.contentAlignment)
        result.append(")")
        return result.toString()
    }
}
