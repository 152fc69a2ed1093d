/*
 * Routes a message action by variant. Variant 0 calls a listener produced by a stored function.
 * Any other variant opens a message options dialog in reaction mode over a message list. The
 * target's type must match the variant, or the cast fails when an action arrives.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

// Variant 0 forwards to a lazily supplied listener; any other variant shows the reaction options of the message
public class MessageOptionsListener(
    private val target: Any,
    private val variant: Int,
) : MessageActionListener {
    override fun onMessageAction(message: Message) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val realListener = target as () -> MessageActionListener
                realListener().onMessageAction(message)
            }
            else -> {
                val view = target as MessageListView
                val manager: FragmentManager? = findFragmentManager(view.context)
                // When no fragment manager can be found from the view's context, the action is
                // dropped without a dialog.
                if (manager != null) {
                    val context = view.context
                    val mode = OptionsOverlayMode.REACTION_OPTIONS
                    val style = view.i()
                    val viewHolderFactory = view.C0
                    val backgroundFactory = view.F0
                    val attachmentFactoryManager = view.E0
                    val optionsListener = view.S
                    // No extra options are passed, so the dialog gets an empty list here.
                    val fragment: MessageOptionsDialogFragment = MessageOptionsDialogFactory.create(
                        context,
                        message,
                        emptyList(),
                        mode,
                        style,
                        backgroundFactory,
                        attachmentFactoryManager,
                        viewHolderFactory,
                        optionsListener,
                    )
                    fragment.p = ReactionClickHandler(view)
                    fragment.q = ReactionClickHandler(view)
                    fragment.show(manager, "MessageOptionsDialogFragment")
                }
            }
        }
    }
}
