/*
 * Static helpers for chat messages, crash reports, JSON and byte data, kept in the companion of an
 * abstract event handler whose only abstract member is sendEvent. The helpers hold no mutable
 * state of their own; each one works on its arguments and on the singletons it calls. Some of them
 * depend on each other. readStreamFully fills a deque that assembleBuffers joins, and parseEvent
 * relies on convertJsonValue. The report helpers move tags, logs, attachments and user attributes
 * from a CrashReportState into a ChannelConfig2, and clearReport empties them again. The rest
 * build JSON or protocol wrappers, merge chat message updates, inflate a card view holder and hash
 * bytes.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import coil.network.HttpException

import com.google.android.material.card.MaterialCardView
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.SocialLoginType
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ChatEventHandler, so subclasses only have to supply sendEvent; every helper below is
 * reachable without an instance.
 */
abstract class BottomSheet : ChatEventHandler {

    abstract fun sendEvent(value: String)

    companion object {
        // @JvmField lets Java read these three constants as plain static fields instead of through
        // getters.
        @JvmField
        val zeroFactory = SlotFactory(0)
        @JvmField
        val fourSlotFactory = SlotProvider(4)
        @JvmField
        val webVitalMetrics: Array<String> = arrayOf("lcp_mus", "cls", "fid_mus")

        // Returns true only when BOTTOM is among the item's edges; any other edges present make no
        // difference.
        @JvmStatic
        fun containsBottom(item: MessageItem2): Boolean {
            return item.edges.contains(EdgeSide.BOTTOM)
        }

        // The timestamp is parsed by DateParser into a Date, and DateUtils.isToday checks it
        // against the current day in the device's default time zone, so the same notification can
        // count as today on one device and not on another.
        @JvmStatic
        fun isNotificationToday(notification: Notification): Boolean {
            val timestamp = notification.timestamp
            val instance = Calendar.getInstance()
            instance.time = DateParser.parse(3, timestamp, null)
            return DateUtils.isToday(instance.timeInMillis)
        }

        // Later events win, because putAll overwrites keys that were set earlier: events setting
        // {a=1} then {a=2} yield {a=2}. Null values are removed first, so an event that sets a to
        // null leaves an earlier a=1 in place. Every event must carry userProperties, or the !!
        // throws, and must hold a map under the SET operation key, or the cast fails. A key keeps
        // the position where it first appeared.
        @JvmStatic
        fun mergeSetOperations(events: List<TrackedEvent>): LinkedHashMap<Any?, Any?> {
            val map = LinkedHashMap<Any?, Any?>()
            for (event in events) {
                val properties = event.userProperties!!
                val operation = properties.get(PropertyOperation.SET.operationType)
                map.putAll(removeNullValues(operation as MutableMap<String, Any?>))
            }
            return map
        }

        // Calls onReload only when every condition holds: value is non-null, the chat connection
        // is Connected, the painter is in its error state, and that error is an HttpException
        // whose response has status 504. Any other error, a missing response or a disconnected
        // client leaves the image as it is.
        @JvmStatic
        fun reloadOnGatewayTimeout(
            value: Any?,
            connectionState: ConnectionState,
            asyncImagePainterState: ImagePainterState,
            onReload: () -> Unit
        ) {
            if (value != null && connectionState is ConnectionState.Connected &&
                asyncImagePainterState is ImagePainterErrorState
            ) {
                val throwable = asyncImagePainterState.result.throwable
                var code: Int? = null
                val e: HttpException? = if (throwable is HttpException) throwable else null
                if (e != null) {
                    val response: Response? = e.response
                    if (response != null) {
                        code = response.code
                    }
                }
                if (code != null) {
                    if (code.toInt() == 504) {
                        onReload()
                    }
                }
            }
        }

        @JvmStatic
        fun applyTextStyle(view: TextView, textStyle: TextStyle) {
            textStyle.applyTo(view)
        }

        // Reads the whole stream into buffers that grow in size, then joins them.
        @Throws(IOException::class)
        @JvmStatic
        fun readStreamFully(stream: SourceStream): ByteArray {
            // The deque keeps every buffer in read order so assembleBuffers can join them back
            // together; 20 is only its starting capacity.
            val deque = ArrayDeque<ByteArray>(20)

            // highestOneBit(0) is 0, so this always evaluates to min(8192, max(128, 0)) = 128
            // bytes for the first buffer.
            var initialSize: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead: Int = 0
            // Reading stops once 2147483639 bytes have been taken in, which is the largest result
            // this method builds.
            while (totalRead < 2147483639) {
                // The last buffer is cut short so that totalRead can never pass the cap.
                val bytesToRead: Int = Math.min(initialSize, 2147483639 - totalRead)
                val buffer = ByteArray(bytesToRead)
                deque.add(buffer)

                var bufferRead: Int = 0
                while (bufferRead < bytesToRead) {
                    // read may fill a buffer over several partial calls, so the inner loop keeps
                    // reading until the buffer is full or the stream ends.
                    val result: Int = stream.read(buffer, bufferRead, bytesToRead - bufferRead)
                    // At end of stream the last buffer is usually only partly filled, so
                    // assembleBuffers receives the exact byte count instead of the sum of buffer
                    // sizes.
                    if (result == -1) {
                        return assembleBuffers(deque, totalRead)
                    }
                    bufferRead += result
                    totalRead += result
                }
                // Buffers grow fourfold while they are below 4096 bytes and twofold after that,
                // giving 128, 512, 2048, 8192, 16384 and so on. The product is taken as a long so
                // it cannot overflow an Int before it is clamped.
                val nextSize = initialSize.toLong() * (if (initialSize < 4096) 4L else 2L)
                if (nextSize > 2147483647L) {
                    initialSize = Int.MAX_VALUE
                    continue
                } else if (nextSize < -2147483648L) {
                    initialSize = Int.MIN_VALUE
                    continue
                } else {
                    initialSize = nextSize.toInt()
                    continue
                }
            }

            // If the cap is reached while the stream still has data, the input cannot fit and
            // OutOfMemoryError is thrown. If the stream ends exactly at the cap, the full capped
            // array is returned.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }

            return assembleBuffers(deque, 2147483639)
        }

        // Maps become JSONObject and lists become JSONArray, recursing into their values; anything
        // else is returned unchanged. For a map {"a": [1, {"b": 2}], 5: "x"} the result is
        // {"a":[1,{"b":2}]}, because the entry with the non-String key 5 is dropped.
        @Throws(JSONException::class)
        @JvmStatic
        fun toJsonCompatible(value: Any?): Any? {
            return if (value is Map<*, *>) {
                val obj = JSONObject()
                for (entry in value.entries) {
                    val key: Any? = entry.key

                    // Only String keys are kept.
                    if (key is String) {
                        obj.put(key, toJsonCompatible(entry.value))
                    }
                }
                obj
            } else (if (value is List<*>) {
                val array = JSONArray()
                for (element in value) {
                    array.put(toJsonCompatible(element))
                }
                array
            } else {
                value
            })
        }

        // Gives the same result as mapSocialLogin, which it calls directly.
        @JvmStatic
        fun toSocialLoginType(provider: SocialProvider): SocialLogin? {
            return mapSocialLogin(provider)
        }

        // EMAIL maps to null because it has no SocialLoginType; every other provider is wrapped
        // with the type of the same name. The when has no else branch, so adding a SocialProvider
        // constant stops this from compiling until the new constant is mapped.
        @JvmStatic
        fun mapSocialLogin(provider: SocialProvider): SocialLogin? {
            return when (provider) {
                SocialProvider.GOOGLE -> SocialLogin(SocialLoginType.GOOGLE)
                SocialProvider.APPLE -> SocialLogin(SocialLoginType.APPLE)
                SocialProvider.FACEBOOK -> SocialLogin(SocialLoginType.FACEBOOK)
                SocialProvider.EMAIL -> null
            }
        }

        // Does nothing when state is null. Otherwise it adds the report's tags to the pending tag
        // list, but only if that list already exists. It then replaces state.tags with
        // DiagnosticsManager's tags instead of merging in the report's. Console logs and file
        // attachments are added as in applyAttachmentsToReport. User attributes are registered and
        // serialized through setUserAttributes. The extra log is attached only when its feature
        // state equals ENABLED.
        @JvmStatic
        fun populateReport(state: ChannelConfig2?, report: CrashReportState) {
            if (state != null) {
                val tags = report.tags
                if (StringUtils3.getInstance().pendingTags != null) {
                    StringUtils3.getInstance().pendingTags?.addAll(tags)
                }

                DiagnosticsManager.getInstance()
                state.tags = DiagnosticsManager.getTags()

                state.addConsoleLogs(report.consoleLog)
                // Each attachment key must be a Uri and each value a String, otherwise the casts
                // throw ClassCastException. Each pair is handed to ErrorReporter3.execute under a
                // fixed action name.
                for (entry in report.fileAttachments.entries) {
                    val key = entry.key as Uri
                    val value = entry.value as String
                    ErrorReporter3.execute("Belmetor.addFileAttachment", ApiAction(key, value, 28))
                }

                AppStateHelper.getFeatureState("USER_DATA")
                val enabledState: BugReportingState = BugReportingState.ENABLED

                state.userAttributes = setUserAttributes(report.userAttributes)
                if (AppStateHelper.getFeatureState("INSTABUG_LOGS") == enabledState) {
                    state.instabugLog = LayoutInflaterProvider.getLogs()
                }
            }
        }

        // Adds only the report's console log and file attachments to state and leaves tags and
        // user attributes untouched; the attachment loop is the same one populateReport runs.
        @JvmStatic
        fun applyAttachmentsToReport(state: ChannelConfig2, report: CrashReportState) {
            val consoleLog = report.consoleLog
            state.addConsoleLogs(consoleLog)
            val fileAttachments = report.fileAttachments
            for (entry in fileAttachments.entries) {
                val key = entry.key as Uri
                val value = entry.value as String
                ErrorReporter3.execute("Belmetor.addFileAttachment", ApiAction(key, value, 28))
            }
        }

        // The report's tags are joined with ", ". When state already has non-blank tags, those
        // tags, the separator and the report tags are passed to StringJoin.join; if that returns
        // null, the report tags are kept alone. With null or blank existing tags and report tags
        // [b, c], state.tags becomes "b, c"; an empty report tag list gives "". User attributes
        // are then registered and replaced by their serialized form.
        @JvmStatic
        fun applyTagsAndUserAttributesToReport(state: ChannelConfig2, report: CrashReportState) {
            var reportTags: String = report.tags.joinToString(", ")

            var existingTags: String? = state.tags
            if (existingTags != null) {
                if (existingTags.isBlank()) {
                    existingTags = null
                }
                if (existingTags != null) {
                    val mergedTags: String? = StringJoin.join(
                        existingTags,
                        ", ",
                        reportTags
                    )
                    if (mergedTags != null) {
                        reportTags = mergedTags
                    }
                }
            }
            state.tags = reportTags

            val userAttributes = report.userAttributes
            state.userAttributes = setUserAttributes(userAttributes)
        }

        @JvmStatic
        fun deleteMessage(handler: ChatUserType, message: Message) {
            handler.processMessage(message, true)
        }

        // Bits of defaultsMask override the flags. Bit value 2 forces replace to false and bit
        // value 4 forces trackIds to true, whatever was passed. When replacing, the list becomes
        // the channel's whole message list. Otherwise only messages that the filter lets through
        // and that shouldUpdate accepts against the current copy with the same id are merged into
        // messagesById. On both paths, thread messages are sent to updateThreadMessage before the
        // state changes.
        @JvmStatic
        fun updateMessages(
            handler: ChatUserType,
            list: List<Message>,
            replace: Boolean,
            trackIds: Boolean,
            defaultsMask: Int
        ) {
            // Example: defaultsMask 6 with replace true and trackIds false behaves like replace
            // false and trackIds true.
            val replaceMessages = if ((defaultsMask and 2) != 0) false else replace
            val trackMessageIds = if ((defaultsMask and 4) != 0) true else trackIds
            val state = handler.channelState
            if (replaceMessages) {
                val threadMessages = list.filter { ChannelUtils.isThreadMessage(it) }
                for (message in threadMessages) {
                    handler.updateThreadMessage(message)
                }
                state.setMessages(list)
                if (trackMessageIds) {
                    // The loaded ids are reset rather than appended, so afterwards they match
                    // exactly the ids in list; a null id collection is left null.
                    state.loadedMessageIds?.clear()
                    val ids = list.map { it.id }
                    state.loadedMessageIds?.addAll(ids)
                }
            } else {
                val current = state.messagesHolder.messages.value as Iterable<Message>
                // associateBy keeps the last message for each id, so if the current list holds
                // duplicates, only the later one is compared against.
                val currentById = current.associateBy { it.id }
                val incoming: Iterable<Message> = handler.messageFilter.filterIncoming(list, currentById)

                // A message with no current copy is passed to shouldUpdate with null, so whether
                // new messages are kept is decided there.
                val changed = incoming.filter { message ->
                    ChatUserType.shouldUpdate(currentById[message.id], message)
                }
                // Thread messages are taken from the full list, not just the changed ones, so an
                // unchanged thread message is still forwarded.
                val threadMessages = list.filter { ChannelUtils.isThreadMessage(it) }
                for (message in threadMessages) {
                    handler.updateThreadMessage(message)
                }

                // Replies of each changed message are refreshed to point at its new version.
                val replies = changed.flatMap { message ->
                    val replyIds = (state.threadReplyIds.value as Map<String, List<String>>)[message.id]
                    // Ids missing from threadReplyIds or from messagesById are skipped, so a
                    // changed message without stored replies adds nothing.
                    val replyMessages = replyIds?.mapNotNull { id ->
                        (state.messagesById?.value as Map<String, Message>?)?.get(id)
                    }
                    replyMessages?.map {
                        it.copy(replyTo = message, replyMessageId = message.id)
                    } ?: emptyList()
                }

                // Changed messages are placed after replies, so when one id is both, associateBy
                // below keeps the changed version.
                val updatedMessages = replies + changed
                val messagesById = state.messagesById
                if (messagesById != null) {
                    val currentMap = messagesById.value as Map<String, Message>
                    // A new map replaces the old one: updated entries override those with the same
                    // id and all others stay. When messagesById is null, nothing is stored.
                    messagesById.updateState(null, currentMap + updatedMessages.associateBy { it.id })
                }
                if (trackMessageIds) {
                    val loadedIds = state.loadedMessageIds
                    if (loadedIds != null) {
                        // On this path ids are appended to the existing collection instead of
                        // replacing it.
                        loadedIds.addAll(updatedMessages.map { it.id })
                    }
                }
            }
        }

        @JvmStatic
        fun parseEndpointUri(s: String): URI {
            val uri: URI
            try {
                uri = URI(s)
            } catch (e: URISyntaxException) {
                throw IllegalArgumentException(
                    StringUtils3.concat(
                        "Invalid endpoint, must be a URL: ",
                        s
                    ), e
                )
            }

            if (uri.scheme == null ||
                uri.scheme != "http" && uri.scheme != "https"
            ) {
                throw IllegalArgumentException("Invalid endpoint, must start with http:// or https://: $uri")
            }
            return uri
        }

        // Builds a synthetic frame whose class is "_COROUTINE." followed by s and whose method is
        // "_", borrowing the file name and line number from the first frame of e. An exception
        // with an empty stack trace makes the index throw.
        @JvmStatic
        fun coroutineStackTraceElement(e: Exception, s: String): StackTraceElement {
            val element = e.stackTrace[0]
            return StackTraceElement("_COROUTINE." + s, "_",
                element.fileName, element.lineNumber)
        }

        // Throws IllegalStateException naming the class when value is null, for example
        // "java.lang.String must be set"; a non-null value passes silently.
        @JvmStatic
        fun checkFieldSet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        // The check passes only when the upper 32 bits of value are zero, so every negative long
        // fails it and ArgumentChecks reports "out of range" with the value.
        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val isValidIntRange: Boolean = value shr 32 == 0L
            ArgumentChecks.checkArgument("out of range: %s", value, isValidIntRange)
            return value.toInt()
        }

        // i is the real byte count and can differ from the buffer sizes. A first buffer of exactly
        // i bytes is returned as it is; otherwise it is copied to length i, which pads or
        // truncates. Example: buffers of 128 and 512 bytes with i = 300 copy 128 bytes, then 172
        // bytes from the second buffer at offset 128. A single 128-byte buffer with i = 50 is
        // simply truncated, and the loop never runs.
        @JvmStatic
        fun assembleBuffers(deque: ArrayDeque<ByteArray>, i: Int): ByteArray {
            if (deque.isEmpty()) {
                return ByteArray(0)
            }
            val firstBuffer = deque.remove()
            if (firstBuffer.size == i) {
                return firstBuffer
            }

            val remaining = i - firstBuffer.size
            val result = Arrays.copyOf(firstBuffer, i)

            // offset counts the bytes still missing, so i - offset is where the next copy begins;
            // buffers are removed from the deque as they are used.
            var offset = remaining
            while (offset > 0) {
                val nextBuffer = deque.remove()
                val bytesToCopy = Math.min(offset, nextBuffer.size)
                System.arraycopy(nextBuffer, 0, result, i - offset, bytesToCopy)
                offset -= bytesToCopy
            }
            return result
        }

        // Wraps value in the marshaler that matches its type tag. value.value must already have
        // the matching Kotlin type, or the cast throws. For key-value lists, each entry's value
        // recurses through this method and its key is encoded as UTF-8 bytes.
        @JvmStatic
        fun toProtoValue(value: MessageValue): ValueMarshaler {
            return when (value.type) {
                MessageValueType.STRING -> {
                    BinaryValue(Utf8Bytes.encode(value.value as String), 1)
                }
                MessageValueType.BOOLEAN -> {
                    BooleanValue(value.value as Boolean)
                }
                MessageValueType.LONG -> {
                    LongValue(value.value as Long)
                }
                MessageValueType.DOUBLE -> {
                    DoubleValue(value.value as Double)
                }
                MessageValueType.ARRAY -> {
                    ArrayValue.create(value.value as List<*>, ValueMapper(0))
                }
                MessageValueType.KEY_VALUE_LIST -> {
                    val list = value.value as List<*>
                    val size = list.size
                    val values = arrayOfNulls<KeyValueEntry>(list.size)
                    for (index in 0 until size) {
                        val pair = list[index] as KeyValuePair
                        values[index] = KeyValueEntry(pair.key.toByteArray(StandardCharsets.UTF_8), toProtoValue(pair.value))
                    }
                    ArrayValue(KeyValueListValue(values), 0.toByte())
                }
                MessageValueType.BYTES -> {
                    // ByteBuffer.get advances the buffer's position to its limit, so the caller's
                    // buffer is consumed and a second call on the same value yields an empty
                    // array.
                    val byteBuffer = value.value as ByteBuffer
                    val bytes = ByteArray(byteBuffer.remaining())
                    byteBuffer.get(bytes)
                    BinaryValue(bytes, 0)
                }
                MessageValueType.EMPTY -> EmptyValue.INSTANCE
                else -> throw IllegalArgumentException("Unsupported Value type: " + value.type)
            }
        }

        // Logs are reset to the text "[]", an empty JSON array, not to null. Lists are emptied in
        // place. A list whose clear throws UnsupportedOperationException is replaced by a new
        // empty ArrayList. A null list stays null.
        @JvmStatic
        fun clearReport(state: ChannelConfig2) {
            state.consoleLog = "[]"
            state.instabugLog = "[]"

            val attachments = state.attachments
            if (attachments != null) {
                try {
                    attachments.clear()
                } catch (e: UnsupportedOperationException) {
                    state.attachments = ArrayList()
                }
            }

            val fileAttachmentUris = state.fileAttachmentUris
            if (fileAttachmentUris != null) {
                try {
                    fileAttachmentUris.clear()
                } catch (e: UnsupportedOperationException) {
                    state.fileAttachmentUris = ArrayList()
                }
            }

            state.eventsLog = "[]"
        }

        // Returns the duration metadata parsed as a long, which MediaMetadataRetriever reports in
        // milliseconds. It returns -1 when the key is missing or empty, the text does not parse,
        // or the path cannot be read. Errors are logged, not thrown, and the retriever is released
        // in finally on every path.
        @JvmStatic
        fun extractVideoDuration(path: String): Long {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var duration: Long = -1
            try {
                mediaMetadataRetriever.setDataSource(path)
                val durationStr = mediaMetadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                if (!TextUtils.isEmpty(durationStr)) {
                    duration = java.lang.Long.parseLong(durationStr)
                }
            } catch (e: Exception) {
                Logger5.error(
                    "BELMETOR-Core",
                    "Error while extracting video duration$e"
                )
            } finally {
                try {
                    mediaMetadataRetriever.release()
                } catch (e: IOException) {
                    Logger5.error(
                        "BELMETOR-Core",
                        "Error while releasing mediaMetadataRetriever$e"
                    )
                }
            }
            return duration
        }

        // Copies the entries with non-null values into a new map in the source's iteration order;
        // a null key with a non-null value is kept. Example: {a=1, b=null} gives {a=1}.
        @JvmStatic
        fun removeNullValues(map: Map<*, *>): MutableMap<Any?, Any?> {
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                if (entry.value != null) {
                    filtered[entry.key] = entry.value
                }
            }
            return filtered.toMutableMap()
        }

        // Inflates the card layout without attaching it to parent, then looks up six child views
        // in a fixed order. id always holds the ID of the lookup in progress, so when one returns
        // null, the thrown NullPointerException names the first missing view. The root
        // ConstraintLayout is passed to the binding twice: once as the root and once for a child
        // slot.
        @JvmStatic
        fun createItemViewHolder(
            parent: ViewGroup,
            onItemClick: (Any?) -> Unit,
            bookmarkSupport: Boolean
        ): NearbyCardViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131624251, parent, false)
            var id = 2131427978
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131427978)
            if (cardView != null) {
                id = 2131428655
                val imageView = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131428655)
                if (imageView != null) {
                    id = 2131428659
                    val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131428659)
                    if (iconView != null) {
                        val rootLayout = view as ConstraintLayout
                        id = 2131429777
                        val textView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429777)
                        if (textView != null) {
                            id = 2131429793
                            val secondaryTextView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429793)
                            if (secondaryTextView != null) {
                                id = 2131429794
                                val tertiaryTextView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429794)
                                if (tertiaryTextView != null) {
                                    val binding = CardLayoutBinding(
                                        rootLayout, cardView, imageView, iconView, rootLayout,
                                        textView, secondaryTextView, tertiaryTextView
                                    )
                                    return NearbyCardViewHolder(binding, onItemClick, bookmarkSupport)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Returns null instead of throwing when event_name is missing or blank, or when time is
        // missing or not a number (optDouble falls back to NaN). Without event_properties the
        // event's properties are null, not an empty map; when present, each value goes through
        // convertJsonValue. Example: {"event_name":"open","time":12.5} gives an event named open
        // at 12.5 with null properties.
        @Throws(JSONException::class)
        @JvmStatic
        fun parseEvent(json: JSONObject): DiagnosticsEvent? {
            val eventName = json.optString("event_name", "")
            if (eventName.isBlank()) {
                return null
            }

            val time = json.optDouble("time", Double.NaN)
            if (time.isNaN()) {
                return null
            }

            var properties: Map<String, Any?>? = null
            val propsJson = json.optJSONObject("event_properties")
            if (propsJson != null) {
                properties = buildMap<String, Any?> {
                    val keys = propsJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = propsJson.opt(key)
                        put(key, convertJsonValue(value))
                    }
                }
            }

            return DiagnosticsEvent(eventName, time, properties)
        }

        // Any failure, including malformed JSON, yields null, so callers cannot tell bad JSON
        // apart from a rejected event.
        @JvmStatic
        fun parseEventJson(jsonString: String): DiagnosticsEvent? {
            return try {
                val json = JSONObject(jsonString)
                parseEvent(json)
            } catch (_: Exception) {
                null
            }
        }

        // Turns org.json values into plain Kotlin values recursively: JSONObject.NULL becomes
        // null, objects become maps, arrays become lists, and other values are returned as they
        // are. For parsed {"a":[1,null]} the result is {a=[1, null]}.
        @Throws(JSONException::class)
        @JvmStatic
        fun convertJsonValue(value: Any?): Any? {
            return when (value) {
                JSONObject.NULL -> null
                is JSONObject -> {
                    buildMap<String, Any?> {
                        val keys = value.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            put(key, convertJsonValue(value.get(key)))
                        }
                    }
                }
                is JSONArray -> {
                    buildList {
                        for (index in 0 until value.length()) {
                            add(convertJsonValue(value.get(index)))
                        }
                    }
                }
                else -> value
            }
        }

        // Mode 0 drops feature flags, mode 1 converts them to a JSON object,
        // mode 2 moves them into the experiments entry.
        @JvmStatic
        fun buildAttributeMap(i: Int, list: ArrayList<AttributeEntry>?): Map<String, Any?> {
            // The list is copied first, so adding or removing entries never changes the caller's
            // list. The JSONArray under "experiments" is still the caller's object, though, and
            // mode 2 appends to it in place. A null list gives an empty map in every mode, and
            // duplicate keys keep their last entry.
            val entries = list?.toMutableList()
            return when (i) {
                0 -> {
                    entries
                        ?.filter { it.key != "ff" }
                        ?.filter { it.key != null }
                        ?.associate { it.key!! to it.value } ?: emptyMap()
                }

                1 -> {
                    if (entries != null) {
                        val featureFlags = entries.firstOrNull { it.key == "ff" }
                        if (featureFlags != null) {
                            entries.remove(featureFlags)
                            val newFlags = FeatureFlagsJson.toJsonObject(featureFlags.value as JSONArray)
                            // The converted flags are added back at the end, so "ff" moves to the
                            // last position before the map is built.
                            entries.add(AttributeEntry("ff", newFlags))
                        }
                    }
                    entries?.associate { it.key!! to it.value } ?: emptyMap()
                }

                2 -> {
                    if (entries != null) {
                        val featureFlags = entries.firstOrNull { it.key == "ff" }
                        if (featureFlags != null) {
                            entries.remove(featureFlags)
                            val experimentsEntry = entries.firstOrNull { it.key == "experiments" }
                            // Each flag object becomes an experiment string appended to the
                            // existing experiments array. Without that entry, a new "experiments"
                            // entry is added that holds only the converted flags.
                            if (experimentsEntry != null) {
                                val flags = featureFlags.value as JSONArray
                                for (j in 0 until flags.length()) {
                                    val jsonObject = flags.getJSONObject(j)
                                    val experiment = DiagnosticsManager2.toExperimentString(jsonObject)
                                    (experimentsEntry.value as JSONArray).put(experiment)
                                }
                            } else {
                                val flags = featureFlags.value as JSONArray
                                val jsonArray = JSONArray()
                                for (j in 0 until flags.length()) {
                                    val jsonObject = flags.getJSONObject(j)
                                    jsonArray.put(DiagnosticsManager2.toExperimentString(jsonObject))
                                }
                                entries.add(AttributeEntry("experiments", jsonArray))
                            }
                        }
                    }
                    entries
                        ?.filter { it.key != null }
                        ?.associate { it.key!! to it.value } ?: emptyMap()
                }

                else -> {
                    // In any other mode, "ff" is kept unchanged and only entries with null keys
                    // are dropped.
                    entries
                        ?.filter { it.key != null }
                        ?.associate { it.key!! to it.value } ?: emptyMap()
                }
            }
        }

        // Appends one segment for each of the first i positions. Kinds 3, 4 and 5 add "." and the
        // name from ss, kinds 1 and 2 add the index from c2jHashMap in brackets, and any other
        // kind adds nothing. Example: i = 2, iss = [1, 3], c2jHashMap = [0, …], ss = [null,
        // "name"] gives "$[0].name". A null name still leaves a bare "." behind. All three arrays
        // need at least i elements.
        @JvmStatic
        fun buildJsonPath(i: Int, iss: IntArray, ss: Array<String?>,
                          c2jHashMap: IntArray): String {
            val builder = StringBuilder("$")
            var index = 0
            while (index < i) {
                when (iss[index]) {
                    3, 4, 5 -> {
                        builder.append('.')
                        val name = ss[index]
                        if (name != null) {
                            builder.append(name)
                        }
                    }

                    1, 2 -> {
                        builder.append('[')
                        builder.append(c2jHashMap[index])
                        builder.append(']')
                    }
                }
                index++
            }
            return builder.toString()
        }

        @JvmStatic
        fun newReport(): CrashReportState {
            return CrashReportState()
        }

        // Ids and status are compared ignoring case, and the first match wins. The result is null
        // when nothing matches or the match has no url.
        @JvmStatic
        fun findCompletedRenditionUrl(
            renditionId: String,
            renditions: List<Rendition>
        ): String? {
            return renditions.firstOrNull { rendition ->
                rendition.id.equals(renditionId, true) &&
                        rendition.status.equals("completed", true)
            }?.url
        }

        // Each entry is passed to SdkHelpers.setUserAttribute with its key and value cast to
        // String, so any other type throws ClassCastException. The returned string comes from
        // ReportUtils.serializeUserAttributes after all entries are set.
        @JvmStatic
        fun setUserAttributes(map: HashMap<*, *>): String? {
            for (entry in map.entries) {
                SdkHelpers.setUserAttribute(entry.key as String?, entry.value as String?)
            }
            return ReportUtils.serializeUserAttributes()
        }

        // MurmurHash3 (x86, 32-bit, seed 0) over the first i bytes of data.
        @JvmStatic
        fun murmurHash3(i: Int, data: ByteArray): Int {
            // i must not exceed data.size. Clearing the low two bits rounds i down to a multiple
            // of four; for i = 7 that gives 4, so one 4-byte block is read and 3 tail bytes
            // remain.
            val roundedEnd: Int = i and 3.inv()
            var h1: Int = 0
            var offset: Int = 0
            while (offset < roundedEnd) {
                // Each block is read little-endian, and masking with 0xff stops negative bytes
                // from sign-extending into the upper bits.
                var k: Int = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 3].toInt() and 0xff) shl 24)
                k *= -862048943
                k = Integer.rotateLeft(k, 15)
                k *= 461845907

                h1 = h1 xor k
                h1 = Integer.rotateLeft(h1, 13)
                h1 = h1 * 5 - 430675100

                offset += 4
            }

            var k: Int = 0
            val remaining: Int = i - roundedEnd

            // A tail of one to three bytes is packed the same little-endian way, without waiting
            // for a full block.
            when (remaining) {
                3 -> k = ((data[roundedEnd + 2].toInt() and 0xff) shl 16) xor
                    ((data[roundedEnd + 1].toInt() and 0xff) shl 8) xor
                    (data[roundedEnd].toInt() and 0xff)
                2 -> k = ((data[roundedEnd + 1].toInt() and 0xff) shl 8) xor
                    (data[roundedEnd].toInt() and 0xff)
                1 -> k = data[roundedEnd].toInt() and 0xff
            }

            if (remaining in 1..3) {
                k *= -862048943
                k = Integer.rotateLeft(k, 15)
                k *= 461845907
                h1 = h1 xor k
            }

            // Mixing in the length i makes inputs that differ only by trailing zero bytes hash
            // differently. The shifts and multiplies that follow spread every input bit across the
            // result.
            h1 = h1 xor i
            h1 = h1 xor (h1 ushr 16)
            h1 *= -2048144789
            h1 = h1 xor (h1 ushr 13)
            h1 *= -1028477387
            h1 = h1 xor (h1 ushr 16)

            return h1
        }

        // These extension setters each assign one field on the receiver and replace any value
        // already there. Because of @JvmStatic in the companion, Java calls them as static methods
        // that take the receiver as their first argument.
        @JvmStatic
        fun FriendsRequestListFragment.setFriendsRequestViewModelFactory(
            friendsRequestViewModelFactory: FriendsRequestViewModelFactory
        ) {
            this.friendsRequestViewModelFactory = friendsRequestViewModelFactory
        }

        @JvmStatic
        fun SeriesCategoryFragment.setLoginModule(loginModule: LoginModule) {
            this.loginModule = loginModule
        }

        @JvmStatic
        fun MediaConsumptionActivity.setActivityMvAnalyticsHelper(mvAnalyticsHelper: AnalyticsHelper) {
            this.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun SeriesCategoryFragment.setMvAnalyticsHelper(mvAnalyticsHelper: AnalyticsHelper) {
            this.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun MediaConsumptionActivity.setSeriesDetailViewModelFactory(
            seriesDetailViewModelFactory: SeriesDetailViewModelFactory
        ) {
            this.seriesDetailViewModelFactory = seriesDetailViewModelFactory
        }

        @JvmStatic
        fun MediaConsumptionActivity.setSeriesViewModelFactory(seriesViewModelFactory: SeriesViewModelFactory) {
            this.seriesViewModelFactory = seriesViewModelFactory
        }

        @JvmStatic
        fun SeriesCategoryFragment.setViewModelFactory(viewModelFactory: SeriesCategoryViewModelFactory) {
            this.viewModelFactory = viewModelFactory
        }
    }
}
