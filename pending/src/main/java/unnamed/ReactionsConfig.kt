/*
 * Carries the settings for a reaction popup and its text. equals stays data-class generated over
 * all 18 properties, while hashCode and toString are written out by hand and also account for a
 * typeface that is not a property.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ReactionsConfig(
    val reactions: Collection<*>,
    val reactionSize: Int,
    val horizontalMargin: Int,
    val verticalMargin: Int,
    val popupGravity: PopupGravity,
    val popupMargin: Int,
    val popupCornerRadius: Int,
    val popupColor: Int,
    val popupAlphaValue: Int,
    val upwardPopupMargin: Int,
    val downwardPopupMargin: Int,
    val downwardPopupPoint: Int,
    val reactionTextProvider: Function1<*, *>,
    val textBackground: Drawable,
    val textColor: Int,
    val textHorizontalPadding: Int,
    val textVerticalPadding: Int,
    val textSize: Float,
) {
    /**
     * Folds the 18 properties in declaration order, multiplying by 31 before each one, and Int
     * fields are added as they are; e.g. a reactions hash h followed by reactionSize 48 gives 31h
     * + 48 after two steps. Every property that equals compares is included, so equal configs hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = reactions.hashCode()
        result = 31 * result + reactionSize
        result = 31 * result + horizontalMargin
        result = 31 * result + verticalMargin
        result = 31 * result + popupGravity.hashCode()
        result = 31 * result + popupMargin
        result = 31 * result + popupCornerRadius
        result = 31 * result + popupColor
        result = 31 * result + popupAlphaValue
        result = 31 * result + upwardPopupMargin
        result = 31 * result + downwardPopupMargin
        result = 31 * result + downwardPopupPoint
        // The provider and textBackground contribute their own hashCode, so these two follow
        // whatever equality those objects define.
        result = 31 * result + reactionTextProvider.hashCode()
        result = 31 * result + textBackground.hashCode()
        result = 31 * result + textColor
        result = 31 * result + textHorizontalPadding
        result = 31 * result + textVerticalPadding
        result = 31 * result + textSize.hashCode()
        // The typeface is always null, so it only adds the last factor.
        return 31 * result
    }

    /**
     * Replaces the generated text, so a new constructor property has to be added here by hand, in
     * declaration order.
     */
    override fun toString(): String {
        return "ReactionsConfig(reactions=$reactions, reactionSize=$reactionSize, " +
            "horizontalMargin=$horizontalMargin, verticalMargin=$verticalMargin, " +
            "popupGravity=$popupGravity, popupMargin=$popupMargin, popupCornerRadius=$popupCornerRadius, " +
            "popupColor=$popupColor, popupAlphaValue=$popupAlphaValue, upwardPopupMargin=$upwardPopupMargin, " +
            "downwardPopupMargin=$downwardPopupMargin, downwardPopupPoint=$downwardPopupPoint, " +
            "reactionTextProvider=$reactionTextProvider, textBackground=$textBackground, " +
            "textColor=$textColor, textHorizontalPadding=$textHorizontalPadding, " +
            "textVerticalPadding=$textVerticalPadding, textSize=$textSize, typeface=null)"
    }
}
