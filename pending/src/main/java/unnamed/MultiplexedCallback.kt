/*
 * Bundles many unrelated callbacks into one object: it captures three values (owner, first and
 * second) plus an integer type, and each interface method casts those values to the types it needs
 * and performs one forwarded action. Some methods (accept, onFailure, onComplete and runTask)
 * branch on type. The rest ignore type and always do the same thing. Control enters only when a
 * library or platform invokes one of the implemented interfaces, so a caller must build the
 * instance with values that match the method that will later be invoked. A mismatched value fails
 * with a ClassCastException at the cast.
 */
package unnamed

import com.instabug.bug.BugReporting
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.ListenableFutureKt
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback implementation; [type] selects which captured call an interface method performs.
 */
class MultiplexedCallback(
  val owner: Any?,
  val first: Any?,
  val second: Any?,
  val type: Int,
) : ReturnableRunnable, ResultListener, Continuation<Any?, Any?>, BackgroundTask,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TextTrackInfo>, OnCompleteListener<Any?>,
    CancellationSignal.OnCancelListener, Consumer<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    FailureCallback, StoreFunction, CriticalSection, sprig.b.h.b {

  /**
   * Takes second before first; swapped is never read and only gives this overload its own
   * signature.
   */
  constructor(owner: Any?, second: Any?, first: Any?, swapped: Boolean, type: Int) :
      this(owner, first, second, type)

  /**
   * Takes first before owner, with second typed as Serializable.
   */
  constructor(first: String, owner: Any?, second: Serializable, type: Int) :
      this(owner, first, second, type)

  /**
   * Ignores both source and results and uses only the captured values: second is the anchor view
   * and first is the message text for a long-duration snackbar.
   */
  override fun onResult(source: ResultSource, results: ArrayList<*>) {
    val view = second as View
    val snackbarMessage = first as String
    val snackbar = Snackbar.make(view, snackbarMessage, Snackbar.LENGTH_LONG)
    // The click listener receives the snackbar instance itself. The action and the event callback
    // are both attached before show(), so they are in place when the snackbar appears.
    snackbar.setAction(2132020074, SnackbarClickListener(snackbar, 0))
    snackbar.addCallback(SnackbarEventCallback())
    snackbar.show()
  }

  /**
   * In the helper branches, value becomes the last argument passed on. In the else branch it must
   * be an AttachmentResult.
   */
  override fun accept(value: Any?) {
    // Types 7, 8 and 10 forward to player helpers; every other type handles a visual-steps
    // attachment result.
    when (type) {
      7 -> HlsInterstitialsAdsLoader.h(owner as AdsMediaSource, second, first as Timeline,
          value as HlsInterstitialsAdsLoader.Listener)
      8 -> HlsInterstitialsAdsLoader.a(owner as MediaItem, second, first as AdViewProvider,
          value as HlsInterstitialsAdsLoader.Listener)
      10 -> MediaSourceEventListener.EventDispatcher.d(owner as MediaSourceEventListener.EventDispatcher,
          first as MediaSource.MediaPeriodId, second as MediaLoadData, value as MediaSourceEventListener)
      else -> {
        val handler = owner as VisualStepsHandler
        val report = first as BugReport
        val context = second as Context
        val result = value as AttachmentResult
        val uri = result.uri
        // Without a uri nothing is attached and pendingReport is left unchanged.
        if (uri != null) {
          // Copies the file at the result's uri path into the report's attachment directory, then
          // parses the returned path into the Uri that is attached. The attachment is added before
          // pendingReport is set.
          report.addAttachment(
              Uri.parse(FileHelper.copyFile(context, uri.path, AttachmentStorage.getDirectory(context, report.id))),
              AttachmentType.VISUAL_USER_STEPS, result.isEncrypted)
          handler.pendingReport = report
        }
      }
    }
  }

  /**
   * Reads each cursor row as three columns (log source string, reason number, dropped count) into
   * the map passed as first. Any entries already in that map are reported too, because every map
   * entry is appended to the builder. It then fills the builder's time window, storage and
   * namespace fields and builds the report from them.
   */
  override fun apply(input: Any?): Any? {
    val store = owner as LocalEventStore
    val droppedBySource = first as HashMap<String, MutableList<DroppedEventCount>>
    val builder = second as MetricsAccumulator
    val logSourceMetrics = builder.logSourceMetrics as ArrayList<SourceMetrics>
    val cursor = input as Cursor
    while (cursor.moveToNext()) {
      val logSource = cursor.getString(0)
      val reasonNumber = cursor.getInt(1)
      // Maps the stored reason number back to its enum; unmatched numbers are logged and counted
      // as REASON_UNKNOWN, so one row never aborts the report.
      val reason = when (reasonNumber) {
        DropReason.REASON_UNKNOWN.number -> DropReason.REASON_UNKNOWN
        DropReason.MESSAGE_TOO_OLD.number -> DropReason.MESSAGE_TOO_OLD
        DropReason.CACHE_FULL.number -> DropReason.CACHE_FULL
        DropReason.PAYLOAD_TOO_BIG.number -> DropReason.PAYLOAD_TOO_BIG
        DropReason.MAX_RETRIES_REACHED.number -> DropReason.MAX_RETRIES_REACHED
        DropReason.INVALID_PAYLOD.number -> DropReason.INVALID_PAYLOD
        DropReason.SERVER_ERROR.number -> DropReason.SERVER_ERROR
        else -> {
          TransportLogging.debug(reasonNumber, "SQLiteEventStore",
              "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN")
          DropReason.REASON_UNKNOWN
        }
      }
      // Column 2 holds the dropped-event count for this source and reason pair.
      val count = cursor.getLong(2)
      // Groups rows by log source, keeping cursor order within each source.
      if (!droppedBySource.containsKey(logSource)) {
        droppedBySource[logSource] = ArrayList()
      }
      // For example, the rows ("a", 2, 5), ("a", 3, 1) and ("b", 2, 4) give a -> [5 with
      // MESSAGE_TOO_OLD's number 2 reason, 1] and b -> [4], assuming those enum numbers match.
      droppedBySource[logSource]!!.add(DroppedEventCount(count, reason))
    }
    // Appends to the builder's existing list; each per-source list is wrapped unmodifiable.
    for ((source, events) in droppedBySource) {
      logSourceMetrics.add(SourceMetrics(source, Collections.unmodifiableList(events)))
    }
    // Read before the transaction opens, so this value is the window's end and the stored last
    // upload time is its start.
    val currentTime = store.clock.now()
    val db = store.database()
    // The transaction is marked successful only after the read completes; endTransaction runs on
    // every path.
    db.beginTransaction()
    val timeWindow = try {
      val lastUploadCursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
          arrayOf<String>())
      val window = try {
        // Only the first row's value is used as the window start.
        lastUploadCursor.moveToNext()
        val lastUpload = lastUploadCursor.getLong(0)
        UploadTimeWindow(lastUpload, currentTime)
      } finally {
        lastUploadCursor.close()
      }
      db.setTransactionSuccessful()
      window
    } finally {
      db.endTransaction()
    }
    builder.timeWindow = timeWindow
    // Database size is page_size times page_count, for example 4096 × 250 = 1,024,000 bytes.
    val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
    val dbSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
    // The storage limit is taken from StoreConfig.DEFAULT, not from the store instance.
    val maxSize = StoreConfig.DEFAULT.maxStorageSizeInBytes
    val storageUsage = StorageUsage(dbSize, maxSize)
    builder.globalMetrics = GlobalStats(storageUsage)
    builder.appNamespace = store.packageNameProvider.get() as String
    // Takes each value back from the builder, so the fields set above must all be assigned before
    // this line.
    return MetricsReport(builder.timeWindow as UploadTimeWindow, Collections.unmodifiableList(logSourceMetrics),
        builder.globalMetrics as GlobalStats, builder.appNamespace as String)
  }

  /**
   * Forwards the executor, the string and the function to ListenableFutureKt.d together with the
   * completer, and returns whatever that call returns as the resolver tag.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
      ListenableFutureKt.d(owner as Executor, first as String, second as Function0<*>, completer)

  override fun onFailure(cancel: Function0<*>, e: Exception) {
    // Type 12 releases a single event and any other type releases a whole batch; both then forward
    // the failure to next when present.
    when (type) {
      // releaseEvent runs before next is notified, so a chained callback sees the failure only
      // after the cache has been updated.
      12 -> {
        val event = owner as PendingEvent
        val backend = first as CacheBackend
        val next = second as FailureCallback?
        (backend.cache as EventCache).releaseEvent(event)
        next?.onFailure(cancel, e)
      }
      else -> {
        val batch = owner as PendingBatch
        val backend = first as CacheBackend
        val next = second as FailureCallback?
        val message = "Failed to send " + batch.id
        // Logs the batch id before the batch is released back to the cache.
        Log.e("PersistentCacheBackend", message)
        (backend.cache as EventCache).releaseBatch(batch)
        next?.onFailure(cancel, e)
      }
    }
  }

  /**
   * Forwards the selector parameters and two captured strings along with the renderer index, group
   * and support flags, and returns the list that DefaultTrackSelector.c builds.
   */
  override fun create(
    rendererIndex: Int,
    group: TrackGroup,
    formatSupport: IntArray,
  ): List<DefaultTrackSelector.TextTrackInfo> =
      DefaultTrackSelector.c(owner as DefaultTrackSelector.Parameters, first as String, second as String,
          rendererIndex, group, formatSupport)

  /**
   * Stores the event and schedules work for its target, always returning null.
   */
  override fun execute(): Any? {
    val scheduler = owner as EventScheduler
    val transportTarget = first as TransportTarget
    val event = second as EventRecord
    // The scheduler's store must be a LocalEventStore, because inTransaction is called on that
    // concrete type.
    val store = scheduler.eventStore as LocalEventStore
    val priority = transportTarget.priority
    if (Log.isLoggable("TRuntime." + "SQLiteEventStore", Log.DEBUG)) {
      StringBuilder("Storing event with priority=").append(priority)
    }
    // The event is stored before work is scheduled for its target.
    store.inTransaction(StoreOperation(store, event, transportTarget, 10))
    scheduler.workScheduler.schedule(transportTarget, 1, false)
    return null
  }

  /**
   * Forwards the captured runnables and transition unchanged when the cancellation signal fires.
   */
  override fun onCancel() {
    FragmentTransitionSupport.a(owner as Runnable, first as Transition, second as Runnable)
  }

  override fun onComplete(task: Task<Any?>) {
    // Type 5 handles a push token result; any other type handles a review-info request.
    when (type) {
      5 -> {
        val tokenHandler = owner as PushTokenHandler
        val senderId = first as String
        val registration = second as PushRegistration
        // Every step, including tokenHandler.invoke, sits inside this try, so any Throwable is
        // logged rather than propagated to the task framework.
        try {
          if (task.isSuccessful) {
            val result = task.result as String?
            if (result != null && !result.isBlank()) {
              tokenHandler.invoke(result, senderId)
            } else {
              (registration.sdk as SdkContext).logger.log("Firebase returned a blank push token, skipping registration.")
            }
          } else {
            (registration.sdk as SdkContext).logger.log("Failed to fetch Firebase push token: " + task.exception + ".")
          }
        } catch (e: Throwable) {
          LogHelper.logFailure("Failed to handle Firebase push token completion: ", e, '.',
              (registration.sdk as SdkContext).logger)
        }
      }
      else -> {
        val manager = owner as ReviewManager
        val activity = second as Activity
        val packageName = first as String?
        if (task.isSuccessful) {
          manager.launchReviewFlow(activity, task.result as ReviewInfo)
              .addOnCompleteListener(CompletionCallback(packageName, activity, 17))
        } else {
          val logger = Loggers.main
          val exception = task.exception
          logger.warn("PlayStoreHandler: Failed to request review flow: " + exception?.message)
          if (packageName != null) {
            StoreNavigator.openAppPage(activity, packageName)
          } else {
            logger.warn("PlayStoreHandler: Failed to open app page - no package name.")
          }
        }
      }
    }
  }

  /**
   * Type 1 passes the three strings to BugReporting.b in the order first, owner, second. Every
   * other type logs first as an event key through EventTracker.invokeApi, using the captured stack
   * trace and the API name "logEvent()".
   */
  override fun runTask() {
    when (type) {
      1 -> BugReporting.b(first as String, owner as String, second as String)
      else -> {
        val key = first as String
        val tracker = owner as EventTracker
        val stackTrace = second as Array<StackTraceElement>
        val eventAction = EventAction(key, 1)
        EventTracker.invokeApi(stackTrace, "logEvent()", eventAction, TrackerAction(tracker, eventAction, 0))
      }
    }
  }

  /**
   * Forwards the captured flag, state and function together with the dismiss value.
   */
  override fun shouldDismissOnPageChange(dismiss: Boolean) {
    sprig.b.g.a(owner as AtomicBoolean, first as PageChangeState, second as Function1<*, *>, dismiss)
  }

  /**
   * The incoming task is not read. Only the two captured tasks decide the outcome, and their
   * results are read only after both are confirmed successful.
   */
  override fun then(task: Task<Any?>): Any? {
    val client = owner as RealtimeConfigClient
    val tokenTask = first as Task<*>
    val idTask = second as Task<*>
    // The token task is checked before the ID task, so when both failed only the token error is
    // reported.
    if (!tokenTask.isSuccessful) {
      return Tasks.forException<Any?>(FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation auth token for config update listener connection.",
          tokenTask.exception))
    }
    if (!idTask.isSuccessful) {
      return Tasks.forException<Any?>(FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation ID for config update listener connection.",
          idTask.exception))
    }
    val connection: HttpURLConnection
    try {
      var url: URL?
      try {
        // The URL is built from the client's namespace. A MalformedURLException is logged here
        // rather than turned into a failed task.
        url = URL(client.buildUrl(client.namespace))
      } catch (e: MalformedURLException) {
        Log.e("FirebaseRemoteConfig", "URL is malformed")
        url = null
      }
      // An IOException thrown while opening or configuring the connection is returned as a failed
      // task rather than thrown.
      connection = url!!.openConnection() as HttpURLConnection
      val token = (tokenTask.result as InstallationTokenData).token
      // The installation ID comes from the ID task's result and the auth token from the token
      // task's result.
      client.setRequestParams(connection, idTask.result as String, token)
    } catch (e: IOException) {
      return Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e))
    }
    // The connection comes back with its request parameters already set.
    return Tasks.forResult(connection)
  }

  /**
   * Runs the action only when both ApiGuard checks pass. A not-built or disabled state, or any
   * other exception, is reported under apiName, and second is returned as the fallback.
   */
  override fun run(): Any? {
    val action = owner as ReturnableRunnable
    val apiName = first as String
    try {
      // ensureBuilt runs before ensureEnabled, so when both checks would fail, only the not-built
      // report is made and action.run() is never reached.
      ApiGuard.ensureBuilt()
      ApiGuard.ensureEnabled()
      return action.run()
    } catch (e: com.instabug.library.apichecker.a) {
      ApiGuard.reportNotBuilt(apiName)
    } catch (e: com.instabug.library.apichecker.b) {
      ApiGuard.reportDisabled(apiName)
    } catch (e: Exception) {
      ApiGuard.reportFailure(e, apiName)
    }
    return second
  }
}
