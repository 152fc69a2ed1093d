/*
 * Bundles many unrelated callbacks, builders and writers into one class. Each constructor stores
 * an integer kind together with an untyped target, and most methods cast target to the type they
 * need and delegate to it. Which methods work therefore depends on how the instance was built, and
 * a cast that doesn't match the target throws ClassCastException. Only onFailure, onResponse,
 * reset and toString also branch on kind. The companion object keeps a volatile shared instance,
 * the thumbnail projection used by query, and a builder for feature request calls.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import android.app.Service
import android.content.ContentResolver
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.compose.ui.graphics.Paint
import androidx.core.view.descendants
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.LongAdder
import javax.crypto.NoSuchPaddingException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * target is a var so setIntegerValue can replace it after construction.
 */
open class TypedDelegate private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
  ThumbnailCursorQuery, LoaderFactory, AssetFetcherFactory, LongCounter, Callback, RecorderStopCallback,
  InstanceProvider, ResultListener, EntryCollection, BackgroundTask, TypeHolder, ValueConverter,
  CompleterResolver, CounterBuilder {
  /**
   * flag is ignored and the target starts null.
   */
  constructor(kind: Int, flag: Boolean) : this(kind, null)

  constructor(target: Any?, kind: Int) : this(kind, target)

  /**
   * Kinds 17, 18, 24 and 26 get their own state from initialTarget; any other kind gets an empty
   * LinkedHashMap.
   */
  constructor(kind: Int) : this(kind, initialTarget(kind))

  /**
   * Kind 9 holds the lambda that invokeAction runs.
   */
  constructor(action: () -> Unit) : this(9, action)

  constructor(networksFeedDao: NetworksFeedDao) : this(22, networksFeedDao)

  /**
   * Subscription happens inside the constructor, handing the source a DelegatingCallback built
   * from this instance and 3.
   */
  constructor(source: ValueSource) : this(2, AtomicReference<Any>()) {
    source.subscribe(DelegatingCallback(this, 3))
  }

  constructor(logic: ChannelLogicRegistry) : this(29, logic)

  /**
   * Kind 25 holds the byte sink used by the tag and varint writers and by writeMessage.
   */
  constructor(sink: BufferedByteSink) : this(25, sink)

  /**
   * Kind 28 wraps a RemoteConfigClient set up for a long-valued counter, which setDescription,
   * setUnit, buildMetric and toString read.
   */
  constructor(registry: CallbackRegistry, name: String) : this(28, RemoteConfigClient(name, MetricType.COUNTER, ValueType.LONG, registry))

  fun writeTag(i: Int, fieldEncoding: ProtoFieldEncoding) {
    // The field number goes above the low three bits and the encoding value below it, as in
    // protobuf tags. For example, field 2 with value 0 gives 16, which is one byte.
    writeVarint32(i shl 3 or fieldEncoding.value)
  }

  /**
   * Writes seven bits per byte, lowest first, and sets 0x80 on every byte but the last. For
   * example, 300 (0x12C) becomes 0xAC then 0x02. ushr shifts in zeros, so a negative int ends
   * after five bytes.
   */
  fun writeVarint32(value: Int) {
    var value = value
    val sink = target as BufferedByteSink

    // -0x80 keeps every bit above the low seven, so the loop runs while more than seven
    // significant bits remain.
    while ((value and -0x80) != 0) {
      sink.writeByte(value and 0x7f or 0x80)
      value = value ushr 7
    }

    sink.writeByte(value)
  }

  /**
   * Uses the same scheme on 64 bits; a negative long takes ten bytes because ushr fills with
   * zeros.
   */
  fun writeVarint64(value: Long) {
    var value = value
    val sink = target as BufferedByteSink

    while ((value and -0x80L) != 0L) {
      sink.writeByte(value.toInt() and 0x7f or 0x80)
      value = value ushr 7
    }

    sink.writeByte(value.toInt())
  }

  /**
   * Logs any stop error. If stopping failed and a recorder exists, it schedules a SwitchRunnable
   * on the recorder's output path. When service.k is true, it completes a recorder that stopped
   * cleanly, releases the capture manager and posts an IndexedTask to the main thread. Both the
   * service in service.l.i and this service then leave the foreground and stop.
   */
  override fun onStopped(e: Throwable?) {
    val service = target as ScreenRecordingService

    if (e != null) {
      SdkLog.error("ScreenRecordingService", "Error while stopping screen recorder", e)
    }

    val recorder = service.j

    if (recorder != null && e != null) {
      val outputPath = recorder.outputPath
      ExecutorProvider.execute(SwitchRunnable(recorder, outputPath, 10))
    }

    if (service.k) {
      val currentRecorder = service.j

      if (currentRecorder != null && e == null) {
        currentRecorder.complete()
      }

      CaptureManager.getInstance().release()
      ExecutorProvider.executeOnMain(IndexedTask(this, e, 25))
    }

    // A null service.l.i throws NullPointerException here, before either stop call runs.
    val belmetorService: Service? = service.l.i as ScreenRecordingService?
    belmetorService!!.stopForeground(true)
    belmetorService.stopSelf()
    service.stopForeground(true)
    service.stopSelf()
  }

  override fun add(value: Long) {
    (target as LongAdder).add(value)
  }

  override fun setDescription(description: String): CounterBuilder {
    (target as RemoteConfigClient).description = description
    return this
  }

  override fun build(): ComponentInstance {
    return buildMetric()
  }

  override fun query(uri: Uri): Cursor? {
    // Only the uri's last path segment is used, as the image_id argument. A uri ending in /42
    // looks up the _data column of external thumbnails with image_id 42 and kind 1.
    return (target as ContentResolver).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", arrayOf(uri.lastPathSegment), null)
  }

  override fun convert(value: Any?): Any? {
    // The delegate's result is wrapped with Optional.ofNullable, so a null conversion becomes an
    // empty Optional rather than null.
    val body = value as ResponseBody?
    return Optional.ofNullable((target as ValueConverter).convert(body))
  }

  override fun setUnit(unit: String): CounterBuilder {
    (target as RemoteConfigClient).unit = unit
    return this
  }

  override fun openFetcher(manager: AssetManager, path: String): AssetFetcher {
    // Ignores target, so each call returns a new fetcher for the given path.
    return AssetStreamFetcher(manager, path, 0)
  }

  /**
   * LongAdder returns the running total and zeroes its cells. The two steps are not atomic, so an
   * add racing with them can be missed.
   */
  override fun sumThenReset(): Long {
    return (target as LongAdder).sumThenReset()
  }

  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun getInstance(): Any {
    return (target as ReadableStream).newInstance(null)
  }

  override fun addAll(collection: Collection<*>): EntryCollection {
    (target as ListenerEntry).addAll(collection)
    return this
  }

  fun wrapInteger(): IntegerWrapper {
    return IntegerWrapper(target as Int?)
  }

  fun buildMetric(): CounterMetric {
    // Builds the client with MetricFactory(15) and casts the result to CounterMetric, which throws
    // if the client built another type.
    return (target as RemoteConfigClient).build(MetricFactory(15)) as CounterMetric
  }

  override fun count(): Int {
    return (target as ListenerEntry).count
  }

  /**
   * Balanced pieces go onto the ArrayDeque held in target. Before a piece is pushed, smaller trees
   * at the top of the stack are merged with it, so entries stay long enough for their depth in
   * Rope.MIN_LENGTH_BY_DEPTH. Unbalanced ropes are split, and any other sequence type is rejected.
   */
  fun appendByteString(sequence: ByteSequence) {
    var depth: Int

    if (sequence.isBalanced()) {
      val size = sequence.size()
      // For a size not in the table, binarySearch returns -(insertion point) - 1, and the next two
      // lines turn that into insertion point - 1. For example, insertion point 4 gives -5, then
      // -4, then 3, the index of the largest entry below size.
      depth = Arrays.binarySearch(Rope.MIN_LENGTH_BY_DEPTH, size)
      if (depth < 0) {
        depth++
        depth = -depth - 1
      }

      val nextMinLength = Rope.minLength(depth + 1)
      val stack = target as ArrayDeque<ByteSequence>

      // A top entry shorter than the next depth's minimum can't sit below the new piece. So small
      // trees are first folded together and then joined with sequence.
      if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
        val minLength = Rope.minLength(depth)
        var newTree: ByteSequence = stack.pop()

        // Each popped entry becomes the left child, which keeps the bytes in their original order.
        while (!stack.isEmpty() && stack.peek().size() < minLength) {
          val left = stack.pop()
          newTree = Rope(left, newTree)
        }

        var rope = Rope(newTree, sequence)

        // Keeps absorbing stack entries while they are shorter than the minimum length one depth
        // above the new rope's depth, and stops at the first entry that is long enough.
        while (!stack.isEmpty()) {
          val totalLength = rope.totalLength
          var ropeDepth = Arrays.binarySearch(Rope.MIN_LENGTH_BY_DEPTH, totalLength)
          if (ropeDepth < 0) {
            ropeDepth++
            ropeDepth = -ropeDepth - 1
          }

          ropeDepth++
          val ropeMinLength = Rope.minLength(ropeDepth)
          if (stack.peek().size() >= ropeMinLength) {
            break
          }

          val left = stack.pop()
          rope = Rope(left, rope)
        }

        stack.push(rope)
        return
      }

      // The stack is empty or its top is already long enough, so sequence is pushed alone.
      stack.push(sequence)
    } else if (sequence is Rope) {
      // Recurses into the left half and then the right half until only balanced pieces remain,
      // which preserves byte order.
      this.appendByteString(sequence.left)
      this.appendByteString(sequence.right)
    } else {
      throw IllegalArgumentException("Has a new type of ByteString been created? Found " + sequence.javaClass.toString())
    }
  }

  override fun getType(): Type {
    return target as Type
  }

  fun invokeAction() {
    (target as Function0<*>).invoke()
  }

  fun dispatchAction(message: Message, action: MessageAction) {
    (target as MessageListView).P.m(message, action)
  }

  override fun onFailure(call: Call, e: IOException) {
    // Kind 8 resumes the suspended caller with the IOException as a failure. Other kinds log the
    // error and pass it to the wrapped Callback, or do nothing more when target is null.
    when (this.kind) {
      8 -> {
        val continuation = target as ResponseContinuation
        continuation.resumeWith(Result.failure(e))
      }

      else -> {
        Log.e("HttpClient", "HTTP Error: ", e)
        val callback = target as Callback?
        callback?.onFailure(call, e)
      }
    }
  }

  override fun onResponse(call: Call, response: Response) {
    // Kind 8 passes CLOSE_RESPONSE with the response so the continuation can close it.
    when (this.kind) {
      8 -> (target as ResponseContinuation).resume(response, ResponseCloser.CLOSE_RESPONSE)
      else -> {
        val callback = target as Callback?
        callback?.onResponse(call, response)
        // The response is closed even when target is null. A wrapped callback must therefore
        // finish reading the body before returning.
        response.close()
      }
    }
  }

  fun updateProgress(progress: Double) {
    // Reaches the progress holder through the target's value. Nothing is launched when the holder
    // is null.
    val multiPurposeHolder = ((target as LambdaDispatch).value as ProgressHost).progressHolder
    if (multiPurposeHolder != null) {
      val dispatcher = DispatcherProvider.DEFAULT
      CoroutineLauncher.launch(
        ScopeFactory.create(CityTransformer.dispatcher),
        LaunchContexts.DEFAULT,
        null,
        ProgressUpdateBlock(multiPurposeHolder.owner as ProgressTarget?, progress, null),
        2,
      )
    }
  }

  override fun attachCompleter(completer: FutureCompleter): Any {
    // Registering a CancellationRunnable with 9 makes cancelling the completer reach the awaitable
    // that is returned.
    val awaitable = LifecycleAwaitable(completer)
    completer.addCancellationListener(CancellationRunnable(awaitable, 9))
    return awaitable
  }

  fun setAttachments(attachments: List<Any>) {
    val fragment = target as AttachmentsPickerDialogFragment
    // The attach button is enabled only for a non-empty list. Unchecked CheckedTextViews anywhere
    // under the container are disabled while the list is non-empty and re-enabled when it empties,
    // and checked ones are left as they are.
    fragment.l = attachments
    val empty = attachments.isEmpty()
    (fragment.h!!.attachButton as ImageButton).isEnabled = !empty
    val container = fragment.h!!.attachmentButtonsContainer as LinearLayout

    for (view in container.descendants) {
      if (view is CheckedTextView && !view.isChecked) {
        view.isEnabled = empty
      }
    }
  }

  override fun reset() {
    // Any kind other than 17 assumes a ListenerEntry target.
    when (this.kind) {
      17 -> (target as LongAdder).reset()
      else -> (target as ListenerEntry).entries.clear()
    }
  }

  override fun run() {
    // Does nothing unless diagnostics are enabled. The edge is stored in the registry settings
    // only when a context is available, and the backend is refreshed only if the server isn't
    // disabled.
    val edge = target as FloatingButtonEdge?
    DiagnosticsManager.getInstance()
    if (DiagnosticsManager.isEnabled()) {
      SdkLog.debug("BELMETOR-BR", "Setting FloatingButtonEdge to: $edge")
      val registry = BugReportingManager.getInstance().registry

      if (ContextProvider.isAvailable()) {
        (registry.settings as BitmapPoolImpl).edge = edge
        val isServerDisabled = AppStateHelper.isServerDisabled()
        if (!isServerDisabled) {
          BackendRegistry.refresh()
        }
      }
    }
  }

  override fun onResult(result: SyncResult) {
    // Results other than Success are ignored. A Success value is cast to Message and becomes the
    // quoted message state.
    if (result is Success) {
      val viewModel = target as QuotedMessageViewModel
      val message = result.value as Message
      viewModel.messageState.value = message
    }
  }

  override fun sum(): Long {
    return (target as LongAdder).sum()
  }

  fun addPaint(paint: Paint) {
    val set = target as MutableScatterSet<Paint>
    // Caps the set at three paints; later paints are dropped. Re-adding a paint already present
    // leaves the size unchanged.
    if (set.size < 3) {
      set.plusAssign(paint)
    }
  }

  override fun toString(): String {
    // Kind 17 prints the adder's current sum, and kind 28 lets the client describe itself using
    // this class's simple name.
    return when (this.kind) {
      17 -> (target as LongAdder).toString()
      28 -> (target as RemoteConfigClient).describe(javaClass.simpleName)
      else -> super.toString()
    }
  }

  fun setValue(value: Any?) {
    (target as MutableCell).set(value)
  }

  override fun createLoader(registry: ComponentContainer): ComponentContainerMapper {
    // The registry argument is not used; the adapter gets the target asset manager and this
    // delegate.
    return ComponentAdapter(target as AssetManager, this)
  }

  fun setError(e: Exception) {
    (target as MutableCell).setException(e)
  }

  override fun writeTo(stream: OutputStream) {
    // The count goes first as a varint, so a reader knows how many entries follow.
    val entries = target as ListenerEntry
    DisplayUtils.writeVarint(stream, entries.count)
    entries.writeTo(stream)
  }

  fun setIntegerValue(value: Int?) {
    // Replaces target whatever the kind, so later casts see this Int.
    target = value
  }

  fun writeMessage(value: UnknownFields) {
    (target as BufferedByteSink).write(value)
  }

  companion object {
    @Volatile
    @JvmField
    var sharedInstance: TypedDelegate? = null

    @JvmField
    val THUMBNAIL_PROJECTION = arrayOf<String?>("_data")

    @JvmStatic
    @Throws(JSONException::class)
    fun createFeatureRequest(featureRequest: FeatureRequestEntity): ApiRequest {
      val request = ApiRequestBuilder()
      request.tag = "/feature_reqs"
      request.method = "POST"
      val token = featureRequest.pushToken
      request.addParam(RequestParameter("push_token", token))
      val feature = JSONObject()
      feature.put("title", featureRequest.title)
        .put("description", featureRequest.description)
      request.addParam(RequestParameter("feature_request", feature))
      val email = featureRequest.email
      // trim { it <= ' ' } strips spaces and control characters, so an email of two spaces is left
      // out, just like null.
      if (email != null && !email.trim { it <= ' ' }.isEmpty()) {
        RequestParamUtils.addStringParam("email", email, request)
      }

      val name = featureRequest.name
      if (name != null && !name.trim { it <= ' ' }.isEmpty()) {
        RequestParamUtils.addStringParam("name", name, request)
      }

      return request.build()
    }

    // Picks the initial delegate target for kinds that create their own state.
    private fun initialTarget(kind: Int): Any {
      // This lives in the companion because the constructor calls it before the instance exists.
      return when (kind) {
        17 -> LongAdder()
        18 -> ListenerEntry()
        24 -> mutableScatterSetOf<Any>()
        26 -> ArrayDeque<Any>()
        else -> LinkedHashMap<Any, Any>()
      }
    }
  }
}
