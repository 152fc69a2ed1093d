/*
 * Runs one of many unrelated deferred actions, chosen by the integer mode and applied to an
 * untyped target that each branch casts to the type it needs. The two secondary constructors fix
 * the mode for announcement display (28) and for keepalive failure (9); other callers pass the
 * mode directly. Several branches chain back into this class or into sibling runnables: mode 3
 * posts a mode-2 instance that wraps itself, mode 16 hands this instance to a progress listener,
 * and mode 20 reschedules through another runnable. A target that does not match its mode fails
 * with a ClassCastException when run, and every mode outside 0 to 28 falls to the survey-display
 * branch.
 */
package unnamed

import com.instabug.apm.APMPlugin
import com.instabug.chat.annotation.ShapeSuggestionsLayout
import com.instabug.library.util.TimeUtils
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import com.instabug.survey.ui.SurveyActivity
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodec
import android.media.MediaMetadataRetriever
import android.opengl.EGL14
import android.os.Handler
import android.util.Log
import android.util.Size
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DispatchRunnable10(val target: Any, val mode: Int) : Runnable
{
    // Keeps only the announcement as the target, so run() takes the mode-28 announcement-display
    // branch.
    constructor(surveyRunner: CallbackRunnable, announcement: Announcement) : this(announcement, 28)

    // Keeps the pinger as the target, so run() takes the mode-9 branch that shuts its transport
    // down.
    constructor(pinger: KeepAlivePinger, cause: Throwable) : this(pinger, 9)

    override fun run()
    {
        when (mode) {
            // Starts the session action only when AppStateHelper reports a current state; any
            // exception it throws is handed to the logger's error reporter instead of escaping
            // run().
            0 -> {
                if (AppStateHelper.current() != null) {
                    val sessionHandler = (target as APMPlugin).sessionHandler as ApmSessionHandler
                    val logger = sessionHandler.logger
                    val sessionStarter = ApmAction(sessionHandler, 1, 10)
                    try {
                        sessionStarter.execute()
                    } catch (e22: Exception) {
                        (logger.errorReporter as ErrorReporter).report(e22)
                    }
                }
            }

            1 -> {
                val multiRoleHandler = target as MultiRoleHandler
                // Blocks until a weak reference is enqueued, handles it, then waits again. This
                // loop never returns on its own; interruption restores the thread's flag and ends it.
                while (true) {
                    try {
                        // Only InterruptedException is caught, so an enqueued reference that is
                        // not a KeyedWeakReference, or a failure inside handle, ends the loop with
                        // an exception.
                        multiRoleHandler.handle((multiRoleHandler.referenceQueue as ReferenceQueue<*>).remove() as KeyedWeakReference)
                    } catch (e2: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            // Scheduled by mode 3 with that mode-3 runnable as its target, which is why the
            // activity is reached through two target fields; the coordinator is reset before the
            // activity finishes.
            2 -> {
                SurveyCoordinator.reset()
                ((target as DispatchRunnable10).target as AnnouncementActivity).finish()
            }

            // Removes the announcement fragment with a slide-down animation when it is present and
            // the activity's condition holds, then finishes the activity through a delayed mode-2
            // runnable.
            3 -> {
                val announcementActivity = target as AnnouncementActivity
                if (announcementActivity.supportFragmentManager != null) {
                    val announcementFragment: Fragment? =
                        announcementActivity.supportFragmentManager.findFragmentById(R.id.announcementContainer)
                    if (announcementFragment != null && announcementActivity.i) {
                        announcementActivity.supportFragmentManager.beginTransaction()
                            .setCustomAnimations(0, R.anim.flanker_anim_slide_down)
                            .remove(announcementFragment).commit()
                    }
                    // Handler() binds to the calling thread's Looper, so this branch must run on a
                    // thread that has one, normally the main thread.
                    val handler = Handler()
                    announcementActivity.l = handler
                    val dismissRunnable = DispatchRunnable10(this, 2)
                    announcementActivity.m = dismissRunnable
                    // The finish runs 300 ms after the removal transaction was committed, not at
                    // once.
                    handler.postDelayed(
                        dismissRunnable,
                        300L
                    )
                }
            }

            // Flushes pending buffered bytes, then closes the sink and then the socket; each step
            // has its own try, so an IOException in one still lets the later steps run, and every
            // failure goes to the exception handler.
            4 -> {
                val cASAdapter = target as MultiplexedCallback
                val silent = cASAdapter.exceptionHandler
                try {
                    val loadUrl = cASAdapter.sink
                    if (loadUrl != null) {
                        val buffer = cASAdapter.buffer
                        val remove = buffer.size
                        // An empty buffer skips the write, so closing with nothing pending does no
                        // I/O before the close.
                        if (remove > 0L) {
                            loadUrl.write(buffer, remove)
                        }
                    }
                } catch (e3: IOException) {
                    silent.onException(e3)
                }
                try {
                    val url = cASAdapter.sink
                    if (url != null) {
                        url.close()
                    }
                } catch (e4: IOException) {
                    silent.onException(e4)
                }
                try {
                    cASAdapter.socket?.close()
                } catch (e5: IOException) {
                    silent.onException(e5)
                }
            }

            // Opens a realtime connection unless connecting is not allowed or a backoff period is
            // still running.
            5 -> {
                val configClient = target as RealtimeConfigClient
                val scheduledExecutorService: ScheduledExecutorService = configClient.scheduledExecutor
                if (configClient.canConnect()) {
                    val settings = configClient.metadataStore.getBackoffMetadata()
                    // While the clock is before the stored backoff end time, the attempt is
                    // deferred until the backoff ends rather than dropped.
                    if (Date(configClient.clock.currentTimeMillis()).before(settings.backoffEndTime)) {
                        configClient.retryWhenBackoffEnds()
                    } else {
                        val installations = configClient.installations as InstallationsClient
                        val tokenTask: Task<*> = installations.getTokenTask()
                        val idTask: Task<*> = installations.getIdTask()
                        // whenAllComplete succeeds even when the token or ID task fails, so the
                        // continuation receives both tasks and has to check their results itself;
                        // both the continuation and the final handler run on the scheduled
                        // executor.
                        val connectionTask: Task<*> = Tasks
                            .whenAllComplete(tokenTask, idTask)
                            .continueWithTask(scheduledExecutorService, TaskContinuation(configClient, tokenTask, idTask, 2))
                        Tasks.whenAllComplete(connectionTask)
                            .continueWith(scheduledExecutorService, TaskCompletionHandler(configClient, connectionTask, 5))
                    }
                }
            }

            6 -> {
                (target as RefreshHost).refresher.refresh()
            }

            7 -> {
                (target as UpdateHost).controller.update()
            }

            // The finally block disposes the resource even when the downstream completion callback
            // throws.
            8 -> {
                val timeoutFilter = target as TimeoutFilter
                try {
                    timeoutFilter.downstream.onComplete()
                } finally {
                    timeoutFilter.resource.dispose()
                }
            }

            9 -> {
                ((target as KeepAlivePinger).transportHolder.transport as TransportConnection)
                    .shutdownNow(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"))
            }

            // Drops the bugs table; a successful drop returns early, so a failure is logged only
            // when the database is still closed after ensureOpen or when the statement throws.
            10 -> {
                val databaseHelper = target as DatabaseHelper
                databaseHelper.ensureOpen()
                try {
                    if (databaseHelper.isOpen()) {
                        (databaseHelper.database as SQLiteDatabase).execSQL("DROP TABLE IF EXISTS bugs_table")
                        return
                    }
                    databaseHelper.logFailure("DB execution a sql failed")
                } catch (e6: Exception) {
                    databaseHelper.logFailure(
                        ErrorFormatter.formatException(
                            e6, StringBuilder("DB execution a sql failed: "), e6, 0,
                            "DB execution a sql failed due to: "
                        ).append(e6.message).append(Arrays.toString(e6.stackTrace)).toString()
                    )
                } catch (e7: OutOfMemoryError) {
                    databaseHelper.logFailure(
                        ErrorFormatter.formatError(
                            e7, StringBuilder("DB execution a sql failed: "), e7, 0,
                            "DB execution a sql failed due to: "
                        ).append(e7.message).append(Arrays.toString(e7.stackTrace)).toString()
                    )
                }
            }

            11 -> {
                // Takes the pending transport and clears both the scheduled task and the transport
                // fields before shutting it down, so the subchannel holds no scheduled shutdown
                // once this runs.
                val subchannel2 = (target as ClearableHolder).subchannel as TransportSubchannel
                val subchannel = subchannel2.transportToShutdown
                subchannel2.scheduledShutdownTask = null
                subchannel2.transportToShutdown = null
                subchannel.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"))
            }

            // Removes a finished transport from its subchannel; only when the subchannel is
            // SHUTDOWN and no transports remain is the follow-up task queued on its sync context.
            // With two transports left after shutdown, the first removal leaves one and queues
            // nothing, and the second leaves none and queues the task.
            12 -> {
                val transportRemoval = target as ConfigBuilder2
                (transportRemoval.owner as TransportSubchannel).transports.remove(transportRemoval.transport as TransportHandle)
                if ((transportRemoval.owner as TransportSubchannel).stateInfo.state === ConnectionState.SHUTDOWN && (transportRemoval.owner as TransportSubchannel).transports.isEmpty()) {
                    (transportRemoval.owner as TransportSubchannel).let { subchannel ->
                        subchannel.syncContext.execute(SubchannelTask(subchannel, 1))
                    }
                }
            }

            13 -> {
                val watcher = target as AutoTextWatcher
                watcher.textView.removeTextChangedListener(watcher)
            }

            // The idle timer is always cancelled, but the load balancer is shut down only when a
            // channel shutdown was requested.
            14 -> {
                val channel = (target as ChannelShutdownTask).channel
                channel.idleTimer.cancel()
                if (channel.shutdownRequested) {
                    channel.loadBalancer.shutdown()
                }
            }

            // The shutdown is queued on the subchannel's sync context instead of running on the
            // calling thread.
            15 -> {
                val subchannel = (target as SubchannelHolder).subchannel
                val status = ChannelController.SHUTDOWN_STATUS
                subchannel.syncContext.execute(SubchannelShutdownTask(subchannel, status, 0))
            }

            // Builds a new engine, reads the source's rotation and resolution, fills in defaults
            // and then runs the composition on this thread; every failure path reports through
            // notifyFailed.
            16 -> {
                val composer = target as VideoComposer
                val engineConfig = composer.engineConfig
                val engine = MediaComposerEngine(engineConfig)
                composer.engine = engine
                engine.progressListener = ComposerProgressListener(this, 21)
                val rotationSource = composer.source
                // Rotation falls back to 0 when the metadata cannot be read, and is null when it is absent
                var leastInheritedRotation: Int? = 0
                var mediaMetadataRetriever2: MediaMetadataRetriever? = null
                try {
                    mediaMetadataRetriever2 = MediaMetadataRetriever()
                    mediaMetadataRetriever2.setDataSource(rotationSource.descriptor as FileDescriptor)
                    val videoRotationInString = mediaMetadataRetriever2.extractMetadata(24)
                    leastInheritedRotation = if (videoRotationInString != null)
                                        Integer.valueOf(videoRotationInString)
                                        else
                                        null
                } catch (e9: IllegalArgumentException) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation IllegalArgumentException", e9)
                } catch (e9: RuntimeException) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation RuntimeException", e9)
                } catch (e9: Exception) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation Exception", e9)
                } finally {
                    try {
                        mediaMetadataRetriever2?.release()
                    } catch (e: RuntimeException) {
                        Log.e("l8d", "Failed to release mediaMetadataRetriever.", e)
                    }
                }

                val resolutionSource = composer.source
                var videoResolution: Size? = null
                var leastVideoResolution: MediaMetadataRetriever? = null
                try {
                    leastVideoResolution = MediaMetadataRetriever()
                    leastVideoResolution.setDataSource(resolutionSource.descriptor as FileDescriptor)
                    val videoWidthStr = leastVideoResolution.extractMetadata(18)
                    val videoHeightStr = leastVideoResolution.extractMetadata(19)
                    // When width or height is missing, or toInt fails on either one,
                    // videoResolution stays null and the composition is rejected below as an
                    // unsupported file type.
                    if (videoWidthStr != null && videoHeightStr != null) {
                        val w = videoWidthStr.toInt()
                        val h = videoHeightStr.toInt()
                        videoResolution = Size(w, h)
                    }
                } catch (e: IllegalArgumentException) {
                    Log.e("MediaMetadataRetriever", "getVideoResolution IllegalArgumentException", e)
                } catch (e: RuntimeException) {
                    Log.e("MediaMetadataRetriever", "getVideoResolution RuntimeException", e)
                } catch (e: Exception) {
                    Log.e("MediaMetadataRetriever", "getVideoResolution Exception", e)
                } finally {
                    try {
                        leastVideoResolution?.release()
                    } catch (e: RuntimeException) {
                        Log.e("l8d", "Failed to release mediaMetadataRetriever.", e)
                    }
                }

                // Both values are required: a null resolution or a null rotation ends in the
                // unsupported-file failure.
                if (videoResolution != null && leastInheritedRotation != null) {
                    if (composer.filter == null) {
                        composer.filter = GlVideoFilter()
                    }
                    if (composer.fillMode == null) {
                        composer.fillMode = VideoFillMode.PRESERVE_ASPECT_FIT
                    }
                    val fillMode = composer.fillMode
                    if (fillMode == VideoFillMode.CUSTOM) {
                        VideoComposer.notifyFailed(
                            composer,
                            IllegalAccessException("FillMode.CUSTOM must need fillModeCustomItem."),
                        )
                    } else {
                        // An output resolution that is already set is kept; otherwise it is
                        // derived from the source, swapped for quarter turns. A 1920x1080 source
                        // with a stored rotation of 90 and a requested rotation of 0 gives
                        // ROTATION_90 and an output of 1080x1920.
                        if (composer.outputResolution == null) {
                            if (fillMode == VideoFillMode.CUSTOM) {
                                composer.outputResolution = videoResolution
                            } else {
                                val rotation = composer.rotation.rotation
                                val rotationValue = VideoRotation.fromInt(leastInheritedRotation + rotation)
                                if (rotationValue != VideoRotation.ROTATION_90 && rotationValue != VideoRotation.ROTATION_270) {
                                    composer.outputResolution = videoResolution
                                } else {
                                    composer.outputResolution = Size(videoResolution.height, videoResolution.width)
                                }
                            }
                        }
                        // Keep the time scale within [0.125, 8]
                        val timeScale = composer.timeScale
                        // A time scale of 10 becomes 8, and 0.05 becomes 0.125.
                        if (timeScale < 0.125F) {
                            composer.timeScale = 0.125F
                        } else if (timeScale > 8.0F) {
                            composer.timeScale = 8.0F
                        }
                        if (composer.shareContext == null) {
                            composer.shareContext = EGL14.EGL_NO_CONTEXT
                        }
                        composer.rotation.rotation
                        val rotation1 = composer.rotation.rotation
                        Objects.toString(VideoRotation.fromInt(leastInheritedRotation + rotation1))
                        videoResolution.width
                        videoResolution.height
                        composer.outputResolution.width
                        composer.outputResolution.height
                        Objects.toString(composer.fillMode)
                        try {
                            // A negative bitrate means none was chosen, so it is derived as width
                            // * 7.5 * height of the output; 1280x720 gives 921600 * 7.5 = 6912000.
                            if (composer.bitrate < 0) {
                                composer.bitrate =
                                    (composer.outputResolution.width * 7.5 * composer.outputResolution.height).toInt()
                            }
                            val rotationValue =
                                VideoRotation.fromInt(composer.rotation.rotation + leastInheritedRotation)
                            composer.engine.compose(
                                composer.source,
                                composer.destPath,
                                composer.outputResolution,
                                composer.filter,
                                composer.bitrate,
                                rotationValue,
                                videoResolution,
                                composer.fillMode,
                                composer.timeScale,
                                composer.composeOptions,
                                composer.shareContext
                            )
                        } catch (e2: Exception) {
                            // A codec error is logged with a hint about the settings; both paths
                            // report the failure and return before the listener is notified.
                            if (e2 is MediaCodec.CodecException) {
                                Log.e(
                                    "l8d",
                                    "This devicel cannot codec with that setting. Check width, height, bitrate and video format.",
                                    e2
                                )
                                VideoComposer.notifyFailed(composer, e2)
                                return
                            }
                            Log.e("l8d", "Unable to compose the engine", e2)
                            VideoComposer.notifyFailed(composer, e2)
                            return
                        }
                        // compose returns only when the engine has stopped, so the cancel flag
                        // tells a cancelled run apart from a completed one.
                        if (composer.listener != null) {
                            if (composer.engine.isCanceled) {
                                // On cancellation the compressor's own engine is marked cancelled
                                // too, and its completion-or-cancel callback is invoked directly.
                                val compressor = composer.listener.compressor as VideoCompressor
                                val compressorComposer = compressor.composer
                                if (compressorComposer != null) {
                                    val compressorEngine = compressorComposer.engine
                                    if (compressorEngine != null) {
                                        compressorEngine.isCanceled = true
                                    }
                                }
                                val completeOrCancelCompressing = compressor.completeOrCancelCompressing
                                completeOrCancelCompressing.invoke()
                            } else {
                                val listener = composer.listener
                                DispatcherProvider.defaultDispatcher
                                // A finished run hands the output file to a result task launched
                                // as a coroutine, rather than handling it on this thread.
                                CoroutineLauncher.launchDefault(
                                    ScopeFactory.create(IoDispatcher.instance),
                                    MainDispatcherHolder.dispatcher,
                                    null,
                                    CompressionResultTask(
                                        listener.compressor as VideoCompressor,
                                        listener.outputFile as File,
                                        null,
                                        17
                                    ),
                                    2
                                )
                            }
                        }
                        // Reached after a listener-free run or after either listener path; the
                        // executor is shut down and the engine is cleared, so the composer no
                        // longer refers to this run.
                        composer.executorService.shutdown()
                        composer.engine = null
                    }
                } else {
                    VideoComposer.notifyFailed(
                        composer,
                        UnsupportedOperationException("File type unsupported, path: ${composer.source}")
                    )
                }
            }

            // Clears the stored future first, so the reconnect below is free to schedule a new
            // one; the reconnect happens only while connectivity reports a connection.
            17 -> {
                (target as ReconnectTimer).let {
                    it.scheduledFuture = null
                    if (it.connectivity.isConnected()) {
                        it.reconnect()
                    }
                }
            }

            18 -> {
                ((target as DelayedNotifier).listener as NotifyListener).notifyChanged()
            }

            19 -> {
                (target as PendingOperation).let {
                    it.owner.complete(it)
                }
            }

            // Runs the wrapped runnable once its deadline has passed, or re-arms itself for the
            // remaining time. With runAtNanos at 5000 and the ticker at 3000, it schedules a
            // wake-up in 2000 ns; at 6000 the remainder is -1000, so it disables itself and runs.
            20 -> {
                val delayedRunner = target as DelayedRunner
                if (delayedRunner.enabled) {
                    val ticker = delayedRunner.ticker
                    val timeUnit = TimeUnit.NANOSECONDS
                    val nanoTime = ticker.nanoTime()
                    val backoff0 = delayedRunner.runAtNanos - nanoTime

                    if (backoff0 <= 0L) {
                        // The flag and the wake-up handle are cleared before the runnable runs, so
                        // a runnable that schedules again starts from a cleared state.
                        delayedRunner.enabled = false
                        delayedRunner.wakeUp = null
                        delayedRunner.runnable.run()
                    } else {
                        delayedRunner.wakeUp = delayedRunner.scheduler.schedule(DispatchRunnable9(delayedRunner, 15), backoff0, timeUnit)
                    }
                } else {
                    // When disabled, it only drops the wake-up handle and runs nothing.
                    delayedRunner.wakeUp = null
                }
            }

            21 -> {
                val stream = target as RetryingStream
                // Mode 23 sets listenerClosed before closing the listener, so any ready signal
                // that arrives after that is dropped.
                if (!stream.listenerClosed) stream.masterListener.onReady()
            }

            22 -> {
                val drainTask = target as DrainTask
                val stream = drainTask.parent.stream as RetryingStream
                val substream = drainTask.substream
                val attemptsKey = RetryingStream.ATTEMPTS_KEY
                stream.drain(substream)
            }

            // The flag is set before the listener's closed callback, so mode 21 ignores every
            // later ready signal; the stored close reason supplies the status, progress and
            // trailers.
            23 -> {
                val callbackRunnable = target as CallbackRunnable
                val stream = callbackRunnable.payload as RetryingStream
                stream.listenerClosed = true
                val masterListener = stream.masterListener
                val closeReason = stream.closeReason
                masterListener.closed(closeReason.status as CallStatus, closeReason.progress as RpcProgress, closeReason.trailers as HeaderMetadata)
            }

            24 -> {
                (target as ScheduledRefresher).refresh()
            }

            25 -> {
                (target as ShapeSuggestionsLayout).a()
            }

            26 -> {
                val textRefresher = target as TextRefresher
                val textView = textRefresher.textView as TextView
                // Assigning the view its own current text makes it set that text again.
                textView.text = textView.getText()
            }

            27 -> {
                val featureDetails = target as com.instabug.featuresrequest.ui.featuredetails.a
                featureDetails.A = !featureDetails.A
            }

            // Shows the announcement only if it should still be shown, there is a current activity
            // and an overlay manager exists; otherwise nothing changes.
            28 -> {
                val announcement = target as Announcement
                if (!announcement.shouldShow()) {
                    SurveyCoordinator.logVerbose(
                        "BELMETOR-Surveys",
                        "this announcement ${announcement.id} is answered and outdated"
                    )
                    return
                }
                val appProcessInfo: Activity? = ActivityTracker.INSTANCE.getCurrentActivity()
                if (appProcessInfo != null && OverlayManager.get() != null) {
                    val limbo = OverlayManager.get()
                    // Any shown overlay is dismissed and the coordinator prepared before the
                    // announcement state is updated and its activity started.
                    limbo.dismiss()
                    SurveyCoordinator.prepare()
                    // update announcement state
                    val epoch = TimeUtils.currentTimeSeconds()
                    announcement.state.shownAt = epoch
                    val state = announcement.state
                    val epoch3 = TimeUtils.currentTimeSeconds()
                    // The event index is increased first, so each SHOW event gets the next index
                    // in the state's event list.
                    state.eventIndex += 1
                    val event = SurveyEvent(SurveyEventType.SHOW, epoch3, state.eventIndex)
                    state.details.events.add(event)
                    val intent = Intent(appProcessInfo, AnnouncementActivity::class.java)
                    intent.putExtra("announcement", announcement)
                    appProcessInfo.startActivity(intent)
                }
            }

            else -> {
                // Looks the survey up again, synchronously, on the surveys database executor, and
                // decides whether it may be shown from that stored copy; the copy carried by the
                // task is the one that is updated and displayed.
                val showTask = target as SurveyShowTask
                val surveyId = showTask.survey.id
                val survey = NamedExecutors.forName("surveys-db-executor").callSync(SurveyLookup(surveyId, 1)) as Survey?
                if (survey != null) {
                    val state = survey.state
                    val details = state.details
                    val frequencyType = details.frequency.type
                    val showEveryTime = frequencyType == 2
                    val answered = state.isAnswered
                    val showOnce = frequencyType == 1
                    val lastShownAt = state.shownAt
                    // Whole days since it was last shown, rounded down by toDays: 6.9 days counts
                    // as 6, so a 7-day interval has not yet passed.
                    val elapsedSeconds = System.currentTimeMillis() / 1000L - lastShownAt
                    val intervalPassed =
                        TimeUnit.SECONDS.toDays(elapsedSeconds).toInt() >= details.frequency.intervalDays()

                    // The survey is shown if frequency type 2 holds, if it is unanswered, if
                    // frequency type 1 does not hold and the interval has passed, or if the survey
                    // allows showing again. With type 0, an answer on record and a last showing 10
                    // days ago against a 7-day interval, the third condition passes.
                    if (showEveryTime || !answered || (!showOnce && intervalPassed) || survey.canBeShownAgain()) {
                        val appProcessInfo2: Activity? = ActivityTracker.INSTANCE.getCurrentActivity()
                        if (appProcessInfo2 != null && OverlayManager.get() != null) {
                            val limbo = OverlayManager.get()
                            limbo.dismiss()
                            SurveyCoordinator.prepare()
                            // A cancelable survey that has answers and is not in limbo has every
                            // question's answer cleared, so it opens empty.
                            if (showTask.survey.getIsCancelable() && showTask.survey.getAnswers() != null && showTask.survey.getAnswers()
                                    .size > 0 && !showTask.survey.getIsInLimbo()
                            ) {
                                val it = showTask.survey.questions.iterator()
                                while (it.hasNext()) {
                                    (it.next() as SurveyQuestion).answer = null
                                }
                            }
                            val date = showTask.survey
                            val epoch2 = TimeUtils.currentTimeSeconds()
                            date.state.shownAt = epoch2
                            val surveyState = date.state
                            // The show count and event index are both increased, and the SHOW
                            // event takes the new shownAt time as its timestamp.
                            surveyState.showCount++
                            surveyState.eventIndex += 1
                            val hpl = SurveyEvent(SurveyEventType.SHOW, surveyState.shownAt, surveyState.eventIndex)
                            surveyState.details.events.add(hpl)
                            val intent2 = Intent(appProcessInfo2, SurveyActivity::class.java)
                            intent2.putExtra("survey", showTask.survey)
                            appProcessInfo2.startActivity(intent2)
                            // Passing 0 for both animations turns off the transition into the
                            // survey activity.
                            appProcessInfo2.overridePendingTransition(0,0)
                        }
                        // An eligible survey returns here even when no activity or overlay manager
                        // was found, so the log below runs only when the lookup returned nothing
                        // or the survey was not eligible.
                        return
                    }
                }
                SurveyCoordinator.logVerbose(CallbackRunnable::class.java.getSimpleName(), "this survey ${showTask.survey.id} is answered and outdated")
            }
        }
    }
}
