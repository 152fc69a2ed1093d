/*
 * Gathers many small shared objects into one class whose behaviour is chosen by the interface it
 * is called through, with the int type tag affecting only toString. The class also holds a number
 * of static helpers. Most storage and filter methods do nothing and return empty lists, null or
 * false. A few methods do real work: decoding signal bytes, placing a popup, building a dispatcher
 * from an executor, querying channels, lazily building a shared Client, turning a
 * push-notification bundle into a CloudMessage and writing Base 256 codewords. The companion
 * object holds the shared Client state, the prebuilt instances, and helpers for incidents, dates
 * and dialogs.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVTextViewB2C

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Message
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.function.Consumer

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader

import okhttp3.ResponseBody

/**
 * The type tag is set once at construction and is read only by toString; every other method
 * behaves the same whatever the tag.
 */
class SingletonRegistry(@JvmField val type: Int) :
    ByteDeserializer,
    ChannelRepository,
    ChainableFilter,
    MessageRepository,
    StreamDataConverter,
    ByteRangeCopier,
    ComponentBuilder,
    Continuation<Bundle, CloudMessage?>,
    PopupPositionProvider,
    DependencyFactory,
    QueryChannelsRepository,
    UserRepository,
    ResponseConverter,
    CodewordEncoder {

    /**
     * Decodes the bytes as SignalsData and maps them to a list. Only IOException and
     * IllegalStateException are wrapped in DeserializationException; any other exception passes
     * through unchanged.
     */
    @Throws(DeserializationException::class)
    override fun deserialize(source: ByteArray): ArrayList<*> {
        try {
            return SignalDataMapper.INSTANCE.fromProto(SignalsData.ADAPTER.decode(source) as SignalsData)
        } catch (e: IOException) {
            throw DeserializationException(e)
        } catch (e: IllegalStateException) {
            throw DeserializationException(e)
        }
    }

    /**
     * The repository methods from here on store nothing: writes return Unit, list queries return
     * an empty list and single lookups return null, so callers always see an empty store.
     */
    override suspend fun setDeletedAt(cid: String, date: Date) = Unit

    override suspend fun insertAll(items: Collection<*>) = Unit

    override suspend fun deleteByCid(cid: String) = Unit

    override suspend fun selectAll(): List<Any> = emptyList()

    override suspend fun updateLastMessage(cid: String, message: Message) = Unit

    override suspend fun selectByIds(ids: List<String>): List<Any> = emptyList()

    /**
     * Tells callers that this converter turns bytes into an InputStream, which matches the
     * ByteArrayInputStream built in toStream.
     */
    override fun getDataClass(): Class<*> = InputStream::class.java

    override fun build(): Component = NoopComponent.INSTANCE

    /**
     * Returns the one shared EMPTY_SUBSCRIPTION without keeping the listener, so the listener is
     * never called.
     */
    override fun subscribe(listener: Consumer<*>): Subscription = EMPTY_SUBSCRIPTION

    // Places the popup above the anchor, aligned to the left edge of the window.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = IntOffset(0, anchorBounds.top - popupContentSize.height)

    override suspend fun clear() = Unit

    /**
     * Null passes through as null; any value that is not a ResponseBody throws ClassCastException.
     */
    override fun convert(value: Any?): Any? = value as ResponseBody?

    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, size + offset)

    override fun toStream(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    /**
     * Both matches and matchesExactly are false and primary and secondary return this instance, so
     * chaining these filters still matches nothing.
     */
    override fun matches(candidate: MatchCandidate): Boolean = false

    override fun primary(): ChainableFilter = this

    override suspend fun selectListForCid(cid: String): List<Any> = emptyList()

    override fun secondary(): ChainableFilter = this

    /**
     * Looks up the Executor stored under the ExecutorQualifier key and wraps it as a coroutine
     * dispatcher. The cast throws if a different type is stored under that key.
     */
    override fun create(container: DependencyContainer): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return ExecutorConversions.toDispatcher(executor as Executor)
    }

    override suspend fun selectById(id: String): Any? = null

    override fun matchesExactly(candidate: MatchCandidate): Boolean = false

    /**
     * Sends one page of channels for the filter, from offset up to limit channels. A failed call
     * gives an empty list, the same as a query with no results, so callers cannot tell the two
     * apart.
     */
    suspend fun queryChannels(client: ChatApiClient, filter: FilterObject, offset: Int, limit: Int): List<Channel> {
        val request = QueryChannelsRequest(filter, offset, limit, null, 0, 0, 8)
        val call = client.api.queryChannels(request)
        return when (val result = call.await()) {
            is SuccessResult -> result.value as List<Channel>
            is FailureResult -> emptyList()
        }
    }

    override suspend fun selectByCid(cid: String): Any? = null

    /**
     * Uses double-checked locking on the companion's client field. The fast path reads it without
     * locking, and the locked path checks it again before building. A ClientBuilder that is
     * already stored is reused, so only the first caller's context goes into it. The lock is this
     * instance's monitor, not a shared one.
     */
    fun getClient(context: Context): Client {
        val current = client
        if (current == null) {
            synchronized(this) {
                val existing = client
                if (existing == null) {
                    var builder = clientBuilder
                    if (builder == null) {
                        builder = ClientBuilder(context)
                        clientBuilder = builder
                    }
                    val created = builder.build()
                    client = created
                    return created
                }
                return existing
            }
        }
        return current
    }

    /**
     * task.result rethrows if the Play services task failed. A bundle with no "notification_data"
     * Intent gives null instead of a message.
     */
    override fun then(task: Task<Bundle>): CloudMessage? {
        val intent = task.result.getParcelable<Intent>("notification_data")
        if (intent != null) {
            return CloudMessage(intent)
        }
        return null
    }

    /**
     * Tags 1 and 11 return fixed names; every other tag uses the default Object string.
     */
    override fun toString(): String = when (type) {
        1 -> "AlwaysOffExemplarFilter"
        11 -> "NoopAttributesProcessor{}"
        else -> super.toString()
    }

    fun identity(payload: Payload): Payload = payload

    override suspend fun insertChannel(channel: Channel) = Unit

    override suspend fun updateForCid(cid: String, items: List<*>) = Unit

    // Base 256 encodation: a length prefix followed by the data, each codeword randomized.
    override fun encode(state: EncoderState) {
        val buffer = StringBuilder()
        var index = 0
        buffer.append('\u0000')
        var codewords = state.codewords
        // Copies characters until the input runs out, or until the lookahead at the new position
        // no longer picks mode 5. In that case newEncoding is set to 0 so the caller switches
        // modes.
        while (true) {
            val hasMore = state.hasMoreCharacters()
            codewords = state.codewords
            if (!hasMore) {
                break
            }
            buffer.append(state.currentChar())
            val position = ++state.pos
            if (EncodationLookahead.lookAheadTest(state.message, position, 5) != 5) {
                state.newEncoding = 0
                break
            }
        }
        // currentSize counts the codewords already written, plus the data and one length byte, and
        // is used to choose a symbol size. An explicit length is written only when data follows or
        // padding will fill the symbol.
        val dataCount = buffer.length - 1
        val currentSize = codewords.length + dataCount + 1
        state.updateSymbolInfo(currentSize)
        val mustPad = state.symbolInfo.dataCapacity - currentSize > 0
        if (state.hasMoreCharacters() || mustPad) {
            // Lengths up to 249 fit in one byte. Longer lengths use two: 300 becomes 300/250+249 =
            // 250 followed by 300%250 = 50. 1555 is the largest length whose first byte, 6+249 =
            // 255, still fits.
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: $dataCount")
                }
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        while (index < length) {
            val charAt = buffer[index]
            // Applies the 255-state randomizing, based on the one-based codeword position read
            // from codewords on each pass. Position 5 gives 5*149%255+1 = 236, and a char value of
            // 100 then gives 336, which wraps to 80.
            var randomized = (codewords.length + 1) * 149 % 255 + 1 + charAt.code
            if (randomized > 255) {
                randomized -= 256
            }
            state.writeCodeword(randomized.toChar())
            index++
        }
    }

    /**
     * Holds shared mutable state (client, clientBuilder, parameterNamesCache) and one prebuilt
     * instance per type tag, so callers can reuse them instead of constructing new ones.
     */
    companion object {
        @JvmField
        var parameterNamesCache: Java8ParameterNamesLoader.Cache? = null

        @JvmField
        var client: Client? = null

        @JvmField
        var clientBuilder: ClientBuilder? = null

        @JvmField
        val INSTANCE_0 = SingletonRegistry(0)

        @JvmField
        val ALWAYS_OFF_EXEMPLAR_FILTER = SingletonRegistry(1)

        @JvmField
        val INSTANCE_2 = SingletonRegistry(2)

        @JvmField
        val INSTANCE_3 = SingletonRegistry(3)

        @JvmField
        val EMPTY_SUBSCRIPTION = EmptySubscription()

        @JvmField
        val INSTANCE_6 = SingletonRegistry(6)

        @JvmField
        val INSTANCE_7 = SingletonRegistry(7)

        @JvmField
        val INSTANCE_8 = SingletonRegistry(8)

        @JvmField
        val INSTANCE_9 = SingletonRegistry(9)

        @JvmField
        val INSTANCE_10 = SingletonRegistry(10)

        @JvmField
        val NOOP_ATTRIBUTES_PROCESSOR = SingletonRegistry(11)

        @JvmField
        val INSTANCE_12 = SingletonRegistry(12)

        @JvmField
        val INSTANCE_15 = SingletonRegistry(15)

        /**
         * Creates the incident first and passes it to creator to fill in before it is returned, so
         * creator changes the returned object directly.
         */
        @JvmStatic
        fun createIncident(timestamp: Long, metadata: IncidentMetadata, creator: IncidentCreator): Incident {
            val incident = Incident(metadata, timestamp)
            creator.invoke(incident)
            return incident
        }

        /**
         * The app status is set to "foreground" before the state is serialized, so the saved file
         * records that status. The state file is written only when both context and state are
         * present; otherwise stateUri stays null.
         */
        @JvmStatic
        fun createTerminationIncident(
            context: Context?,
            timestamp: Long,
            sessionId: String,
            state: AppState?,
            visualStepsFile: File?
        ): Incident {
            val metadata = MetadataProvider.newMetadata()
            val incident = Incident(metadata, timestamp)
            if (state != null) {
                state.appStatus = "foreground"
            }
            val stateUri: Uri?
            if (context != null && state != null) {
                val stateFile = IncidentFiles.childFile(incident.getSavingDirectory(context), "app_termination_state")
                stateUri = WriteFileOperation(1, stateFile, false, state.serialize()).execute(context) as Uri
            } else {
                stateUri = null
            }
            incident.stateUri = stateUri
            // The visual steps file is copied into the incident directory under the timestamp as
            // its name. It becomes an attachment only when the copy returns a path, keeping the
            // encryption flag reported by the copy.
            if (visualStepsFile != null && context != null) {
                val (path, isEncrypted) = IncidentFiles.copyToDirectory(
                    context,
                    timestamp.toString(),
                    incident.getSavingDirectory(context),
                    visualStepsFile
                )
                if (path != null) {
                    val uri = Uri.parse(path)
                    val attachmentType = AttachmentType.VISUAL_USER_STEPS
                    incident.attachments.add(uri, attachmentType, isEncrypted)
                }
            }
            incident.sessionId = sessionId
            return incident
        }

        @JvmStatic
        fun dateToTimestamp(date: Date?): Long? {
            if (date != null) {
                return date.time
            }
            return null
        }

        @JvmStatic
        fun formatDate(date: LocalDate?): String {
            if (date != null) {
                val formatted = date.format(DateTimeFormatter.ofPattern("d MMM y"))
                if (formatted != null) {
                    return formatted
                }
            }
            return ""
        }

        // Converts a UTC timestamp to the device time zone and formats it as day and month.
        @JvmStatic
        fun formatDayMonth(date: String): String {
            if (date.isEmpty()) {
                return ""
            }
            var localDate = Date()
            if (date.isNotEmpty()) {
                val locale = Locale.US
                val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", locale)
                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                // SimpleDateFormat reads the whole fraction as milliseconds, so only three digits are kept.
                val utcDate = utcFormat.parse(date.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", locale)
                localFormat.timeZone = TimeZone.getDefault()
                if (utcDate != null) {
                    // Formats the instant as wall-clock time in the default zone and parses that
                    // text back, so localDate holds the local day and month as its fields.
                    val localText = localFormat.format(utcDate)
                    localDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", locale).parse(localText)
                }
            }
            return SimpleDateFormat("dd MMMM", Locale.US).format(localDate)
        }

        @JvmStatic
        fun timestampToDate(timestamp: Long?): Date? {
            if (timestamp != null) {
                return Date(timestamp)
            }
            return null
        }

        @JvmStatic
        fun parseDate(date: String?): Date {
            if (date != null && date.isNotEmpty()) {
                return try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!
                } catch (e: Exception) {
                    Date()
                }
            }
            return Date()
        }

        @JvmStatic
        fun showConfirmationDialog(
            context: Context,
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            positiveColor: Int,
            negativeColor: Int,
            cancelable: Boolean,
            listenerPositiveBtn: () -> Unit,
            listenerNegativeBtn: () -> Unit
        ) {
            val messageTypeface = TextStyleType.BODY3
            val dialog = Dialog(context, R.style.Theme_Dialog)
            // The window is made full width and as tall as its content. The title feature is
            // requested before setContentView, because Android rejects feature requests once
            // content has been added.
            val params = WindowManager.LayoutParams()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (dialog.window != null) {
                val window: Window = dialog.window!!
                window.attributes = params
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(2131624073)
            val titleView = dialog.findViewById<MVTextViewB2C>(2131428019)
            val messageView = dialog.findViewById<MVTextViewB2C>(2131428018)
            messageView.setType(messageTypeface)
            // Null and empty title or message hide their views, so the dialog shrinks to the parts
            // that are shown.
            if (title != null && title.isNotEmpty()) {
                titleView.visibility = View.VISIBLE
                titleView.setText(title)
            } else {
                titleView.visibility = View.GONE
            }
            if (message != null && message.isNotEmpty()) {
                messageView.setText(message)
                messageView.visibility = View.VISIBLE
            } else {
                messageView.visibility = View.GONE
            }
            val positiveButton = dialog.findViewById<MVTextViewB2C>(2131429225)
            positiveButton.setText(positiveText)
            // A color of 0 keeps the color from the layout instead of overriding it.
            if (positiveColor != 0) {
                positiveButton.setTextColor(positiveColor)
            }
            val negativeButton = dialog.findViewById<MVTextViewB2C>(2131429032)
            negativeButton.setText(negativeText)
            if (negativeColor != 0) {
                negativeButton.setTextColor(negativeColor)
            }
            // Each button's listener also gets the dialog, so a click can both run the callback
            // and close the dialog. cancelable decides whether back or an outside tap can dismiss
            // it without calling either callback.
            negativeButton.setOnClickListener(DialogButtonClickListener(listenerNegativeBtn, dialog, 1))
            positiveButton.setOnClickListener(DialogButtonClickListener(listenerPositiveBtn, dialog, 3))
            dialog.setCancelable(cancelable)
            dialog.show()
        }

        @JvmStatic
        fun showInfoDialog(
            activity: BaseActivity,
            title: String,
            message: String,
            ctaText: String,
            onCTAClicked: () -> Unit
        ) {
            val dialog = Dialog(activity, R.style.Theme_Dialog)
            val params = WindowManager.LayoutParams()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (dialog.window != null) {
                val window: Window = dialog.window!!
                window.attributes = params
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            // A transparent window background lets the layout's own background show at its edges.
            // This dialog is always cancelable, so it can close without onCTAClicked being called.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(2131624074)
            val titleView: TextView = dialog.findViewById<MVTextViewB2C>(2131428019)
            val messageView: TextView = dialog.findViewById<MVTextViewB2C>(2131428018)
            val ctaButton = dialog.findViewById<MVTextViewB2C>(2131427969)
            titleView.text = title
            messageView.text = message
            ctaButton.setText(ctaText)
            ctaButton.setOnClickListener(DialogButtonClickListener(dialog, onCTAClicked))
            dialog.setCancelable(true)
            dialog.show()
        }
    }
}
