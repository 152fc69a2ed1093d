/*
 * Static helpers live here, all on the companion of an abstract chat event handler, so callers use
 * them without an instance. Comment and reply data from GraphQL becomes list rows through
 * toMessageListItems, toMemberItems and toUserPresentation, which in turn call joinNames,
 * toReactionSummaries, toReactionType and isOwnedBy. Chat helpers check that the client finished
 * connecting before they look up state plugins, or they build cid-scoped queries and flows keyed
 * on the current user. appendJsonValue recurses through message values and escapes text with
 * appendJsonString and HEX_DIGITS, and galoisMultiply builds on gfDivide and bitLength. Other
 * helpers convert byte and short arrays, read streams, draw dialog windows onto a bitmap and pick
 * a blur effect, using the process-wide FallbackBlurEffect.isSupported flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.twitter.sdk.android.tweetcomposer.TweetUploadService
import dev.chrisbanes.haze.HazeEffectNode
import fragment.UserFragmentGQL
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc

abstract class AnrEnvironment : ChatEventHandler {
    companion object {

        @JvmStatic
        fun toMemberItems(currentUserId: String?, replies: List<ReplyEdge?>?, isAdmin: Boolean): ArrayList<CommentItemReply> {
            val arrayList = ArrayList<CommentItemReply>()
            if (replies != null) {
                for (edge in replies) {
                    val node: ReplyNode? = edge?.node
                    // The reply is read only when both the edge and its node exist, so one gap in
                    // the paged data drops just that row.
                    val reply: PostCommentReplyFragmentGQL? = if (edge != null && node != null) node.reply else null
                    if (reply != null) {
                        arrayList.add(CommentItemReply(toUserPresentation(reply, currentUserId, isAdmin)))
                    }
                }
            }
            return arrayList
        }

        @JvmStatic
        fun joinNames(firstName: String?, lastName: String?): String {
            return if (firstName != null && lastName != null) {
                TextFormatter.join(' ', firstName, lastName)
            } else if (firstName == null && lastName != null) {
                lastName
            } else if (firstName != null && lastName == null) {
                firstName
            } else {
                ""
            }
        }

        @JvmStatic
        fun toEpochMillis(date: LocalDate?): Long {
            return date?.let { safeDate ->
                LocalDateTime.of(safeDate.getYear(), safeDate.getMonth(), safeDate.getDayOfMonth(), 0, 0, 0)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            } ?: System.currentTimeMillis()
        }

        @JvmStatic
        fun formatIsoInstant(date: LocalDate, time: LocalTime, timeZone: String?): String {
            return DateTimeFormatter.ISO_INSTANT
                .format(
                    LocalDateTime.of(date, time)
                        .atZone(DateUtils.zoneIdOf(timeZone))
                        .withZoneSameInstant(ZoneOffset.UTC)
                )
        }

        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmStatic
        fun resolveGlobalState(client: ChatClient2): GlobalState {
            check(client.clientState.initializationState.value == InitializationState.COMPLETE) { "ChatClient::connectUser() must be called before resolving any dependency" }

            val plugin: DependencyResolver? =
                    client.plugins.firstOrNull { it is StatePluginFactory } as? DependencyResolver
            checkNotNull(plugin) {
                "Plugin '${StatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?"
            }

            return checkNotNull(plugin.resolveDependency(GlobalState::class)) {
                "Dependency '${GlobalState::class.qualifiedName}' was not resolved from plugin '${StatePluginFactory::class.qualifiedName}'"
            }
        }

        @JvmStatic
        fun toReactionType(reaction: ReactionType2?): ReactionType? {
            val rawValue = reaction?.rawValue
            return if (rawValue == ReactionType2.HUG.rawValue) {
                ReactionType.HUG
            } else if (rawValue == ReactionType2.LAUGH.rawValue) {
                ReactionType.LAUGH
            } else if (rawValue == ReactionType2.LIKE.rawValue) {
                ReactionType.LIKE
            } else if (rawValue == ReactionType2.SAD.rawValue) {
                ReactionType.SAD
            } else {
                if (rawValue == ReactionType2.LOVE.rawValue) ReactionType.LOVE else null
            }
        }

        @JvmStatic
        fun toPreviewMemberItems(currentUserId: String?, replies: List<PreviewReplyEdge?>?, isAdmin: Boolean): ArrayList<CommentItemReply> {
            val arrayList = ArrayList<CommentItemReply>()
            if (replies != null) {
                for (edge in replies) {
                    val node: PreviewReplyNode? = edge?.node
                    val reply: PostCommentReplyFragmentGQL? = if (edge != null && node != null) node.reply else null
                    if (reply != null) {
                        arrayList.add(CommentItemReply(toUserPresentation(reply, currentUserId, isAdmin)))
                    }
                }
            }
            return arrayList
        }

        @JvmStatic
        fun toUserPresentation(reply: PostCommentReplyFragmentGQL, currentUserId: String?, isAdmin: Boolean): CommentData {
            val user: UserFragmentGQL = reply.author.user
            return CommentData(
                reply.id,
                user.avatar ?: "",
                reply.content,
                user.id,
                joinNames(user.firstName, user.lastName),
                DateUtils.formatDate(reply.createdAt),
                toReactionSummaries(reply.reactionCounts),
                toReactionType(reply.userReaction),
                reply.reactionCount,
                reply.parentId,
                isOwnedBy(user, isAdmin, currentUserId)
            )
        }

        @JvmStatic
        fun toReactionSummaries(reactionCounts: ArrayList<ReactionsTypesCount>): ArrayList<ReactionTypeCount2> {
            val arrayList = ArrayList<ReactionTypeCount2>(reactionCounts.size)
            for (reactionCount in reactionCounts) {
                arrayList.add(ReactionTypeCount2(reactionCount.count, toReactionType(reactionCount.type)))
            }
            return arrayList
        }

        @JvmStatic
        fun getOrCreateImageRequestManager(view: View): ViewRequestManager {
            return (view.getTag(R.id.coil3_request_manager) as? ViewRequestManager) ?: synchronized(view) {
                (view.getTag(R.id.coil3_request_manager) as? ViewRequestManager) ?: ViewRequestManager(view).also {
                    // The manager is registered for attach and detach callbacks before it is
                    // stored, so the tagged instance is always the one receiving the callbacks.
                    view.addOnAttachStateChangeListener(it)
                    view.setTag(R.id.coil3_request_manager, it)
                }
            }
        }

        @JvmStatic
        fun resolveStateRegistry(client: ChatClient2): StateRegistry {
            check(client.clientState.initializationState.value == InitializationState.COMPLETE) { "ChatClient::connectUser() must be called before resolving any dependency" }

            val plugin: DependencyResolver? =
                    client.plugins.firstOrNull { it is StatePluginFactory } as? DependencyResolver
            checkNotNull(plugin) {
                "Plugin '${StatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?"
            }

            return checkNotNull(plugin.resolveDependency(StateRegistry::class)) {
                "Dependency '${StateRegistry::class.qualifiedName}' was not resolved from plugin '${StatePluginFactory::class.qualifiedName}'"
            }
        }

        // Tag label such as "[CONTEXT 3]" for the given tag class and tag number
        @JvmStatic
        fun describeLevel(tagClass: Int, tagNumber: Int): String {
            // Tag classes are matched by exact value, so a class of 0, or any value other than 64,
            // 128 or 192, is labelled UNIVERSAL; for example (64, 5) gives "[APPLICATION 5]".
            val prefix = when (tagClass) {
                64 -> "[APPLICATION "
                128 -> "[CONTEXT "
                192 -> "[PRIVATE "
                else -> "[UNIVERSAL "
            }
            return "$prefix$tagNumber]"
        }

        @JvmStatic
        fun setAnalyticsHelper(activity: MakeCommitmentActivity, analyticsHelper: AnalyticsHelper) {
            activity.analyticsHelper = analyticsHelper
        }

        @JvmStatic
        fun setFirebaseAuthHelper(fragment: CaptureGenderFragment, firebaseAuthHelper: FirebaseAuthHelper) {
            fragment.firebaseAuthHelper = firebaseAuthHelper
        }

        @JvmStatic
        fun setLoginModule(fragment: CaptureGenderFragment, loginModule: LoginModule) {
            fragment.loginModule = loginModule
        }

        @JvmStatic
        fun setMvAnalyticsHelper(fragment: CaptureGenderFragment, mvAnalyticsHelper: AnalyticsHelper) {
            fragment.mvAnalyticsHelper = mvAnalyticsHelper
        }


        @JvmStatic
        fun setReminderViewModelFactory(activity: MakeCommitmentActivity, reminderViewModelFactory: ReminderViewModelFactory) {
            activity.reminderViewModelFactory = reminderViewModelFactory
        }

        @JvmStatic
        fun setViewModelFactoryForUpdateProfile(fragment: CaptureGenderFragment, updateProfileViewModelFactory: UpdateProfileViewModelFactory) {
            fragment.updateProfileViewModelFactory = updateProfileViewModelFactory
        }

        @JvmStatic
        fun setViewModelFactory(fragment: CaptureGenderFragment, viewModelFactory: ViewModelFactory) {
            fragment.viewModelFactory = viewModelFactory
        }


        @JvmStatic
        fun isCurrentUser(user: User): Boolean {
            return user.id == ChatApi2.instance.getCurrentUser()?.id
        }

        @JvmStatic
        fun messageFlowAround(client: ChatClient2, cid: String, messageId: String): ConnectUserCall {
            return ConnectUserCall(client.scopeFor(ChatFilters.loadMessage), ResumeLambda(client, cid, messageId, null, 12))
        }

        @JvmStatic
        suspend fun fetchMessagesAround(client: ChatClient2, cid: String, messageId: String): ChatResult {
            // Verify that the cid is in the correct format
            ResultUtils.validateCid(cid).let { result ->
                if (result is Failure) return result
            }

            // Split the cid and get the channelType and channelId
            val (channelType, channelId) = CidUtils.splitCid(cid)

            // Get the channel controller
            val channelController = AppUtils3.queryApi(client).channel(channelType, channelId)

            // Create the query
            val request = MessageQueryBuilder(30)
                .apply {
                    // AROUND_ID asks for messages on both sides of messageId, which is why the
                    // target should be among the returned messages.
                    direction = ContentState.AROUND_ID
                    this.messageId = messageId
                }.build(true).apply { watch = true }

            // Look up the message in the loaded channel
            return handleAroundResult(channelController.query(request), messageId)
        }

        private fun handleAroundResult(result: ChatResult, messageId: String): ChatResult {
            // On success the value is cast to Channel and searched for messageId. A channel that
            // loaded without that message still counts as a failure. On failure the backend error
            // is replaced by a generic error naming the message id, so the original cause does not
            // reach the caller.
            return when (result) {
                is SuccessResult2<*> -> {
                    // Isolate the message we are looking for
                    val message = (result.value as Channel).messages.firstOrNull { it.id == messageId }

                    if (message != null)
                        SuccessResult2(message) // Return the message
                    else
                        Failure(GenericError("The message could not be found.")) // Error
                }
                is Failure -> Failure(GenericError("Error while fetching messages from backend. Messages around id: $messageId"))
            }
        }

        @JvmStatic
        fun toMessageListItems(post: PostComment3?, currentUserId: String, isAdmin: Boolean, collapseReplies: Boolean): ArrayList<Any> {
            val arrayList = ArrayList<Any>()

            // Builds the comment's presentation inline rather than through toUserPresentation,
            // because a top-level comment has no parent, so its parent id is an empty string.
            val comment = post?.comment?.let {
                val user: UserFragmentGQL = it.author.user
                val reactionSummaries = ArrayList<ReactionTypeCount2>()
                for (reactionCount in it.reactionCounts) {
                    reactionSummaries.add(ReactionTypeCount2(reactionCount.count, toReactionType(reactionCount.type)))
                }
                CommentData(
                    it.id,
                    user.avatar ?: "",
                    it.content,
                    user.id,
                    joinNames(user.firstName, user.lastName),
                    DateUtils.formatDate(it.createdAt),
                    reactionSummaries,
                    toReactionType(it.userReaction),
                    it.reactionCount,
                    "",
                    isOwnedBy(user, isAdmin, currentUserId)
                )
            }
            comment?.let {
                arrayList.add(CommentWrapper(it))

                val replies: List<ReplyEdge?>? = post?.replies?.items
                val size: Int = replies?.size ?: 0

                // With collapsing on and more than two replies, a "view more" row keyed by the
                // comment id is placed before the first two replies. For example, five replies
                // give comment, view-more, reply 0, reply 1. Two replies, or collapsing off, list
                // every reply with no view-more row.
                if (size > 2 && collapseReplies) {
                    val commentId: String = post?.comment?.id ?: ""
                    arrayList.add(ViewMoreRepliesItem(commentId))
                    arrayList.addAll(toMemberItems(currentUserId, post?.replies?.items?.subList(0, 2), isAdmin))
                    // Leaves only the let block, so the full reply list below is not appended as
                    // well.
                    return@let
                }

                arrayList.addAll(toMemberItems(currentUserId, post?.replies?.items, isAdmin))
            }
            return arrayList
        }

        @JvmStatic
        fun toPollTally(preview: LinkPreview): LinkPreviewInput {
            return LinkPreviewInput(
                OptionalValues.of(preview.image),
                OptionalValues.of(preview.title),
                OptionalValues.of(preview.description),
                OptionalValues.of(preview.url)
            )
        }

        @JvmStatic
        fun newMessageOptionsDialog(
            context: Context,
            message: Message,
            messageOptionItems: List<Any>,
            optionsDialogType: MessageOptionsType,
            style: MessageListStyle,
            messageBackgroundFactory: BackgroundFactory,
            attachmentFactoryManager: AttachmentFactories,
            messageListItemViewHolderFactory: ItemViewHolderFactory,
            showAvatarPredicate: AvatarPredicate
        ): MessageOptionsDialogFragment {
            // Assigns every argument to the new fragment's fields straight after construction and
            // builds a ReactionRegistry from the style's message and reaction styles, the
            // background factory and the avatar predicate.
            return MessageOptionsDialogFragment().apply {
                j = message
                i = optionsDialogType
                k = style
                n = attachmentFactoryManager
                l = messageListItemViewHolderFactory
                m = ReactionRegistry(
                    style.messageStyle,
                    style.reactionStyle,
                    messageBackgroundFactory,
                    showAvatarPredicate
                )
                o = messageOptionItems
            }
        }

        @JvmStatic
        fun NetworkMember.toNetworkMemberEntity() =
            NetworkMemberEntity(
                id,
                avatar,
                shownName,
                firstName,
                isAvailableNow,
                isFollowing,
                location?.lat,
                location?.lng,
                networkId ?: ""
            )

        @JvmStatic
        fun NetworkListDataFragment.toNetworkEntity() =
            DiscoverNetworkEntity(
                id,
                title,
                networkType.key.name,
                networkType.title,
                image?.clientNetworkImages?.url,
                newPostCount,
                contentUpdateAt,
                isNew,
                topicCount,
                description,
                userAvatars,
                userCount,
                available,
                isMember
            )

        @JvmStatic
        fun DiscoverNetworkEntity.toNetworkModel() =
            AvailableNetwork(
                id,
                title,
                networkTypeCode,
                networkTypeName,
                networkImage,
                newPostCount,
                contentUpdateAt,
                isNew,
                topicCount,
                description,
                userAvatars,
                userCount,
                available,
                isMember,
                null,
                null
            )

        @Composable
        @JvmStatic
        fun BanUserScreen(showBackButton: Boolean, onBackClick: () -> Unit = {}) {
            Scaffold(
                topBar = { BanUserTopBar(showBackButton, onBackClick) }
            ) { paddingValues ->
                BanUserContent(paddingValues)
            }
        }

        @JvmStatic
        fun StringBuilder.appendJsonString(text: String) {
            append('"')

            for (i in text.indices) {
                when (val c = text[i]) {
                    '\u0008' -> append("\\b")
                    '\u0009' -> append("\\t")
                    '\u000C' -> append("\\f")
                    '\u000A' -> append("\\n")
                    '\u000D' -> append("\\r")
                    '"' -> append("\\\"")
                    '\\' -> append("\\\\")
                    else -> {
                        if (c.code < 0x20) {
                            append("\\u")
                            append(HEX_DIGITS[c.code shr 12 and 0xF])
                            append(HEX_DIGITS[c.code shr 8 and 0xF])
                            append(HEX_DIGITS[c.code shr 4 and 0xF])
                            append(HEX_DIGITS[c.code and 0xF])
                        } else {
                            append(c)
                        }
                    }
                }
            }

            append('"')
        }

        @JvmStatic
        fun StringBuilder.appendJsonValue(value: MessageValue) {
            when (value.type) {
                MessageValueType.STRING -> {
                    appendJsonString(value.value as String)
                }
                MessageValueType.LONG -> {
                    append(value.value)
                }
                MessageValueType.DOUBLE -> {
                    val d = value.value as Double
                    when {
                        // JSON has no literals for NaN or infinity, so these doubles are written
                        // as the quoted strings "NaN", "Infinity" and "-Infinity".
                        d.isNaN() -> append("\"NaN\"")
                        d.isInfinite() -> append(if (d > 0.0) "\"Infinity\"" else "\"-Infinity\"")
                        else -> append(d)
                    }
                }
                MessageValueType.BOOLEAN -> {
                    append(value.value)
                }
                MessageValueType.ARRAY -> {
                    val values = value.value as List<*>
                    append('[')
                    for (i in values.indices) {
                        if (i > 0) append(',')
                        appendJsonValue(values[i] as MessageValue)
                    }
                    append(']')
                }
                MessageValueType.KEY_VALUE_LIST -> {
                    val values = value.value as List<*>
                    // Writes the pairs as an object in list order; keys are escaped like any other
                    // string, and duplicate keys are written as many times as they occur.
                    append('{')
                    for (i in values.indices) {
                        if (i > 0) append(',')
                        val pair = values[i] as KeyValuePair
                        appendJsonString(pair.key)
                        append(':')
                        appendJsonValue(pair.value)
                    }
                    append('}')
                }
                MessageValueType.BYTES -> {
                    val buffer = value.value as ByteBuffer
                    // Copies only the bytes between the buffer's position and limit. The get call
                    // advances the position to the limit, so the value's buffer is consumed.
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    append('"')
                    // Standard Base64 with padding, written as a quoted string; for example, the
                    // two bytes 0x00 0xFF become "AP8=".
                    append(Base64.getEncoder().encodeToString(bytes))
                    append('"')
                }
                MessageValueType.EMPTY -> append("null")
                else -> {}
            }
        }

        @JvmStatic
        fun toStateFlowOnIo(flow: EventFlow): ObservableState {
            return FlowBackedState(CollectBlock(flow, CoroutineDispatchers.background.plus(EmptyCoroutineContext), 19), 1)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            // Reads the stream to its end in 4096-byte chunks and returns everything read. A read
            // of zero bytes just loops again, and the stream is left open for the caller to close.
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var length: Int
            while (stream.read(buffer, 0, 4096).also { length = it } >= 0) {
                outputStream.write(buffer, 0, length)
            }
            return outputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readFully(length: Int, buffer: ByteArray): Int {
            // Reads until length bytes are in buffer from index 0 or the stream ends, and returns
            // the count. For example, asking for 10 from a stream with 6 left returns 6. The
            // buffer must hold at least length bytes.
            var off = 0
            while (off < length) {
                val read = this.read(buffer, off, length - off)
                if (read < 0)
                    break
                off += read
            }
            return off
        }

        @JvmStatic
        fun fetchMessagesPage(client: ChatClient2, cid: String, messageLimit: Int, coroutineScope: CoroutineContextOwner): FavouriteTabsState {
            val loadLambda = FeedLoadLambda(client, coroutineScope, cid, messageLimit, null)
            val userFlow = client.clientState.user
            val distinctUserFlow = FlowUtils.distinctFlow(MappedFlow(userFlow, 1))
            return FlowUtils.toStateFlow(SwitchingFlow(distinctUserFlow, loadLambda), coroutineScope, DispatcherProvider2.DEFAULT, null)
        }

        // Index of the highest set bit, -1 for zero
        @JvmStatic
        fun bitLength(value: Int): Int {
            // Starting at -1 makes the result the zero-based index of the top set bit: 5 (binary
            // 101) shifts three times and gives 2. An unsigned shift is used so negative inputs
            // also end, giving 31.
            var length = -1
            var x = value
            while (x != 0) {
                ++length
                x = x ushr 1
            }
            return length
        }

        // Remainder of the polynomial dividend modulo the divisor in GF(2)
        @JvmStatic
        fun gfDivide(dividend: Int, divisor: Int): Int {
            // A zero divisor prints an error and returns 0 instead of throwing.
            if (divisor == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            } else {
                var remainder = dividend
                // Each pass XORs the divisor, shifted to line up with the remainder's top bit,
                // which clears that bit. The loop stops once the remainder has fewer bits than the
                // divisor, or is zero, since bitLength(0) is -1. Example: 11 (1011) by 3 (11)
                // gives 11 xor 12 = 7, then 7 xor 6 = 1, so the remainder is 1.
                while (bitLength(remainder) >= bitLength(divisor)) {
                    val shift = bitLength(remainder) - bitLength(divisor)
                    val shiftedDivisor = divisor shl shift
                    remainder = remainder xor shiftedDivisor
                }
                return remainder
            }
        }

        // Product of two polynomials in GF(2), reduced by the modulus polynomial
        @JvmStatic
        fun galoisMultiply(x: Int, y: Int, modulus: Int): Int {
            // Both factors are reduced first, so inputs wider than the modulus are accepted.
            val reducedX = gfDivide(x, modulus)
            var reducedY = gfDivide(y, modulus)

            var product = 0
            // A zero second factor skips the loop and returns 0. fieldSize is the first value
            // whose bit length equals the modulus's, so reaching it means the shifted factor must
            // be reduced.
            if (reducedY != 0) {
                val fieldSize = 1 shl bitLength(modulus)

                var a = reducedX
                // Shift-and-add: for each set bit of a, the current multiple is XORed into the
                // product, and the multiple is doubled and reduced. Example with modulus 11
                // (x^3+x+1): 2 times 6 gives 6 shifted to 12, reduced to 7, which is added for bit
                // 1, so the product is 7.
                while (a != 0) {
                    if (a and 1 == 1) {
                        product = product xor reducedY
                    }
                    a = a ushr 1
                    reducedY = reducedY shl 1
                    if (reducedY >= fieldSize) {
                        reducedY = reducedY xor modulus
                    }
                }
            }
            return product
        }

        @JvmStatic
        fun newRandomId() =
            generateRandomId()

        @JvmStatic
        fun createIdFor(value: String) =
            UniqueId(value, false)

        @JvmStatic
        fun generateRandomId() =
            UniqueId(UUID.randomUUID().toString(), false)

        @JvmStatic
        fun observeChatEvents(client: ChatClient2, request: QueryParams, chatEventHandlerFactory: SortOption, coroutineScope: CoroutineContextOwner): FavouriteTabsState {
            val eventsLambda = ChatEventsLambda(client, coroutineScope, request, chatEventHandlerFactory, null, 0)
            val userFlow = client.clientState.user
            val distinctUserFlow = FlowUtils.distinctFlow(MappedFlow(userFlow, 1))
            return FlowUtils.toStateFlow(SwitchingFlow(distinctUserFlow, eventsLambda), coroutineScope, DispatcherProvider2.DEFAULT, null)
        }

        @JvmStatic
        fun basicAuthHeader(username: String, password: String): String {
            return try {
                "Basic " + ByteSequence.of("$username:$password".toByteArray(charset("ISO-8859-1"))).base64()
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                // Every JVM must support ISO-8859-1, so reaching this branch is treated as
                // impossible rather than as a recoverable error.
                throw AssertionError()
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }


        @JvmStatic
        fun isOwnedBy(user: UserFragmentGQL, isAdmin: Boolean, currentUserId: String?): Boolean {
            return isAdmin || user.id == currentUserId
        }

        @JvmStatic
        fun getMentionText(user: User, context: Context): String {
            return context.getString(
                    io.getstream.chat.android.ui.R.string.stream_ui_mention,
                    user.name
            )
        }

        @JvmStatic
        fun loadAttachmentContent(client: ChatClient2, context: Context, attachment: Attachment): ConnectUserCall {
            return ConnectUserCall(
                    client.scopeFor(ChatFilters.downloadAttachment),
                    AttachmentLoadLambda(context, attachment, null, 6)
            )
        }

        @JvmStatic
        fun getDataPathFromUri(service: TweetUploadService, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            var query: Cursor? = null
            try {
                query = service.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (query != null && query.moveToFirst()) {
                    return query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            } finally {
                // Closing in finally releases the cursor on both the early return and any
                // exception.
                query?.close()
            }
            return null
        }

        @JvmStatic
        fun drawDimmedRootViews(activity: Activity, bitmap: Bitmap) {

            val rootViews = CoreServices.getRootViews(activity, null)
            if (rootViews.isNotEmpty()) {
                try {
                    val canvas = Canvas(bitmap)

                    for (i in rootViews.size - 1 downTo 0) {
                        val rootView = rootViews[i] as RootViewInfo
                        val params = rootView.params
                        val windowDecorView = rootView.view

                        // This returns from the whole function, not just the loop pass, so no
                        // further windows are drawn once a base application window is seen.
                        if (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                            return

                        val isSheetDialog =
                                windowDecorView.javaClass.name == "androidx.compose.material3.ModalBottomSheetWindow"
                        val type = params.type
                        if (type == WindowManager.LayoutParams.TYPE_APPLICATION || isSheetDialog) {
                            val dimAmount = params.dimAmount
                            if (dimAmount < 1f) {
                                // The dim amount becomes the alpha of a black fill; for example,
                                // 0.6 gives alpha 153. An amount of 1 or more is skipped.
                                canvas.drawColor(Color.argb((dimAmount * 255).toInt(), 0, 0, 0))
                            }
                            // Zero-sized windows are not drawn, though their dim layer above has
                            // already been painted.
                            if (windowDecorView.width != 0 && windowDecorView.height != 0) {
                                canvas.save()
                                val rootViewBounds = rootView.bounds
                                canvas.translate(
                                        rootViewBounds.left.toFloat(), rootViewBounds.top.toFloat()
                                )
                                // The view has to be drawn on the main thread; wait for it to finish
                                val drawTask = FutureTask<Any?>(
                                        Callable<Any?> {
                                            windowDecorView.draw(canvas)
                                            return@Callable null
                                        })
                                ExecutorProvider.runOnMainThread(drawTask)
                                // get blocks the calling thread until the main-thread draw
                                // finishes. A failure in the draw comes back as an exception that
                                // the catch below logs, and the bitmap keeps whatever was painted
                                // before it.
                                drawTask.get()
                                canvas.restore()
                            }
                        }
                    }
                } catch (th: Exception) {
                    FlowUtils.logError(
                            "BELMETOR-Core", "Something went wrong while getting root views", th
                    )
                }
            }
        }

        @JvmStatic
        fun getConstructorDescriptor(constructor: Constructor<*>): String {
            val paramTypes = constructor.parameterTypes
            val buf = StringBuilder("(")
            for (paramType in paramTypes) buf.append(paramType.desc)
            buf.append(")V")
            return buf.toString()
        }

        @JvmStatic
        fun getMethodDescriptor(method: Method): String {
            val paramTypes = method.parameterTypes
            val buf = StringBuilder("(")
            for (paramType in paramTypes) buf.append(paramType.desc)
            buf.append(")")
            buf.append(method.returnType.desc)
            return buf.toString()
        }

        @JvmStatic
        fun getFieldDescriptor(field: Field): String {
            return field.type.desc
        }

        @JvmStatic
        fun boxedTypeLabel(value: Long?, typeArgument: String): String {
            return (value as Any).javaClass.name + "<" + typeArgument + ">"
        }

        @JvmStatic
        fun createViewHolder(parent: ViewGroup, clickListener: ClickListener2) =
            FeedItemBinding
                .inflate(LayoutInflater.from(parent.context), parent)
                .let { binding ->
                    AudioChannelViewHolder(
                        binding,
                        clickListener
                    )
                }

        @JvmStatic
        fun trackQuestContinueClicked(commonAnalyticsEvents: CommonAnalyticsEvents, enrolledQuest: EnrolledQuest, screenName: String) {
            // The position is stored one-based, so the first card (position 0) is reported as 1.
            val trackingMap = hashMapOf(
                    Pair("quest_id", enrolledQuest.id), Pair("quest_name", enrolledQuest.name), Pair("card_position", enrolledQuest.position + 1)
            )
            commonAnalyticsEvents.trackCtaClicked(
                "quest_meditation_shortcut",
                screenName,
                "continue-learning",
                trackingMap
            )
        }

        @JvmStatic
        fun updateBlurEffect(node: HazeEffectNode, drawScope: ContentDrawScope) {
            val shouldDirectlyDrawContents = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    drawScope.drawContext.canvas.nativeCanvas.isHardwareAccelerated
            val blurEnabled = BlurChecks.isBlurEnabled(node)
            if (blurEnabled && shouldDirectlyDrawContents) {
                // We need to replace the draw effect
                node.e(
                        node.F.takeIf { it is HazeEffectDrawer }
                                ?: HazeEffectDrawer(node)
                )
                return
            }
            if (blurEnabled) {
                var effect: BlurEffect? = node.F
                if (effect !is FallbackBlurEffect) {
                    // Creating the fallback effect can fail; once it does, it is not tried again
                    effect = if (FallbackBlurEffect.isSupported) {
                        // Any exception while creating the fallback sets
                        // FallbackBlurEffect.isSupported to false for the whole process, so later
                        // calls skip straight to the plain draw.
                        runCatching { FallbackBlurEffect(node) }
                                .onFailure { FallbackBlurEffect.isSupported = false }
                                .getOrNull()
                    } else {
                        null
                    }
                }
                if (effect != null) {
                    node.e(effect)
                    return
                }
            }
            // No blur effect is available, so draw without blurring
            if (node.F !is HazeDrawModifier) {
                // Creates a new plain-draw object only when node.F is not one already, so repeated
                // calls do not replace it.
                node.e(HazeDrawModifier(node))
            }
        }

        @JvmStatic
        fun shortArraysEqual(first: ShortArray, second: ShortArray): Boolean {
            if (first.size != second.size) {
                return false
            }

            var equal = true
            for (index in first.size - 1 downTo 0)
                equal = equal and (first[index] == second[index])

            return equal
        }

        @JvmStatic
        fun shortMatricesEqual(first: Array<ShortArray>, second: Array<ShortArray>): Boolean {
            if (first.size != second.size) {
                return false
            }

            var equal = true
            for (index in first.size - 1 downTo 0)
                equal = equal and shortArraysEqual(first[index], second[index])

            return equal
        }

        @JvmStatic
        fun toShortArray(bytes: ByteArray): ShortArray {
            return ShortArray(bytes.size).apply {
                for (index in bytes.indices) {
                    this[index] = (bytes[index].toInt() and 0xFF).toShort()
                }
            }
        }

        @JvmStatic
        fun toShortMatrix(bytes: Array<ByteArray>): Array<ShortArray> {
            // Every row gets the length of row 0 and is filled over that width, so the rows must
            // be equally long. An empty outer array returns an empty result without reading row 0.
            return Array<ShortArray>(bytes.size) { ShortArray(bytes[0].size) }.apply {
                for (row in bytes.indices) {
                    for (col in 0 until bytes[0].size) {
                        this[row][col] = (bytes[row][col].toInt() and 0xFF).toShort()
                    }
                }
            }
        }

        @JvmStatic
        fun toShortCube(bytes: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
            // Shape comes from the first plane and its first row, so all planes and rows must
            // match it. The values are widened to unsigned like toShortArray.
            return Array<Array<ShortArray>>(bytes.size) {
                Array(bytes[0].size) {
                    ShortArray(
                            bytes[0][0].size
                    )
                }
            }.apply {
                for (plane in bytes.indices) {
                    for (row in 0 until bytes[0].size) {
                        for (col in 0 until bytes[0][0].size) {
                            this[plane][row][col] = (bytes[plane][row][col].toInt() and 0xFF).toShort()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun toByteArray(shorts: ShortArray): ByteArray {
            // Keeps the low eight bits of each short, reversing toShortArray: 255 becomes -1 and
            // 256 becomes 0.
            return ByteArray(shorts.size).apply {
                for (index in this.indices) {
                    this[index] = shorts[index].toByte()
                }
            }
        }

        @JvmStatic
        fun toByteMatrix(shorts: Array<ShortArray>): Array<ByteArray> {
            // Narrows like toByteArray; every row takes the length of row 0.
            return Array(shorts.size) { row ->
                ByteArray(shorts[0].size) { col ->
                    shorts[row][col].toByte() // Convert Short to Byte
                }
            }
        }

        @JvmStatic
        fun toByteCube(shorts: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
            // Narrows like toByteArray, with every plane and row shaped like the first plane's
            // first row.
            return Array(shorts.size) { i ->
                Array(shorts[0].size) { j ->
                    ByteArray(shorts[0][0].size) { k ->
                        shorts[i][j][k].toByte() // Convert Short to Byte
                    }
                }
            }
        }

        @JvmStatic
        fun requirePositive(value: Int, name: String) {
            // Throws IllegalArgumentException naming the value when it is zero or negative; for
            // example, ("count", 0) reports "count > 0 required but it was 0".
            require(value > 0) { "$name > 0 required but it was $value" }
        }

    }
}
