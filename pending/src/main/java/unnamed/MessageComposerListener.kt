/*
 * Routes one argument to a MessageComposerView listener chosen by switchIndex, after casting p1 to
 * that listener's type, so a wrong type throws ClassCastException. Index 0 logs the touch and
 * passes it to a child of the binding, index 5 returns the touch listener's Boolean, the slider
 * indices take any Number, and the others return Unit.
 */
package unnamed

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.children
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class MessageComposerListener(private val composerView: MessageComposerView, private val switchIndex: Int) : Lambda<Any>(1),
    Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (switchIndex) {
            0 -> {
                val motionEvent = p1 as MotionEvent
                val logger = MessageComposerView.d(composerView)
                val validator = logger.c
                val priority = zif.VERBOSE
                val tag = logger.a
                // The message holding the event is only built and logged when the check on VERBOSE
                // and the tag returns true.
                if (validator.d(priority, tag)) {
                    logger.b.a(priority, tag, "[onMicBtnTouchListener] event(0): $motionEvent", null)
                }
                val binding = composerView.i
                if (binding == null) {
                    // Reached when binding is still null; this call throws, so the
                    // NullPointerException after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding")
                    throw NullPointerException()
                }
                // binding.d must be a FrameLayout with at least one child, or first() throws
                // NoSuchElementException; the child's dispatchTouchEvent result is dropped, and
                // true is returned anyway.
                val container = binding.d as FrameLayout
                // Hand the touch on to the first view in the centre overlap content
                container.children.first().dispatchTouchEvent(motionEvent)
                true
            }
            1 -> {
                val command: Command = p1 as Command
                composerView.commandSelectionListener.invoke(command)
                Unit
            }

            2 -> {
                val user: User = p1 as User
                composerView.mentionSelectionListener.invoke(user)
                Unit
            }

            3 -> {
                val str: String = p1 as String
                composerView.textInputChangeListener.invoke(str)
                Unit
            }

            4 -> {
                val attachment: Attachment = p1 as Attachment
                composerView.attachmentRemovalListener.invoke(attachment)
                Unit
            }

            5 -> {
                val motionEvent: MotionEvent = p1 as MotionEvent
                // Unlike the other forwarding cases, this returns the listener's result, which
                // must be a Boolean or the cast throws.
                composerView.audioRecordButtonTouchListener.invoke(motionEvent) as Boolean
            }

            6 -> {
                val checked: Boolean = p1 as Boolean
                composerView.alsoSendToChannelSelectionListener.invoke(checked)
                Unit
            }

            7 -> {
                // Any Number is accepted; for example, Int 1 becomes 1.0f and Double 0.25 becomes
                // 0.25f.
                val progress: Float = (p1 as Number).toFloat()
                composerView.audioSliderDragStopListener.invoke(progress)
                Unit
            }

            else -> {
                // Every switchIndex outside 0 to 7 ends here, at the drag-start listener.
                val progress: Float = (p1 as Number).toFloat()
                composerView.audioSliderDragStartListener.invoke(progress)
                Unit
            }
        }
    }
}
