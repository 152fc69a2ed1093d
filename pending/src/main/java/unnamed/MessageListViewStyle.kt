package unnamed

/**
 * Config class for message list UI.
 *
 * @param scrollButtonViewStyle style of the scroll button.
 * @param scrollButtonBehaviour behaviour of the scroll button.
 * @param itemStyle style of the message items.
 * @param giphyViewHolderStyle style of the Giphy messages.
 * @param replyMessageStyle style to customize reply message.
 * @param reactionsEnabled flag to enable / disable reactions.
 * @param backgroundColor background color of message list.
 * @param replyIcon reply icon.
 * @param replyEnabled flag to enable / disable replies on messages.
 * @param threadReplyIcon thread reply icon.
 * @param threadsEnabled flag to enable / disable threads.
 * @param retryIcon retry icon.
 * @param copyIcon copy icon.
 * @param editMessageEnabled flag to enable / disable editing messages.
 * @param editIcon edit icon.
 * @param flagIcon flag icon.
 * @param flagEnabled flag to enable / disable `flag` action button
 * @param pinIcon pin icon.
 * @param unpinIcon unpin icon.
 * @param pinMessageEnabled flag to enable / disable pinning messages.
 * @param deleteIcon delete icon.
 * @param deleteMessageEnabled flag to enable / disable deleting messages.
 * @param copyTextEnabled flag to enable / disable copying message text.
 * @param messageOptionsText text style of the message options.
 * @param warningMessageOptionsText defines the text style for the warning options section.
 * @param messageOptionsBackgroundColor background color of the message options.
 * @param userReactionsBackgroundColor background color of the user reactions.
 * @param optionsOverlayDimColor dim color of message options overlay.
 * @param emptyViewTextStyle text style of the empty view.
 * @param loadingView loading view.
 * @param messagesStart where messages start in the list.
 * @param threadMessagesStart where messages start in threads.
 * @param messageOptionsUserReactionAlignment alignment of the user reactions in the message options.
 * @param scrollButtonBottomMargin bottom margin of the scroll button.
 * @param scrollButtonEndMargin end margin of the scroll button.
 * @param disableScrollWhenShowingDialog whether scrolling is disabled while a dialog is shown.
 * @param readCountEnabled flag to show/hide read count.
 */
public data class MessageListViewStyle(
    public val scrollButtonViewStyle: ScrollButtonViewStyle,
    public val scrollButtonBehaviour: ScrollButtonBehaviour,
    public val itemStyle: MessageListItemStyle,
    public val giphyViewHolderStyle: GiphyViewHolderStyle,
    public val replyMessageStyle: MessageReplyStyle,
    public val reactionsEnabled: Boolean,
    public val backgroundColor: Int,
    public val replyIcon: Int,
    public val replyEnabled: Boolean,
    public val threadReplyIcon: Int,
    public val threadsEnabled: Boolean,
    public val retryIcon: Int,
    public val copyIcon: Int,
    public val editMessageEnabled: Boolean,
    public val editIcon: Int,
    public val flagIcon: Int,
    public val flagEnabled: Boolean,
    public val pinIcon: Int,
    public val unpinIcon: Int,
    public val pinMessageEnabled: Boolean,
    public val deleteIcon: Int,
    public val deleteMessageEnabled: Boolean,
    public val copyTextEnabled: Boolean,
    public val retryMessageEnabled: Boolean,
    public val deleteConfirmationEnabled: Boolean,
    public val flagMessageConfirmationEnabled: Boolean,
    public val messageOptionsText: Content.Text,
    public val warningMessageOptionsText: Content.Text,
    public val messageOptionsBackgroundColor: Int,
    public val userReactionsBackgroundColor: Int,
    public val userReactionsTitleText: Content.Text,
    public val optionsOverlayDimColor: Int,
    public val emptyViewTextStyle: Content.Text,
    public val loadingView: Int,
    public val messagesStart: Int,
    public val threadMessagesStart: Int,
    public val messageOptionsUserReactionAlignment: Int,
    public val scrollButtonBottomMargin: Int,
    public val scrollButtonEndMargin: Int,
    public val disableScrollWhenShowingDialog: Boolean,
    public val optionsOverlayEditReactionsMarginTop: Int,
    public val optionsOverlayEditReactionsMarginBottom: Int,
    public val optionsOverlayEditReactionsMarginStart: Int,
    public val optionsOverlayEditReactionsMarginEnd: Int,
    public val optionsOverlayUserReactionsMarginTop: Int,
    public val optionsOverlayUserReactionsMarginBottom: Int,
    public val optionsOverlayUserReactionsMarginStart: Int,
    public val optionsOverlayUserReactionsMarginEnd: Int,
    public val optionsOverlayMessageOptionsMarginTop: Int,
    public val optionsOverlayMessageOptionsMarginBottom: Int,
    public val optionsOverlayMessageOptionsMarginStart: Int,
    public val optionsOverlayMessageOptionsMarginEnd: Int,
    public val showReactionsForUnsentMessages: Boolean,
    public val readCountEnabled: Boolean
) {
    // Shared dimensions, computed by DisplayUtils.dpToPx once when the companion is first
    // accessed, not once per style instance.
    public companion object {
        /**
         * Must stay declared above defaultSeparatorWidth, which copies this value during
         * initialisation; moving it below could leave that copy at 0f.
         */
        internal val separatorWidth: Float = DisplayUtils.dpToPx(3).toFloat()
        internal val avatarSize = DisplayUtils.dpToPx(6)
        internal val borderWidth = DisplayUtils.dpToPx(2)
        /**
         * This is a value copied at initialisation, not a live alias; both are vals, so they
         * cannot drift apart.
         */
        internal val defaultSeparatorWidth: Float = separatorWidth

        internal val startMargin = DisplayUtils
            .dpToPx(0)
        internal val endMargin = DisplayUtils
            .dpToPx(
                0
            )
        /**
         * This is separate from maxDialogHeight even though both start at 50 dp; changing one
         * leaves the other as it is.
         */
        internal val maxHeight = DisplayUtils
            .dpToPx(50)
        /**
         * Top and bottom margins are separate values, so an asymmetric layout needs only one of
         * them changed.
         */
        internal val topMargin = DisplayUtils
            .dpToPx(8)
        internal val bottomMargin = DisplayUtils
            .dpToPx(8)
        internal val innerPadding = DisplayUtils
            .dpToPx(
                0
            )
        internal val padding = DisplayUtils
            .dpToPx(8)
        internal val iconMargin = DisplayUtils
            .dpToPx(8)
        /**
         * The dialog padding is larger than the general padding of 8 dp; dialog values do not
         * follow the list values.
         */
        internal val dialogPadding = DisplayUtils
            .dpToPx(24)
        internal val dialogMargin = DisplayUtils
            .dpToPx(0)
        internal val maxDialogHeight = DisplayUtils
            .dpToPx(50)
        internal val dialogIconMargin = DisplayUtils
            .dpToPx(8)
    }
}
