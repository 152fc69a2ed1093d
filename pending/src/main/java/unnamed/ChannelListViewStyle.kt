package unnamed

import android.graphics.drawable.Drawable

/**
 * This class defines the appearance of the channel list.
 *
 * @param optionsIcon The icon that represents the options menu.
 * @param deleteIcon The icon that represents the delete action.
 * @param optionsEnabled Defines the visibility of the options menu.
 * @param deleteEnabled Defines if a view item can be deleted.
 * @param swipeEnabled Defines if a view item can be swiped.
 * @param backgroundColor Defines the background color of the item.
 * @param backgroundLayoutColor Defines the background layout color.
 * @param channelTitleText Defines the channel title's text style.
 * @param lastMessageText Defines the last message's text style.
 * @param lastMessageDateText Defines the last message date's text style.
 * @param indicatorSentIcon Defines the icon indicator when the last message has been sent.
 * @param indicatorReadIcon Defines the icon indicator when the last message has been read.
 * @param indicatorPendingSyncIcon Defines the icon indicator that shows if the channel is pending sync.
 * @param foregroundLayoutColor Defines the foreground layout color.
 *
 * @param unreadMessageCounterText Defines the unread message counter's text style.
 * @param unreadMessageCounterBackgroundColor Defines the background color of the unread message counter.
 * @param mutedChannelIcon The icon that represents a muted channel.
 * @param itemSeparator The item separator drawable displayed between items.
 * @param loadingView The loading view.
 * @param emptyStateView The state view displayed when the channel list is empty.
 * @param loadingMoreView The loading view for loading more channels.
 * @param edgeEffectColor The edge effect color.
 * @param showChannelDeliveryStatusIndicator Show channel delivery status indicators.
 * @param readCountEnabled Show count of read users for a message.
 */
public class ChannelListViewStyle internal constructor(
    public val optionsIcon: Drawable,
    public val deleteIcon: Drawable,
    public val optionsEnabled: Boolean,
    public val deleteEnabled: Boolean,
    public val swipeEnabled: Boolean,
    public val backgroundColor: Int,
    public val backgroundLayoutColor: Int,
    public val channelTitleText: TextStyle,
    public val lastMessageText: TextStyle,
    public val lastMessageDateText: TextStyle,
    public val indicatorSentIcon: Drawable,
    public val indicatorReadIcon: Drawable,
    public val indicatorPendingSyncIcon: Drawable,
    public val foregroundLayoutColor: Int,
    public val unreadMessageCounterText: TextStyle,
    public val unreadMessageCounterBackgroundColor: Int,
    public val mutedChannelIcon: Drawable,
    public val itemSeparator: Drawable,
    public val loadingView: Int,
    public val emptyStateView: Int,
    public val loadingMoreView: Int,
    public val edgeEffectColor: Int?,
    public val showChannelDeliveryStatusIndicator: Boolean,
    public val readCountEnabled: Boolean,
) {

    /**
     * Compares all 24 properties. Drawable fields use equals, which
     * android.graphics.drawable.Drawable inherits from Object, so equal-looking icons loaded
     * separately make two styles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only ChannelListViewStyle instances and
        // equality stays symmetric.
        if (other !is ChannelListViewStyle) return false

        if (optionsIcon != other.optionsIcon) return false
        if (deleteIcon != other.deleteIcon) return false
        if (optionsEnabled != other.optionsEnabled) return false
        if (deleteEnabled != other.deleteEnabled) return false
        if (swipeEnabled != other.swipeEnabled) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundLayoutColor != other.backgroundLayoutColor) return false
        if (channelTitleText != other.channelTitleText) return false
        if (lastMessageText != other.lastMessageText) return false
        if (lastMessageDateText != other.lastMessageDateText) return false
        if (indicatorSentIcon != other.indicatorSentIcon) return false
        if (indicatorReadIcon != other.indicatorReadIcon) return false
        if (indicatorPendingSyncIcon != other.indicatorPendingSyncIcon) return false
        if (foregroundLayoutColor != other.foregroundLayoutColor) return false
        if (unreadMessageCounterText != other.unreadMessageCounterText) return false
        if (unreadMessageCounterBackgroundColor != other.unreadMessageCounterBackgroundColor) {
            return false
        }
        if (mutedChannelIcon != other.mutedChannelIcon) return false
        if (itemSeparator != other.itemSeparator) return false
        if (loadingView != other.loadingView) return false
        if (emptyStateView != other.emptyStateView) return false
        if (loadingMoreView != other.loadingMoreView) return false
        // edgeEffectColor is nullable; two nulls compare equal here.
        if (edgeEffectColor != other.edgeEffectColor) return false
        if (showChannelDeliveryStatusIndicator != other.showChannelDeliveryStatusIndicator) {
            return false
        }
        if (readCountEnabled != other.readCountEnabled) return false

        return true
    }

    /**
     * This must stay consistent with equals: a property added there needs a term here in the same
     * 31-multiplier chain.
     */
    override fun hashCode(): Int {
        // Worked example: if optionsIcon hashes to 1 and deleteIcon to 2, result is 31*1+2 = 33,
        // and a true optionsEnabled then gives 31*33+1 = 1024.
        var result = optionsIcon.hashCode()
        result = 31 * result + deleteIcon.hashCode()
        // Booleans contribute 1 or 0.
        result = 31 * result + (if (optionsEnabled) 1 else 0)
        result = 31 * result + (if (deleteEnabled) 1 else 0)
        result = 31 * result + (if (swipeEnabled) 1 else 0)
        // Colour ints are added as-is; overflow wraps silently, which is harmless for a hash.
        result = 31 * result + backgroundColor
        result = 31 * result + backgroundLayoutColor
        result = 31 * result + channelTitleText.hashCode()
        result = 31 * result + lastMessageText.hashCode()
        result = 31 * result + lastMessageDateText.hashCode()
        result = 31 * result + indicatorSentIcon.hashCode()
        result = 31 * result + indicatorReadIcon.hashCode()
        result = 31 * result + indicatorPendingSyncIcon.hashCode()
        result = 31 * result + foregroundLayoutColor
        result = 31 * result + unreadMessageCounterText.hashCode()
        result = 31 * result + unreadMessageCounterBackgroundColor
        result = 31 * result + mutedChannelIcon.hashCode()
        result = 31 * result + itemSeparator.hashCode()
        // loadingView, emptyStateView and loadingMoreView are plain Ints and are added directly.
        result = 31 * result + loadingView
        result = 31 * result + emptyStateView
        result = 31 * result + loadingMoreView
        // Kotlin's hashCode on a nullable value returns 0 for null, so no explicit null check is
        // needed.
        result = 31 * result + edgeEffectColor.hashCode()
        result = 31 * result + (if (showChannelDeliveryStatusIndicator) 1 else 0)
        result = 31 * result + (if (readCountEnabled) 1 else 0)
        return result
    }

    /**
     * Lists all 24 properties in constructor order; keep it in step with equals and hashCode when
     * adding fields.
     */
    override fun toString(): String {
        return "ChannelListViewStyle(optionsIcon=$optionsIcon, deleteIcon=$deleteIcon, " +
            "optionsEnabled=$optionsEnabled, deleteEnabled=$deleteEnabled, " +
            "swipeEnabled=$swipeEnabled, backgroundColor=$backgroundColor, " +
            "backgroundLayoutColor=$backgroundLayoutColor, channelTitleText=$channelTitleText, " +
            "lastMessageText=$lastMessageText, lastMessageDateText=$lastMessageDateText, " +
            "indicatorSentIcon=$indicatorSentIcon, indicatorReadIcon=$indicatorReadIcon, " +
            "indicatorPendingSyncIcon=$indicatorPendingSyncIcon, " +
            "foregroundLayoutColor=$foregroundLayoutColor, " +
            "unreadMessageCounterText=$unreadMessageCounterText, " +
            "unreadMessageCounterBackgroundColor=$unreadMessageCounterBackgroundColor, " +
            "mutedChannelIcon=$mutedChannelIcon, itemSeparator=$itemSeparator, " +
            "loadingView=$loadingView, emptyStateView=$emptyStateView, " +
            "loadingMoreView=$loadingMoreView, edgeEffectColor=$edgeEffectColor, " +
            "showChannelDeliveryStatusIndicator=$showChannelDeliveryStatusIndicator, " +
            "readCountEnabled=$readCountEnabled)"
    }
}
