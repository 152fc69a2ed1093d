/*
 * Holds the settings for drawing an avatar: border width and color, text styles for single and
 * group initials, an online indicator (on/off flag, position, fill and border colors), a shape and
 * a corner radius. The constructor takes plain parameters, and the init block copies each one into
 * a read-only property, so an instance never changes after it is built. equals, hashCode and
 * toString are written by hand and cover the same ten values, so two styles built from equal
 * arguments compare equal and hash alike.
 */
package unnamed

class AvatarStyle(avatarBorderWidth: Int,
                  avatarBorderColor: Int,
                  avatarInitialsTextStyle: TextStyle2,
                  groupAvatarInitialsTextStyle: TextStyle2,
                  onlineIndicatorEnabled: Boolean,
                  onlineIndicatorPosition: AlignmentPosition,
                  onlineIndicatorColor: Int,
                  onlineIndicatorBorderColor: Int,
                  avatarShape: ShapeType,
                  borderRadius: Float) {

    val avatarBorderColor: Int
    val onlineIndicatorEnabled: Boolean

    val onlineIndicatorColor: Int

    val onlineIndicatorBorderColor: Int
    val onlineIndicatorPosition: AlignmentPosition
    val shape: ShapeType
    val avatarInitialsTextStyle: TextStyle2
    val groupAvatarInitialsTextStyle: TextStyle2
    val avatarBorderWidth: Int
    val borderRadius: Float

    init {
        this.avatarBorderWidth = avatarBorderWidth
        this.avatarBorderColor = avatarBorderColor
        this.avatarInitialsTextStyle = avatarInitialsTextStyle
        this.groupAvatarInitialsTextStyle = groupAvatarInitialsTextStyle
        this.onlineIndicatorEnabled = onlineIndicatorEnabled
        this.onlineIndicatorPosition = onlineIndicatorPosition
        this.onlineIndicatorColor = onlineIndicatorColor
        this.onlineIndicatorBorderColor = onlineIndicatorBorderColor
        // The avatarShape argument is stored under the name shape, while toString still labels it
        // avatarShape.
        this.shape = avatarShape
        this.borderRadius = borderRadius
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarStyle) return false
        val that: AvatarStyle = other
        // Fields are checked one by one, and the first mismatch returns false.
        if (avatarBorderWidth != that.avatarBorderWidth) return false
        if (avatarBorderColor != that.avatarBorderColor) return false
        if (avatarInitialsTextStyle != that.avatarInitialsTextStyle) return false
        if (groupAvatarInitialsTextStyle != that.groupAvatarInitialsTextStyle) return false
        if (onlineIndicatorEnabled != that.onlineIndicatorEnabled) return false
        // Position and shape are compared by reference, not with equals, so they match only when
        // both sides hold the same object.
        if (onlineIndicatorPosition !== that.onlineIndicatorPosition) return false
        if (onlineIndicatorColor != that.onlineIndicatorColor) return false
        if (onlineIndicatorBorderColor != that.onlineIndicatorBorderColor) return false
        if (shape !== that.shape) return false
        // Float.compare treats two NaN radii as equal and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equals in step with Float.hashCode.
        return java.lang.Float.compare(borderRadius, that.borderRadius) == 0
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field, and Int overflow
        // wraps around; for example, width 2 and border color 5 give 31 * 2 + 5 = 67 before the
        // text styles are mixed in.
        var result = avatarBorderWidth
        result = 31 * result + avatarBorderColor
        result = 31 * result + avatarInitialsTextStyle.hashCode()
        result = 31 * result + groupAvatarInitialsTextStyle.hashCode()
        // The indicator flag adds 1 when it is on and 0 when it is off.
        result = 31 * result + if (onlineIndicatorEnabled) 1 else 0
        result = 31 * result + onlineIndicatorPosition.hashCode()
        result = 31 * result + onlineIndicatorColor
        result = 31 * result + onlineIndicatorBorderColor
        result = 31 * result + shape.hashCode()
        result = 31 * result + borderRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvatarStyle(" +
                "avatarBorderWidth=" + avatarBorderWidth +
                ", avatarBorderColor=" + avatarBorderColor +
                ", avatarInitialsTextStyle=" + avatarInitialsTextStyle +
                ", groupAvatarInitialsTextStyle=" + groupAvatarInitialsTextStyle +
                ", onlineIndicatorEnabled=" + onlineIndicatorEnabled +
                ", onlineIndicatorPosition=" + onlineIndicatorPosition +
                ", onlineIndicatorColor=" + onlineIndicatorColor +
                ", onlineIndicatorBorderColor=" + onlineIndicatorBorderColor +
                ", avatarShape=" + shape +
                ", borderRadius=" + borderRadius +
                ')'
    }
}
