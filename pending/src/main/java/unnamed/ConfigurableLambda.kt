/*
 * A zero-argument function whose kind picks the result. Kind 0 builds a handleLinkTap description
 * string with a String payload as url, and every other kind builds a MessageListState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.io.Serializable

class ConfigurableLambda(
    val variantId: Int,
    val stepIndex: Int,
    val payload: Serializable,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> "AmplitudeEngagement.sdk[internal]#handleLinkTap(" +
                "variantId=$variantId, stepIndex=$stepIndex, url=${payload as String})"

        else -> {
            // LazyListState takes variantId as the first visible item index and stepIndex as its
            // scroll offset. The payload must be a MessageOffsetHandler.
            MessageListState(
                LazyListState(variantId, stepIndex),
                payload as MessageOffsetHandler
            )
        }
    }
}
