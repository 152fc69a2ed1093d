/*
 * Bundles the colors, text styles, drawables, margins and width factors used to draw message list
 * items, with separate Mine and Theirs values for many of them. It is a plain class, so equality,
 * hashing and printing come from the hand-written equals, hashCode and toString. Each of these
 * walks all 44 constructor properties in declaration order. A companion exposes a one-dp pixel
 * value computed once.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * Only the four leading color fields are nullable Int; every other property is non-null. None of
 * equals, hashCode or toString is generated, so a new property must be added to all three by hand,
 * or they will ignore it.
 */
class MessageListItemStyle(
    val messageBackgroundColorMine: Int?,
    val messageBackgroundColorTheirs: Int?,
    val messageLinkTextColorMine: Int?,
    val messageLinkTextColorTheirs: Int?,
    val messageLinkBackgroundColorMine: Int,
    val messageLinkBackgroundColorTheirs: Int,
    val linkDescriptionMaxLines: Int,
    val textStyleMine: TextStyle2,
    val textStyleTheirs: TextStyle2,
    val textStyleUserName: TextStyle2,
    val textStyleMessageDate: TextStyle2,
    val textStyleThreadCounter: TextStyle2,
    val threadSeparatorTextStyle: TextStyle2,
    val textStyleLinkLabel: TextStyle2,
    val textStyleLinkTitle: TextStyle2,
    val textStyleLinkDescription: TextStyle2,
    val dateSeparatorBackgroundColor: Int,
    val textStyleDateSeparator: TextStyle2,
    val reactionsViewStyle: ViewReactionsViewStyle,
    val editReactionsViewStyle: EditReactionsViewStyle,
    val iconIndicatorSent: Drawable,
    val iconIndicatorRead: Drawable,
    val iconIndicatorPendingSync: Drawable,
    val iconOnlyVisibleToYou: Drawable,
    val textStyleMessageDeleted: TextStyle2,
    val messageDeletedBackground: Int,
    val messageStrokeColorMine: Int,
    val messageStrokeWidthMine: Float,
    val messageStrokeColorTheirs: Int,
    val messageStrokeWidthTheirs: Float,
    val textStyleSystemMessage: TextStyle2,
    val textStyleErrorMessage: TextStyle2,
    val pinnedMessageIndicatorTextStyle: TextStyle2,
    val pinnedMessageIndicatorIcon: Drawable,
    val pinnedMessageBackgroundColor: Int,
    val messageStartMargin: Int,
    val messageEndMargin: Int,
    val messageMaxWidthFactorMine: Float,
    val messageMaxWidthFactorTheirs: Float,
    val showMessageDeliveryStatusIndicator: Boolean,
    val iconFailedMessage: Drawable,
    val iconBannedMessage: Drawable,
    val systemMessageAlignment: Int,
    val loadingMoreView: Int,
) {
    // Returns false at the first differing property, checked in constructor order, and returns
    // true only after all 44 match.
    public override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without comparing any field.
        if (this === other) return true
        // The class is final, so this type check admits only MessageListItemStyle itself, which
        // keeps equals symmetric; null fails here too.
        if (other !is MessageListItemStyle) return false
        // Nullable Int comparison: two nulls are equal, null against a color is not, and two
        // colors compare by value.
        if (messageBackgroundColorMine != other.messageBackgroundColorMine) return false
        if (messageBackgroundColorTheirs != other.messageBackgroundColorTheirs) return false
        if (messageLinkTextColorMine != other.messageLinkTextColorMine) return false
        if (messageLinkTextColorTheirs != other.messageLinkTextColorTheirs) return false
        // Non-null Int colors and counts compare by value.
        if (messageLinkBackgroundColorMine != other.messageLinkBackgroundColorMine) return false
        if (messageLinkBackgroundColorTheirs != other.messageLinkBackgroundColorTheirs) return false
        if (linkDescriptionMaxLines != other.linkDescriptionMaxLines) return false
        // TextStyle2 properties compare through their own equals, so equality of the whole style
        // depends on how that type defines it.
        if (textStyleMine != other.textStyleMine) return false
        if (textStyleTheirs != other.textStyleTheirs) return false
        if (textStyleUserName != other.textStyleUserName) return false
        if (textStyleMessageDate != other.textStyleMessageDate) return false
        if (textStyleThreadCounter != other.textStyleThreadCounter) return false
        if (threadSeparatorTextStyle != other.threadSeparatorTextStyle) return false
        if (textStyleLinkLabel != other.textStyleLinkLabel) return false
        if (textStyleLinkTitle != other.textStyleLinkTitle) return false
        if (textStyleLinkDescription != other.textStyleLinkDescription) return false
        if (dateSeparatorBackgroundColor != other.dateSeparatorBackgroundColor) return false
        if (textStyleDateSeparator != other.textStyleDateSeparator) return false
        // The reaction style objects likewise compare with their own equals.
        if (reactionsViewStyle != other.reactionsViewStyle) return false
        if (editReactionsViewStyle != other.editReactionsViewStyle) return false
        // Drawables compare with Drawable.equals, which the platform class inherits from Object,
        // so two separately created icons make styles unequal unless a subclass overrides equals.
        if (iconIndicatorSent != other.iconIndicatorSent) return false
        if (iconIndicatorRead != other.iconIndicatorRead) return false
        if (iconIndicatorPendingSync != other.iconIndicatorPendingSync) return false
        if (iconOnlyVisibleToYou != other.iconOnlyVisibleToYou) return false
        if (textStyleMessageDeleted != other.textStyleMessageDeleted) return false
        if (messageDeletedBackground != other.messageDeletedBackground) return false
        if (messageStrokeColorMine != other.messageStrokeColorMine) return false
        // Float fields go through compareTo, which for Kotlin Float compares like Float.compare:
        // NaN equals NaN and 0.0f differs from -0.0f. These are the same rules Float.hashCode
        // follows in hashCode, so equal styles hash alike.
        if (messageStrokeWidthMine.compareTo(other = other.messageStrokeWidthMine) != 0) return false
        if (messageStrokeColorTheirs != other.messageStrokeColorTheirs) return false
        // The Theirs stroke width follows the same compareTo rule.
        if (messageStrokeWidthTheirs.compareTo(other = other.messageStrokeWidthTheirs) != 0) return false
        if (textStyleSystemMessage != other.textStyleSystemMessage) return false
        if (textStyleErrorMessage != other.textStyleErrorMessage) return false
        if (pinnedMessageIndicatorTextStyle != other.pinnedMessageIndicatorTextStyle) return false
        if (pinnedMessageIndicatorIcon != other.pinnedMessageIndicatorIcon) return false
        if (pinnedMessageBackgroundColor != other.pinnedMessageBackgroundColor) return false
        if (messageStartMargin != other.messageStartMargin) return false
        if (messageEndMargin != other.messageEndMargin) return false
        // Width factors use the same rule, for example 0.75f matches 0.75f while 0.0f and -0.0f do
        // not match.
        if (messageMaxWidthFactorMine.compareTo(other = other.messageMaxWidthFactorMine) != 0) return false
        if (messageMaxWidthFactorTheirs.compareTo(other = other.messageMaxWidthFactorTheirs) != 0) return false
        if (showMessageDeliveryStatusIndicator != other.showMessageDeliveryStatusIndicator) return false
        if (iconFailedMessage != other.iconFailedMessage) return false
        if (iconBannedMessage != other.iconBannedMessage) return false
        if (systemMessageAlignment != other.systemMessageAlignment) return false
        // loadingMoreView is an Int compared by value like the other Int fields.
        if (loadingMoreView != other.loadingMoreView) return false
        return true
    }

    // Standard 31-multiplier fold over the same 44 properties in the same order as equals, so
    // equal styles always hash equally. Example with the first three values null, 5, null: 0, then
    // 31*0+5 = 5, then 31*5+0 = 155. Int arithmetic wraps on overflow without error.
    public override fun hashCode(): Int {
        // A null color contributes 0, matching the null-equals-null rule in equals.
        var result = messageBackgroundColorMine?.hashCode() ?: 0
        result = 31 * result + (messageBackgroundColorTheirs?.hashCode() ?: 0)
        result = 31 * result + (messageLinkTextColorMine?.hashCode() ?: 0)
        result = 31 * result + (messageLinkTextColorTheirs?.hashCode() ?: 0)
        // Non-null Int properties are added directly, which is the same as adding their hashCode,
        // since an Int hashes to its own value.
        result = 31 * result + messageLinkBackgroundColorMine
        result = 31 * result + messageLinkBackgroundColorTheirs
        result = 31 * result + linkDescriptionMaxLines
        result = 31 * result + textStyleMine.hashCode()
        result = 31 * result + textStyleTheirs.hashCode()
        result = 31 * result + textStyleUserName.hashCode()
        result = 31 * result + textStyleMessageDate.hashCode()
        result = 31 * result + textStyleThreadCounter.hashCode()
        result = 31 * result + threadSeparatorTextStyle.hashCode()
        result = 31 * result + textStyleLinkLabel.hashCode()
        result = 31 * result + textStyleLinkTitle.hashCode()
        result = 31 * result + textStyleLinkDescription.hashCode()
        result = 31 * result + dateSeparatorBackgroundColor
        result = 31 * result + textStyleDateSeparator.hashCode()
        result = 31 * result + reactionsViewStyle.hashCode()
        result = 31 * result + editReactionsViewStyle.hashCode()
        // Drawable hashes come from Drawable.hashCode, which agrees with the identity-based
        // equality above when a subclass does not override it.
        result = 31 * result + iconIndicatorSent.hashCode()
        result = 31 * result + iconIndicatorRead.hashCode()
        result = 31 * result + iconIndicatorPendingSync.hashCode()
        result = 31 * result + iconOnlyVisibleToYou.hashCode()
        result = 31 * result + textStyleMessageDeleted.hashCode()
        result = 31 * result + messageDeletedBackground
        result = 31 * result + messageStrokeColorMine
        // Float.hashCode uses the float's bit pattern, which agrees with the compareTo check in
        // equals.
        result = 31 * result + messageStrokeWidthMine.hashCode()
        result = 31 * result + messageStrokeColorTheirs
        result = 31 * result + messageStrokeWidthTheirs.hashCode()
        result = 31 * result + textStyleSystemMessage.hashCode()
        result = 31 * result + textStyleErrorMessage.hashCode()
        result = 31 * result + pinnedMessageIndicatorTextStyle.hashCode()
        result = 31 * result + pinnedMessageIndicatorIcon.hashCode()
        result = 31 * result + pinnedMessageBackgroundColor
        result = 31 * result + messageStartMargin
        result = 31 * result + messageEndMargin
        result = 31 * result + messageMaxWidthFactorMine.hashCode()
        result = 31 * result + messageMaxWidthFactorTheirs.hashCode()
        // The Boolean folds in as 1 or 0 rather than through Boolean.hashCode; equal styles still
        // agree because the mapping is fixed.
        result = 31 * result + (if (showMessageDeliveryStatusIndicator) 1 else 0)
        result = 31 * result + iconFailedMessage.hashCode()
        result = 31 * result + iconBannedMessage.hashCode()
        result = 31 * result + systemMessageAlignment
        // hashCode on this Int returns the value itself, so this step matches the direct additions
        // used for the other Int fields.
        result = 31 * result + loadingMoreView.hashCode()
        return result
    }

    // Builds a data-class-style string listing every property as name=value in constructor order.
    // Null colors print as null, and drawables and nested styles print through their own toString.
    public override fun toString(): String =
        "MessageListItemStyle(messageBackgroundColorMine=$messageBackgroundColorMine, " +
            "messageBackgroundColorTheirs=$messageBackgroundColorTheirs, " +
            "messageLinkTextColorMine=$messageLinkTextColorMine, " +
            "messageLinkTextColorTheirs=$messageLinkTextColorTheirs, " +
            "messageLinkBackgroundColorMine=$messageLinkBackgroundColorMine, " +
            "messageLinkBackgroundColorTheirs=$messageLinkBackgroundColorTheirs, " +
            "linkDescriptionMaxLines=$linkDescriptionMaxLines, " +
            "textStyleMine=$textStyleMine, " +
            "textStyleTheirs=$textStyleTheirs, " +
            "textStyleUserName=$textStyleUserName, " +
            "textStyleMessageDate=$textStyleMessageDate, " +
            "textStyleThreadCounter=$textStyleThreadCounter, " +
            "threadSeparatorTextStyle=$threadSeparatorTextStyle, " +
            "textStyleLinkLabel=$textStyleLinkLabel, " +
            "textStyleLinkTitle=$textStyleLinkTitle, " +
            "textStyleLinkDescription=$textStyleLinkDescription," +
            " dateSeparatorBackgroundColor=$dateSeparatorBackgroundColor, " +
            "textStyleDateSeparator=$textStyleDateSeparator, " +
            "reactionsViewStyle=$reactionsViewStyle, " +
            "editReactionsViewStyle=$editReactionsViewStyle, " +
            "iconIndicatorSent=$iconIndicatorSent, " +
            "iconIndicatorRead=$iconIndicatorRead, " +
            "iconIndicatorPendingSync=$iconIndicatorPendingSync, " +
            "iconOnlyVisibleToYou=$iconOnlyVisibleToYou, " +
            "textStyleMessageDeleted=$textStyleMessageDeleted, " +
            "messageDeletedBackground=$messageDeletedBackground, " +
            "messageStrokeColorMine=$messageStrokeColorMine, " +
            "messageStrokeWidthMine=$messageStrokeWidthMine, " +
            "messageStrokeColorTheirs=$messageStrokeColorTheirs, " +
            "messageStrokeWidthTheirs=$messageStrokeWidthTheirs, " +
            "textStyleSystemMessage=$textStyleSystemMessage, " +
            "textStyleErrorMessage=$textStyleErrorMessage, " +
            "pinnedMessageIndicatorTextStyle=$pinnedMessageIndicatorTextStyle, " +
            "pinnedMessageIndicatorIcon=$pinnedMessageIndicatorIcon, " +
            "pinnedMessageBackgroundColor=$pinnedMessageBackgroundColor, " +
            "messageStartMargin=$messageStartMargin, " +
            "messageEndMargin=$messageEndMargin, " +
            "messageMaxWidthFactorMine=$messageMaxWidthFactorMine, " +
            "messageMaxWidthFactorTheirs=$messageMaxWidthFactorTheirs, " +
            "showMessageDeliveryStatusIndicator=$showMessageDeliveryStatusIndicator, " +
            "iconFailedMessage=$iconFailedMessage, " +
            "iconBannedMessage=$iconBannedMessage, " +
            "systemMessageAlignment=$systemMessageAlignment, " +
            "loadingMoreView=$loadingMoreView)"

    // Shared by all instances and holds no per-style state.
    public companion object {
        /**
         * Evaluated once, when the companion is first initialised, and reused afterwards without
         * recomputation.
         */
        public val oneDp: Float = DimenUtils.dpToPx(1)
    }
}
