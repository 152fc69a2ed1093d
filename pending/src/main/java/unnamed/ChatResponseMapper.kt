/*
 * Maps single values to single results, with variant choosing which branch invoke runs. The
 * companion holds one shared instance per variant from 0 to 29, each built with arity 1. Several
 * branches turn Stream Chat API responses into domain models: users, search results, messages,
 * events and reactions. Others read a field, rewrite a regex match or string, or cast the argument
 * and return Unit or null.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import io.getstream.chat.android.client.api2.model.response.EventResponse
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.ReactionResponse
import io.getstream.chat.android.client.api2.model.response.SearchMessagesResponse
import io.getstream.chat.android.client.api2.model.response.UsersResponse
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.SearchWarning
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.text.MatchResult

// One class for many small mapping lambdas; [variant] selects which one an instance runs.
class ChatResponseMapper(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Each branch casts o to the type it expects, so passing the wrong type for the chosen variant
     * throws ClassCastException. No branch falls back to another.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            val response = o as UsersResponse
            // Each user is converted on its own with ChannelAction.toUser, keeping the list order;
            // an empty users list gives an empty list.
            response.users.map { ChannelAction.toUser(it) }
        }
        1 -> {
            val response = o as SearchMessagesResponse
            // Each search result is converted with toMessage, then its cid is filled in if blank.
            val messages = response.results.map { result ->
                val message = result.message.toMessage()
                // Fall back to the channel info's cid when the message has none
                val cid = message.cid.takeIf { it.isNotBlank() } ?: message.channelInfo?.cid
                // If neither source gives a cid, or withCid returns null, the message is kept
                // unchanged. Example: cid "" with channelInfo cid "messaging:x" yields the message
                // from withCid("messaging:x").
                cid?.let { message.withCid(it) ?: message } ?: message
            }
            // A SearchWarning is built only when the response carries one; otherwise null is
            // passed on.
            val warning = response.resultsWarning?.let {
                SearchWarning(
                    it.channel_search_cids,
                    it.channel_search_count,
                    it.warning_code,
                    it.warning_description
                )
            }
            // The next and previous pagination cursors are copied through unchanged.
            SearchMessagesResult(
                messages,
                response.next,
                response.previous,
                warning
            )
        }
        // Variants 2, 4 and 6 run the same conversion under three companion fields.
        2 -> (o as MessageResponse).message.toMessage()
        3 -> (o as EventResponse).event.toChatEvent()
        4 -> (o as MessageResponse).message.toMessage()
        5 -> (o as ReactionResponse).reaction.toReaction()
        6 -> (o as MessageResponse).message.toMessage()
        7 -> {
            // Branches that return Unit or null still cast the argument, so a value of another
            // type throws instead of being ignored.
            o as String
            Unit
        }
        8 -> {
            o as KClass<*>
            null
        }
        9 -> {
            val list = o as List<*>
            // Only the first element is read and it must be an Int. An empty list throws
            // IndexOutOfBoundsException, and extra elements are ignored.
            CounterState(list[0] as Int)
        }
        10 -> {
            o as Boolean
            Unit
        }
        11 -> {
            o as Offset
            Unit
        }
        12 -> (o as Channel).id
        13 -> (o as Channel).id
        14 -> {
            val attachments = o as List<*>
            // Only the first attachment decides. Example: [] gives false, and a list starting with
            // an audio attachment gives true, since the or-chain stops at isAudio.
            if (attachments.isEmpty()) {
                false
            } else {
                val attachment = attachments.first() as Attachment
                attachment.isImage() || attachment.isVideo() || attachment.isGiphy() ||
                    attachment.isAudio() || attachment.isPreviewableMedia()
            }
        }
        15 -> {
            // The nullable cast lets a null result through without throwing.
            o as MediaGalleryPreviewResult?
            Unit
        }
        16 -> {
            o as Message
            Unit
        }
        17 -> {
            (o as ria).c = true
            Unit
        }
        18 -> {
            o as MeasureItem
            // Ignores the item and always returns Float.MAX_VALUE, the largest finite Float.
            Float.MAX_VALUE
        }
        19 -> (o as SliderItem).value()
        20 -> {
            o as ComponentProvider3
            Unit
        }
        // Prefixes the matched text with an underscore, e.g. a match "Name" yields "_Name".
        21 -> "_" + (o as MatchResult).value
        // Strips every underscore and then uppercases, e.g. "_n" becomes "N".
        22 -> (o as MatchResult).value.replace("_", "").uppercase()
        23 -> (o as MatchResult).b()
        // Drops the first character and uppercases the rest, e.g. "_ab" gives "AB"; an empty
        // string stays empty.
        24 -> (o as String).drop(1).uppercase()
        25 -> {
            o as String
            Unit
        }
        26 -> {
            (o as ria).c = true
            Unit
        }
        // The argument must be both a ListEntry and a ListEntryData, or the second cast throws.
        27 -> ((o as ListEntry) as ListEntryData).id
        // Draws ThemeColors.overlay over the given color. An opaque overlay hides it completely,
        // while a translucent one blends the two by the overlay's alpha.
        28 -> ThemeColors.overlay.compositeOver(o as Color)
        else -> {
            // Variant 29 and any other unmatched number land here, and the argument must still be
            // a List.
            o as List<*>
            Unit
        }
    }

    /**
     * Variants 17 and 26 run identical code, as do 7 and 25, and 12 and 13.
     */
    companion object {
        @JvmField val usersToDtos = ChatResponseMapper(1, 0)
        @JvmField val searchResultsMapper = ChatResponseMapper(1, 1)
        @JvmField val messageResponseMapper = ChatResponseMapper(1, 2)
        @JvmField val eventMapper = ChatResponseMapper(1, 3)
        @JvmField val messageResponseMapper2 = ChatResponseMapper(1, 4)
        @JvmField val reactionMapper = ChatResponseMapper(1, 5)
        @JvmField val messageResponseMapper3 = ChatResponseMapper(1, 6)
        @JvmField val unitStringMapper = ChatResponseMapper(1, 7)
        @JvmField val nullKClassMapper = ChatResponseMapper(1, 8)
        /**
         * intToIdMapper runs variant 9, which wraps the first list element in a CounterState.
         */
        @JvmField val intToIdMapper = ChatResponseMapper(1, 9)
        @JvmField val booleanMapper = ChatResponseMapper(1, 10)
        @JvmField val offsetMapper = ChatResponseMapper(1, 11)
        @JvmField val channelIdMapper = ChatResponseMapper(1, 12)
        @JvmField val channelIdMapper2 = ChatResponseMapper(1, 13)
        @JvmField val attachmentsPresenceMapper = ChatResponseMapper(1, 14)
        @JvmField val mediaGalleryMapper = ChatResponseMapper(1, 15)
        @JvmField val messageUnitMapper = ChatResponseMapper(1, 16)
        @JvmField val jsonConfigMapper = ChatResponseMapper(1, 17)
        @JvmField val floatMaxMapper = ChatResponseMapper(1, 18)
        @JvmField val sliderValueMapper = ChatResponseMapper(1, 19)
        @JvmField val unitNullScopeMapper = ChatResponseMapper(1, 20)
        @JvmField val underscoreJoinMapper = ChatResponseMapper(1, 21)
        @JvmField val upperCaseMapper = ChatResponseMapper(1, 22)
        @JvmField val matchValueMapper = ChatResponseMapper(1, 23)
        @JvmField val capitalizeFirstMapper = ChatResponseMapper(1, 24)
        @JvmField val unitStringMapper2 = ChatResponseMapper(1, 25)
        @JvmField val jsonConfigMapper2 = ChatResponseMapper(1, 26)
        @JvmField val friendCountMapper = ChatResponseMapper(1, 27)
        @JvmField val compositeColorMapper = ChatResponseMapper(1, 28)
        @JvmField val unitListMapper = ChatResponseMapper(1, 29)
    }
}
