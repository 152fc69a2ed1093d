/*
 * Gathers unrelated one-argument conversions behind one Function1 type, each exposed as a
 * companion constant with a fixed index. Low indexes wrap a zero-argument callback in a listener
 * object, middle ones turn files, classes or saved maps into strings or state, and the higher ones
 * convert chat API responses through the message, user, event and member mappers. All branches
 * except the MessageItem check cast their untyped argument, so a value of the wrong kind throws
 * instead of returning.
 */
package unnamed

import android.net.Uri

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

import io.getstream.chat.android.client.api2.model.response.FlagResponse
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.QueryMembersResponse
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse
import io.getstream.chat.android.models.Flag

import java.io.File

// Shared single-argument function; the index picks which conversion runs.
class ResponseMapper(private val index: Int) : Function1<Any?, Any?> {
    /**
     * Several constants behave identically: 12 and 16 both yield file URI strings, and 21, 22, 24
     * and 28 all map a MessageResponse.
     */
    companion object {
        @JvmField val VIEW_EVENT_LISTENER = ResponseMapper(0)
        @JvmField val MESSAGE_DISPATCHER = ResponseMapper(1)
        @JvmField val MESSAGE_CLICK_HANDLER = ResponseMapper(2)
        @JvmField val CLICK_LISTENER_ADAPTER = ResponseMapper(3)
        @JvmField val MESSAGE_OPTIONS_LISTENER = ResponseMapper(4)
        @JvmField val MESSAGE_LISTENER_WRAPPER = ResponseMapper(5)
        @JvmField val DELEGATING_USER_LISTENER = ResponseMapper(6)
        @JvmField val GALLERY_ITEM_CALLBACK = ResponseMapper(7)
        @JvmField val ATTACHMENT_CLICK_LISTENER = ResponseMapper(8)
        @JvmField val GALLERY_RESULT_LISTENER = ResponseMapper(9)
        @JvmField val ATTACHMENT_GALLERY_ITEM_LISTENER = ResponseMapper(10)
        @JvmField val IS_MESSAGE_ITEM = ResponseMapper(11)
        @JvmField val FILE_TO_URI_STRING = ResponseMapper(12)
        @JvmField val CLASS_SIMPLE_NAME = ResponseMapper(13)
        @JvmField val IGNORE_TEXT_LAYOUT = ResponseMapper(14)
        @JvmField val RESTORE_MESSAGE_LIST_STATE = ResponseMapper(15)
        @JvmField val FILE_TO_URI_STRING_SECONDARY = ResponseMapper(16)
        @JvmField val CLASS_SIMPLE_NAME_SECONDARY = ResponseMapper(17)
        @JvmField val IGNORE_OFFSET = ResponseMapper(18)
        @JvmField val IGNORE_OFFSET_SECONDARY = ResponseMapper(19)
        @JvmField val INT_TO_NULL = ResponseMapper(20)
        @JvmField val MESSAGE_RESPONSE_MAPPER = ResponseMapper(21)
        @JvmField val MESSAGE_RESPONSE_MAPPER_2 = ResponseMapper(22)
        @JvmField val FLAG_RESPONSE_MAPPER = ResponseMapper(23)
        @JvmField val MESSAGE_RESPONSE_MAPPER_3 = ResponseMapper(24)
        @JvmField val MESSAGES_RESPONSE_MAPPER = ResponseMapper(25)
        @JvmField val MESSAGES_RESPONSE_MAPPER_2 = ResponseMapper(26)
        @JvmField val SYNC_HISTORY_MAPPER = ResponseMapper(27)
        @JvmField val MESSAGE_RESPONSE_MAPPER_4 = ResponseMapper(28)
        @JvmField val QUERY_MEMBERS_MAPPER = ResponseMapper(29)
    }

    /**
     * The index is checked on every call; index 29 and any value outside 0..28 fall through to the
     * member mapping.
     */
    override operator fun invoke(value: Any?): Any? = when (index) {
        // Indexes 0 to 10 pass the Function0 to a new listener object; this branch does not invoke
        // the callback itself.
        0 -> ViewEventListener(value as Function0<*>, 0)
        1 -> MessageDispatcher(value as Function0<*>, 0)
        2 -> MessageClickHandler(value as Function0<*>, 0)
        3 -> ClickListenerAdapter(value as Function0<*>, 23)
        4 -> MessageOptionsListener(value as Function0<*>, 0)
        5 -> MessageListenerWrapper(value as Function0<*>, 0)
        6 -> DelegatingUserListener(value as Function0<*>)
        7 -> GalleryItemCallback(value as Function0<*>, 0)
        8 -> AttachmentClickListener2(value as Function0<*>, 1)
        9 -> GalleryResultListener(value as Function0<*>, 1)
        10 -> AttachmentGalleryItemListener(value as Function0<*>, 0)
        // Uses a type test rather than a cast, so null or any other type yields false.
        11 -> value is MessageItem
        12 -> Uri.fromFile(value as File).toString()
        13 -> (value as Class<*>).simpleName
        14 -> {
            // The argument is only type-checked; the layout result is dropped and Unit returned.
            value as TextLayoutResult
            Unit
        }
        // Missing or non-Int entries default to 0, e.g. {firstVisibleItemIndex=5} restores
        // LazyListState(5, 0); a missing handler falls back to
        // MessageListState.defaultOffsetHandler.
        15 -> (value as Map<*, *>).let { map ->
            MessageListState(
                LazyListState(
                    map["firstVisibleItemIndex"] as? Int ?: 0,
                    map["firstVisibleItemScrollOffset"] as? Int ?: 0
                ),
                map["messageOffsetHandler"] as? MessageOffsetHandler ?: MessageListState.defaultOffsetHandler
            )
        }

        16 -> Uri.fromFile(value as File).toString()
        17 -> (value as Class<*>).simpleName
        18 -> {
            value as Offset
            Unit
        }
        19 -> {
            value as Offset
            Unit
        }
        // The number is converted and discarded, so this branch always returns null, though a
        // non-Number argument still throws.
        20 -> {
            (value as Number).toInt()
            null
        }
        // Only the nested message field is mapped; other response fields are not read.
        21 -> (value as MessageResponse).let { MessageMapper.toMessage(it.message) }
        22 -> (value as MessageResponse).let { MessageMapper.toMessage(it.message) }
        // The target user is optional and stays null when absent, while the reporting user is
        // always mapped.
        23 -> (value as FlagResponse).flag.let { flagDto ->
            Flag(
                UserMapper.toUser(flagDto.user),
                flagDto.target_user?.let { UserMapper.toUser(it) },
                flagDto.target_message_id,
                flagDto.created_at,
                flagDto.created_by_automod,
                flagDto.approved_at,
                flagDto.updated_at,
                flagDto.reviewed_at,
                flagDto.approved_at,
                flagDto.rejected_at
            )
        }

        24 -> (value as MessageResponse).let { MessageMapper.toMessage(it.message) }
        // Messages are mapped in order, so an empty list yields an empty list.
        25 -> (value as MessagesResponse).let { resp ->
            resp.messages.map { MessageMapper.toMessage(it) }
        }

        26 -> (value as MessagesResponse).let { resp ->
            resp.messages.map { MessageMapper.toMessage(it) }
        }

        // Each sync event becomes a chat event through EventMapper, keeping the response order.
        27 -> (value as SyncHistoryResponse).let { resp ->
            resp.events.map { EventMapper.toChatEvent(it) }
        }

        28 -> (value as MessageResponse).let { MessageMapper.toMessage(it.message) }
        else -> (value as QueryMembersResponse).let { resp ->
            resp.members.map { ChatUtils.toMember(it) }
        }
    }
}
