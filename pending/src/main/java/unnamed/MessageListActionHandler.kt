/*
 * Routes values from a MessageListView's observers back into that view, choosing the case by
 * caseIndex. Index 0 handles message actions, 1 sets own capabilities, 2 shows list results or the
 * empty state, 3 sets deleted-message visibility, 4 shows an error toast, and any other index
 * binds a Channel. Each case casts the value unchecked to the type it expects, so a value of
 * another type throws ClassCastException. Delete and flag actions ask for confirmation in an
 * AlertDialog only when the list's settings enable it.
 */
package unnamed

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.NoWhenBranchMatchedException

class MessageListActionHandler(
    private val listView: MessageListView,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {

                val messageAction = value as MessageProvider
                val message = messageAction.message

                // This is read once per action, but only the delete and flag branches use its
                // confirmation settings.
                val attachmentsHandler: AttachmentsHandler = listView.i()
                // A message action of none of these types does nothing.
                when (messageAction) {
                    is ResendAction -> {

                        listView.E.e(message)
                    }

                    is ReplyMessage -> {

                        listView.G.h(message, message.cid)
                    }

                    is ThreadReplyOption -> {

                        listView.x.l(message)
                    }

                    is CopyMessageAction -> {
                        // The message text is copied as plain text with a null label.
                        val clipboard = listView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, message.text))
                    }

                    is EditAction -> {
                        listView.v.b(message)
                    }


                    is eze -> {
                        // The target depends on the message's current pinned flag.
                        if (message.pinned) {
                            listView.C.g(message)
                        } else {
                            listView.B.m(message)
                        }
                    }


                    is DeleteMessage -> {

                        // With confirmation on, the dialog's positive button is bound to a tvc
                        // callback for this message built with case 0, and nothing is sent to
                        // listView.w here. Without confirmation, the message goes straight to
                        // listView.w.
                        if (attachmentsHandler.deleteConfirmationEnabled) {
                            val confirmCallback = tvc(listView, message, 0)
                            val dialogView = (listView.I as MessageListReactionHandler).messageListView
                            AlertDialog.Builder(dialogView.context).setTitle(2132020093).setMessage(2132020090)
                                .setPositiveButton(2132020092, e32(confirmCallback, 4))
                                .setNegativeButton(2132020091, yf2(6)).show()
                        } else {
                            listView.w.c(message)
                        }
                    }

                    is FlagAction -> {
                        // This follows the same pattern as delete, with case 1, its own strings
                        // and listView.z.
                        if (attachmentsHandler.flagMessageConfirmationEnabled) {
                            val confirmCallback = tvc(listView, message, 1)
                            val dialogView = (listView.J as MessageListReactionHandler).messageListView
                            AlertDialog.Builder(dialogView.context).setTitle(2132020111).setMessage(2132020108)
                                .setPositiveButton(2132020110, e32(confirmCallback, 5))
                                .setNegativeButton(2132020109, yf2(7)).show()
                        } else {
                            listView.z.h(message)
                        }
                    }
                }
            }

            1 -> {

                listView.setOwnCapabilities(value as Set<String>)
            }

            2 -> {

                // Values of any other type are ignored.
                if (value is MessageResult) {
                    val messageListItem = value.messageListItem
                    val emptyStateViewContainer: View = listView.o

                    if (messageListItem.items.isEmpty()) {
                        emptyStateViewContainer.setVisibility(View.VISIBLE)
                    } else {
                        emptyStateViewContainer.setVisibility(View.GONE)
                    }

                    // Queue the update and flush it right away or once the queue exceeds its limit
                    val buffer = listView.j
                    val queue = buffer.b as ConcurrentLinkedQueue<Any?>
                    queue.offer(messageListItem)
                    // With the flag read from buffer.c set, buffer.c() runs on every offer.
                    // Otherwise it runs only when the queue size exceeds buffer.a, and a limit of
                    // -1 disables that. Example: with limit 3 and the flag clear, the fourth
                    // queued item triggers buffer.c().
                    if (!(buffer.c as AtomicBoolean).get()) {
                        val size = queue.size
                        val limit = buffer.a
                        if (size > limit && limit != -1) {
                            buffer.c()
                        }
                    } else {
                        buffer.c()
                    }
                    listView.m.setVisibility(View.GONE)
                } else if (value is ChannelUiStateEmpty) {
                    // For ChannelUiStateEmpty, container o is hidden and m is shown, the reverse
                    // of what a result does to m.
                    listView.o.setVisibility(View.GONE)
                    listView.m.setVisibility(View.VISIBLE)
                }
            }

            3 -> {

                listView.setDeletedMessageVisibility(value as bz4)
            }

            4 -> {

                val errorEvent = value as ApiResponse
                val messageListListenerContainerImpl: MessageListReactionHandler =
                    listView.O as MessageListReactionHandler
                val messageListView = messageListListenerContainerImpl.messageListView
                val errorMessageRes: Int
                // Each known error type maps to its own string resource. Any other ApiResponse
                // type throws NoWhenBranchMatchedException and shows no toast.
                if (errorEvent is yqc) {
                    errorMessageRes = 2132020104
                } else if (errorEvent is arc) {
                    errorMessageRes = 2132020106
                } else if (errorEvent is wqc) {
                    errorMessageRes = 2132020100
                } else if (errorEvent is xqc) {
                    errorMessageRes = 2132020103
                } else if (errorEvent is zqc) {
                    errorMessageRes = 2132020105
                } else if (errorEvent is brc) {
                    errorMessageRes = 2132020107
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // The toast uses the context of the view held by listView.O.
                Toast.makeText(
                    messageListView.context,
                    messageListView.context.getString(errorMessageRes),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {

                // Any index outside 0 to 4, negative ones included, lands here.
                listView.f(value as Channel)
            }
        }
    }
}
