/*
 * Wraps one delegate object and a numeric kind, and implements many small callback and helper
 * interfaces by casting that delegate to whatever type each method needs. Each constructor sets
 * delegate and kind together, so only the methods whose cast matches that delegate can be called;
 * any other method fails with ClassCastException. Some instances hold accumulators or lookup data
 * (a DoubleAdder, a bucket DoubleArray, a BitSet). Others hold continuations, pending results or
 * data sources that callbacks complete or query. A Stack-backed instance serves pushRope and
 * concat, which share that stack across calls.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Handler
import androidx.core.content.MimeTypeFilter
import com.google.android.gms.common.internal.Preconditions
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.models.Message
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.BitSet
import java.util.Stack
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.DoubleAdder
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.typeOf
import retrofit2.Call
import retrofit2.Response

/**
 * kind is read only by toString and, through the Int constructor, by initialDelegate; every other
 * method ignores it and relies on the delegate's runtime type.
 */
class CacheEntryStore(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int,
) : ModelLoaderFactory, ScreenshotSaveCallback, MessageCopyHandler, ResponseHandler, DisposableTask,
    SuccessCallback, ValueAdder, EventRunner, BugFetchCallback, CellSelector, ResultListener, ValueCallable,
    ManageNotificationSettingsRepository, ConfirmationCallback, Callback2, CancelCallback, MuteCallbacks {

    /**
     * checkNotNull rejects a null binding before it is stored.
     */
    constructor(binding: ServiceBinding) : this(Preconditions.checkNotNull(binding) as Any, 5)
    constructor(delegate: ProtoReader) : this(delegate as Any, 27) {
        SourceBuffer()
        ArrayList<Any?>()
    }
    constructor(eventsDao: EventsDao) : this(eventsDao as Any, 13)
    constructor(networksDao: NetworksDao) : this(networksDao as Any, 25)
    /**
     * The delegate is a fresh, empty AtomicReference, and a ReferenceSetter built from this store
     * is handed to provider.whenAvailable.
     */
    constructor(provider: DeferredProvider) : this(AtomicReference<Any?>(), 1) {
        provider.whenAvailable(ReferenceSetter(this, 2))
    }
    constructor(calendarDao: CalendarDao) : this(calendarDao as Any, 7)
    constructor(configuration: DiskCacheWrapper) : this(configuration as Any, 11)
    /**
     * initialDelegate picks the delegate by kind: 20 gives the DoubleAdder used by add and sum, 21
     * the Moshi List<String> adapter used by parseList, 12 an ArrayDeque, 29 the Stack used by
     * pushRope and concat, and any other value the chat client instance.
     */
    constructor(kind: Int) : this(initialDelegate(kind), kind)
    constructor(continuation: Continuation<Boolean>) : this(continuation as Any, 10)
    constructor(remoteDataSource: RemoteDataSource) : this(remoteDataSource as Any, 22)
    /**
     * The list passes BucketBoundaries.validate before it becomes the DoubleArray that both
     * cellIndexFor overloads search.
     */
    constructor(list: List<Double>) : this(toDoubleArray(list) as Any, 18)
    /**
     * The holder's BitSet itself is stored, not a copy, so changes through either object are seen
     * by both; copyBitSet gives an independent copy.
     */
    constructor(bitSetHolder: BitSetHolder) : this(bitSetHolder.value as BitSet, 2)
    constructor(clipboardManager: ClipboardManager) : this(clipboardManager as Any, 8)
    /**
     * The Handler is wrapped in the HandlerExecutor that postResponse queues delivery on.
     */
    constructor(handler: Handler) : this(HandlerExecutor(handler, 0), 14)

    companion object {
        private fun initialDelegate(kind: Int): Any? = when (kind) {
            20 -> DoubleAdder()
            21 -> JsonAdapterFactory.adapterFor(JsonConfig.moshi, typeOf<List<String>>())
            12 -> ArrayDeque<Any?>()
            29 -> Stack<Any?>()
            else -> ChatClientProvider.instance() as Any
        }

        @JvmStatic
        fun createBitSetWrapper(): BitSetHolder {
            return BitSetHolder(BitSet(), 1)
        }

        @JvmStatic
        fun concat(
            source: CacheEntryStore,
            newString1: ByteString,
            newString2: ByteString,
        ): ByteString {
            // Both pieces go through pushRope, so they may merge with entries already on the
            // stack; anything left from earlier pushes is folded into the result as well.
            source.pushRope(newString1)
            source.pushRope(newString2)

            @Suppress("UNCHECKED_CAST")
            val stack = source.delegate as Stack<ByteString>

            // pushRope always leaves an entry or throws, so this pop cannot hit an empty stack.
            // Folding runs from the top down: with A, B, C pushed in that order, result starts as
            // C, becomes i(B, C), then i(A, i(B, C)), keeping push order and emptying the stack.
            var result = stack.pop()
            while (!stack.isEmpty()) {
                val top = stack.pop()
                result = kotlin.reflect.jvm.internal.impl.protobuf.i(top, result)
            }
            return result
        }

        // An attachment matches when its title ends with one of the extensions or its MIME type matches a filter.
        @JvmStatic
        fun matchesFilter(
            att: AttachmentData,
            allowedExtensions: List<String>,
            allowedMimeTypes: Array<String>,
        ): Boolean {
            val name = att.title

            // An empty extension list or a null title skips straight to the MIME check; extensions
            // are compared by StringUtils2.matches with its third argument set to true.
            if (allowedExtensions.isNotEmpty() && allowedExtensions.any { ext ->
                    name != null && StringUtils2.matches(
                        name,
                        ext,
                        true
                    )
                }) {
                return true
            }

            // MimeTypeFilter.matches returns the first filter that accepts the type, or null; an
            // IllegalArgumentException from it counts as no match instead of propagating.
            return try {
                val matchedType = MimeTypeFilter.matches(att.mimeType, allowedMimeTypes)
                matchedType != null
            } catch (_: IllegalArgumentException) {
                false
            }
        }

        private fun toDoubleArray(list: List<Double>): DoubleArray {
            BucketBoundaries.validate(list)
            return list.stream()
                .mapToDouble(ToDoubleMapper())
                .toArray()
        }
    }

    override fun add(d: Double) {
        (delegate as DoubleAdder).add(d)
    }

    /**
     * cancel runs before the continuation resumes with false; onSuccess resumes the same
     * continuation with true, so each continuation expects only one of the two.
     */
    override fun onFailed(cancel: Function0<*>, e: Exception) {
        cancel.invoke()
        @Suppress("UNCHECKED_CAST")
        (delegate as Continuation<Boolean>).resumeWith(Result.success(false))
    }

    @Throws(IOException::class)
    fun size3(): Long = (delegate as ProtoReader).size()

    override fun copyMessage(message: Message) {
        (delegate as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "message", message.text
            )
        )
    }

    override fun dispose() {
        // cancel is called only while the task is active, so disposing a finished task does not
        // call it.
        if ((delegate as CancellableTask).isActive) {
            (delegate as CancellableTask).cancel(null)
        }
    }

    /**
     * Completes the pending result with the response; onFailure completes the same result
     * exceptionally with the error.
     */
    override fun onResponse(call: Call<*>, response: Response) {
        @Suppress("UNCHECKED_CAST")
        (delegate as PendingResult<Response>).complete(response)
    }

    override fun onFailure(call: Call<*>, e: Throwable) {
        (delegate as PendingResult<*>).completeExceptionally(e)
    }

    /**
     * Returns the running total and clears it, so later add calls count toward the next sum.
     */
    override fun sumThenReset(): Double = (delegate as DoubleAdder).sumThenReset()

    /**
     * The cells array is not used; the value is widened to Double and located by
     * BucketBoundaries.indexOf, the same lookup as the Double overload.
     */
    override fun cellIndexFor(cells: Array<MeasurementCell>, value: Long): Int =
        BucketBoundaries.indexOf(value.toDouble(), delegate as DoubleArray)

    // Adds a piece to the stack of ropes, merging it with smaller pieces so that the result stays balanced.
    fun pushRope(byteString: ByteString) {
        // Pieces for which h() is true are pushed, possibly merged; any other piece must be an i,
        // whose parts are pushed recursively.
        if (byteString.h()) {
            val minLengthByDepth =
                kotlin.reflect.jvm.internal.impl.protobuf.i.o
            @Suppress("UNCHECKED_CAST")
            val stack = delegate as Stack<ByteString>

            // binarySearch returns -(insertion point) - 1 for an absent size; the next line turns
            // that into the index of the last entry not above the size. E.g. -4 means insertion
            // point 3, so tempIndex is 2 and requiredLength is the entry at index 3.
            var tempIndex = Arrays.binarySearch(minLengthByDepth, byteString.size())
            if (tempIndex < 0) tempIndex = -(tempIndex + 1) - 1
            val requiredLength = minLengthByDepth[tempIndex + 1]

            // Merging happens only when the stack top is shorter than requiredLength; otherwise
            // the piece is pushed unchanged.
            if (!stack.isEmpty() && stack.peek().size() < requiredLength) {
                val minSize = minLengthByDepth[tempIndex]
                var partialRebalance = stack.pop()
                // Pops and combines consecutive top entries shorter than minSize, each popped
                // entry going in the first argument of the i call so stack order is kept.
                while (!stack.isEmpty() && stack.peek().size() < minSize) {
                    val top = stack.pop()
                    partialRebalance =
                        kotlin.reflect.jvm.internal.impl.protobuf.i(
                            top,
                            partialRebalance
                        )
                }
                var newTree = kotlin.reflect.jvm.internal.impl.protobuf.i(partialRebalance, byteString)
                // After the new piece is attached, stack entries keep being absorbed while the top
                // is shorter than the bound found for newTree.i by the same search, then the
                // single result is pushed.
                while (!stack.isEmpty()) {
                    var tempIndex2 = Arrays.binarySearch(
                        kotlin.reflect.jvm.internal.impl.protobuf.i.o,
                        newTree.i
                    )
                    if (tempIndex2 < 0) tempIndex2 = -(tempIndex2 + 1) - 1
                    val nextLength =
                        kotlin.reflect.jvm.internal.impl.protobuf.i.o[tempIndex2 + 1]
                    if (stack.peek().size() >= nextLength) {
                        break
                    }
                    val top = stack.pop()
                    newTree = kotlin.reflect.jvm.internal.impl.protobuf.i(top, newTree)
                }
                stack.push(newTree)
                return
            }
            stack.push(byteString)
        } else {
            // j is pushed before k; any other ByteString type throws IllegalArgumentException.
            if (byteString is kotlin.reflect.jvm.internal.impl.protobuf.i) {
                pushRope((byteString).j)
                pushRope((byteString).k)
            } else {
                throw IllegalArgumentException(
                    "Has a new type of ByteString been created? Found ${byteString.javaClass}"
                )
            }
        }
    }

    override fun cellIndexFor(cells: Array<MeasurementCell>, value: Double): Int =
        BucketBoundaries.indexOf(value, delegate as DoubleArray)

    @Throws(IOException::class)
    fun readAt(l: Long): UnknownFields =
        (delegate as ProtoReader).readAt(l.toInt())

    fun filterAttachments(attachments: List<AttachmentData>): ArrayList<AttachmentData> {
        // The delegate is cast to yk2, and both upload configs are read once, before the loop.
        val chatClient = delegate as yk2

        val fileConfig = chatClient.l.u().app.fileUploadConfig
        val allowedFileExtensions = fileConfig.allowedFileExtensions
        val allowedFileMimeTypes = fileConfig.allowedMimeTypes.toTypedArray()
        val blockedFileExtensions = fileConfig.blockedFileExtensions
        val blockedFileMimeTypes = fileConfig.blockedMimeTypes.toTypedArray()

        val imageConfig = chatClient.l.u().app.imageUploadConfig
        val allowedImageExtensions = imageConfig.allowedFileExtensions
        val allowedImageMimeTypes = imageConfig.allowedMimeTypes.toTypedArray()
        val blockedImageExtensions = imageConfig.blockedFileExtensions
        val blockedImageMimeTypes = imageConfig.blockedMimeTypes.toTypedArray()

        val filteredAttachments = ArrayList<AttachmentData>()

        for (attachment in attachments) {
            // Only the exact type "image" uses the image config; every other type, null included,
            // uses the file config.
            val isImage = attachment.type == "image"

            val allowedExts = if (isImage) allowedImageExtensions else allowedFileExtensions
            val allowedTypes = if (isImage) allowedImageMimeTypes else allowedFileMimeTypes
            val blkExts = if (isImage) blockedImageExtensions else blockedFileExtensions
            val blkTypes = if (isImage) blockedImageMimeTypes else blockedFileMimeTypes

            val hasAllowFilters = allowedExts.isNotEmpty() || allowedTypes.isNotEmpty()
            val hasBlockFilters = blkExts.isNotEmpty() || blkTypes.isNotEmpty()

            val isAllowed: Boolean = when {
                hasAllowFilters -> matchesFilter(attachment, allowedExts, allowedTypes)
                hasBlockFilters -> !matchesFilter(attachment, blkExts, blkTypes)
                else -> true
            }

            if (isAllowed) {
                filteredAttachments.add(attachment)
            }
        }

        // A new list is returned in input order; the input list is not changed.
        return filteredAttachments
    }

    suspend fun fetchResult(params: RequestParams): Any =
        (delegate as ApolloDataSource).fetchCategoryState(params).toReactionsState()

    override fun onError(e: Throwable) {
        StringUtils4.logError("BELMETOR-Core", StringBuilder("Error while saving screenshot: "), e)
    }

    override fun onSuccess() {
        @Suppress("UNCHECKED_CAST")
        (delegate as Continuation<Boolean>).resumeWith(Result.success(true))
    }

    /**
     * clone gives an independent BitSet, so the new holder and this store can change separately.
     */
    fun copyBitSet(): BitSetHolder = BitSetHolder((delegate as BitSet).clone() as BitSet, 1)

    /**
     * Logs the URI, then hands it to the presenter state; a null delegate skips delivery.
     */
    override fun onSaved(uri: Uri) {
        FlowUtils.log("BELMETOR-Core", "Saving screenshot file to: $uri")
        (delegate as PresenterState?)?.deliverUri(uri)
    }

    /**
     * The request is marked delivered and tagged "post-response" before the DeliveryRunnable is
     * queued, so both marks exist when delivery runs.
     */
    fun postResponse(request: NetworkRequest, response: RequestResult, completion: CompletionTask) {
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as HandlerExecutor).execute(DeliveryRunnable(request, response, completion, 0))
    }

    suspend fun convertResult(
        requestType: FriendRequestType, z: Boolean,
    ): PushTypeData {
        val allowed = (delegate as ApolloDataSource).fetchTypeFlag(requestType, z)
        // FriendRequestType.valueOf throws IllegalArgumentException if rawValue names no constant;
        // enabled is copied unchanged.
        return PushTypeData(
            FriendRequestType.valueOf(allowed.type.rawValue),
            allowed.enabled
        )
    }

    fun writeTo(stream: OutputStream) {
        (delegate as EncodableObject).encodeTo(stream)
    }

    override fun reset() = Unit

    /**
     * BackboneFeatures.instance() is called before isEnabled; when the feature is off, the
     * invocation events are not applied.
     */
    override fun runTask() {
        BackboneFeatures.instance()
        if (!BackboneFeatures.isEnabled()) return
        @Suppress("UNCHECKED_CAST")
        BugReportingManager.getInstance().applyInvocationEvents((delegate as Array<InvocationEvent>))
    }

    override fun accept2(result: ChatResult) {
        val controller = delegate as MessageListController
        // Replaces the state with a copy in which only isLoadingOlderMessages changes, to false;
        // all other fields are kept.
        controller.uiState.value = controller.uiState.value.copy(isLoadingOlderMessages = false)
    }

    override fun sum(): Double = (delegate as DoubleAdder).sum()

    @Throws(IOException::class)
    fun seek(i1: Int) = (delegate as ProtoReader).seek(i1)

    /**
     * Only kind 20 prints the DoubleAdder, whose toString shows its current sum; every other kind
     * uses the default Object form.
     */
    override fun toString(): String = when (kind) {
        20 -> (delegate as DoubleAdder).toString()
        else -> super.toString()
    }

    fun parseList(value: String?): List<*>? {
        // Null, empty and the literal text "null" yield an empty list without calling the adapter;
        // otherwise fromJson may still return null.
        if (value.isNullOrEmpty() || value == "null") {
            return emptyList<Any?>()
        }
        return (delegate as JsonAdapter<*>).fromJson(value) as List<*>?
    }

    suspend fun fetchFlagged(params: RequestParams, z: Boolean): Any =
        (delegate as ApolloDataSource).fetchCategoryFlag(params, z).toReactionsState()

    /**
     * Cuts the name at the index from FileUtils2.lastExtensionDotIndex and tests the rest for a
     * "_e" suffix; if that index is the dot in "scan_e.pdf", the stem "scan_e" gives true, while
     * "scan.pdf" gives false.
     */
    override fun run(): Boolean {
        val name = delegate as String
        return name.substring(0, FileUtils2.lastExtensionDotIndex(name)).endsWith("_e")
    }
}
