package unnamed

import io.getstream.chat.android.ui.feature.messages.MessageListFragment

/**
 * Supplies a value of [fragment] selected by [kind]:
 * 0 the channel cid, 1 the view model factory, 2 the message id (may be null),
 * 3 whether to show the header (false by default), 4 to 6 the fragment itself,
 * otherwise the theme resource id.
 */

class MessageListArgLambda(
    private val fragment: MessageListFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 ->  {
            // Without a "cid" argument the channel cannot be identified, so this fails at once
            // with IllegalArgumentException.
            fragment.requireArguments().getString("cid")
                ?: throw IllegalArgumentException("Channel cid must not be null")
        }
        1 -> {
            // The factory gets the application context rather than the fragment's own context.
            MessageListViewModelFactory(
                fragment.requireContext().applicationContext,
                fragment.channelId.value,
                fragment.messageIdToRestore.value,
            )
        }
        // This is null when no "message_id" argument was passed.
        2 ->   fragment.requireArguments().getString("message_id")
        3 ->    fragment.requireArguments().getBoolean("show_header", false)
        4 ->     fragment
        5 ->    fragment
        6 ->   fragment
        else -> fragment.requireArguments().getInt("theme_res_id")
    }
}
