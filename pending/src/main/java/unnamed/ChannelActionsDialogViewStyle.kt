package unnamed

import android.graphics.drawable.Drawable

/**
 * Each action pairs an icon with an enabled flag. The icon must be supplied even when its flag is
 * false.
 */
public data class ChannelActionsDialogViewStyle(
    /**
     * The style applied to the member names.
     */
    public val memberNamesTextStyle: TextStyle,
    /**
     * The style applied to the member info.
     */
    public val memberInfoTextStyle: TextStyle,
    /**
     * The normal style action item.
     */
    public val itemTextStyle: TextStyle,
    /**
     * The style used by warning action items.
     */
    public val warningItemTextStyle: TextStyle,
    public val viewInfoIcon: Drawable,
    public val viewInfoEnabled: Boolean,
    public val leaveGroupIcon: Drawable,
    public val leaveGroupEnabled: Boolean,
    public val deleteConversationIcon: Drawable,
    public val deleteConversationEnabled: Boolean,
    public val cancelIcon: Drawable,
    public val cancelEnabled: Boolean,
    /**
     * The background shown on the dialog.
     */
    public val background: Drawable,
)
