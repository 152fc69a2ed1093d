/*
 * Holds one text value and applies it in one of two ways chosen by which: as a semantics content
 * description, or as the title of a builder given a new MessageListFragment.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import kotlin.jvm.internal.Lambda

internal class MessageListLambda(
    private val text: String,
    private val which: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    public override operator fun invoke(receiver: Any?) {
        when (which) {
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = text
            }
            else -> {
                // Any which other than 0 lands here, so the receiver must be a FragmentBuilder or
                // the cast throws ClassCastException.
                val builder = receiver as FragmentBuilder
                val fragment = MessageListFragment()
                builder.fragment = fragment
                builder.enabled = true
                builder.title = text
            }
        }
    }
}
