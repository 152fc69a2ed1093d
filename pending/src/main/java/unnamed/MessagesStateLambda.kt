package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState

/**
 * Maps the loading flag and the current messages to a [MessagesState].
 */
val MessagesStateLambda: suspend (Boolean, List<Message>) -> MessagesState = { isLoading, messages ->
    when {
        // Loading wins, so existing messages are not shown while isLoading is true.
        isLoading -> {
            MessagesState.Loading
        }

        // An empty list after loading is reported as OfflineNoResults, not as an empty Result.
        messages.isEmpty() -> {
            MessagesState.OfflineNoResults
        }

        else -> {
            MessagesState.Result(
                messages = messages,
            )
        }
    }
}
