/*
 * Describes one message option: its label, its icon, the ChannelEvent2 it fires and a warning
 * flag; toString labels it MessageOptionItem.
 */
package unnamed

import android.graphics.drawable.Drawable

internal data class MessageOptionItem2(
    val optionText: String,
    val optionIcon: Drawable,
    val messageAction: ChannelEvent2,
    val isWarningItem: Boolean,
) {
    override fun toString(): String =
        "MessageOptionItem(optionText=$optionText, optionIcon=$optionIcon, messageAction=$messageAction, isWarningItem=$isWarningItem)"
}
