/*
 * Searches chat messages for a text query and exposes search state and results as LiveData.
 * searchMessages logs the request, limits the search to channels that include the current user,
 * asks the chat API for one page of matches and turns the result into a plain message list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.User

class SearchViewModel : ViewModel() {

    val stateLiveData = MutableLiveData(SearchState("", true, emptyList(), false, false))
    val state: MutableLiveData<SearchState> = stateLiveData

    var searchJob: CourseUiState? = null
    val resultLiveData = MutableLiveData<ChatResult<List<Message>>>()
    val result: MutableLiveData<ChatResult<List<Message>>> = resultLiveData

    val scope = bt3.a(nc5.a)

    val logger: Lazy<TaggedDelegate> = x0l.h0(this, "Chat:SearchViewModel")

    override fun onCleared() {
        super.onCleared()
        bt3.b(scope, null)
    }

    suspend fun searchMessages(query: String, offset: Int): ChatResult<List<Message>> {
        val tagged = logger.value
        if (tagged.validator.isLoggable(LogLevel5.DEBUG, tagged.tag)) {
            tagged.delegate.log(
                LogLevel5.DEBUG,
                tagged.tag,
                "Searching for \"$query\" with offset: $offset",
                null as Throwable?
            )
        }
        // Throws IllegalArgumentException when there is no current user, since the channel filter
        // needs that user's id.
        val currentUser: User = AppUtils5.chatClient.state.currentUser.value
            ?: throw IllegalArgumentException("Required value was null.")
        val api = AppUtils5.chatClient.api
        val filters = Filters.`in`("members", ListUtils2.singletonListOf(currentUser.id))
        val messageFilter = Filters.autocomplete("text", query)
        // offset skips earlier matches and 30 caps the page, so offset 60 requests matches 61
        // through 90.
        val call = api.search(filters, messageFilter, offset, 30)
        // A failure is returned unchanged; a success is rebuilt to hold only the messages list.
        return when (val awaited = call.await()) {
            is Failure -> awaited
            is SuccessResult2 -> SuccessResult2((awaited.value as SearchMessagesResult).messages)
        }
    }
}
