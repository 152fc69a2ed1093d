/*
 * Holds two arguments and an integer selector so that one Runnable class can be posted for many
 * unrelated jobs. run switches on type and casts first and second to whatever that branch expects.
 * A caller must therefore pair each type with matching argument types, or the cast fails at run
 * time. Many branches just forward both arguments to a static helper on a library class. The rest
 * do work inline: scrolling a message list, registering or cancelling tasks and calls, buffering
 * replay events, updating a time picker and restarting streams on network changes.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.util.Consumer
import com.bitmovin.media3.common.util.NetworkTypeObserver
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod
import com.bitmovin.media3.exoplayer.source.preload.PreloadMediaSource
import com.bitmovin.media3.extractor.SeekMap
import com.bitmovin.media3.ui.PlayerView
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.UiConfig
import com.bugsnag.android.StateEvent
import com.bugsnag.android.ndk.NativeBridge
import com.bugsnag.android.performance.SpanContext
import com.google.gson.reflect.TypeToken
import com.posthog.PostHogEvent
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.getstream.chat.android.models.Message
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.atomic.AtomicReference

/**
 * second is declared nullable, but only branch 25 treats it as nullable; every other branch casts
 * it to a non-null type, so a null there fails the cast.
 */
class TaskRunnable6(
    val first: Any,
    val second: Any?,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            // Forwarding branches like this add no logic of their own; they only hand both cast
            // arguments to the named helper.
            0 -> MediaSourceEventListener.EventDispatcher.a(
                first as Consumer<MediaSourceEventListener>,
                second as MediaSourceEventListener
            )
            1 -> {
                val scroller = first as MessageListScroller
                val message = second as Message
                // indexOfFirst gives -1 when the message is not among the MessageItem rows, and
                // takeIf turns that into null, so nothing scrolls.
                val idx = scroller.items().indexOfFirst { it is MessageItem && it.message.id == message.id }
                    .takeIf { it >= 0 }
                if (idx != null) {
                    if (message.pinned) {
                        // A pinned message is placed 8 dp below the top. Any other message is
                        // placed a third of the list's height down, so a 900 px list gives an
                        // offset of 300, and a follow-up runnable with type 4 is then posted to
                        // the list view.
                        scroller.layoutManager().scrollToPositionWithOffset(idx, DisplayUtils.dpToPx(8))
                    } else {
                        val rv = scroller.listView
                        scroller.layoutManager().scrollToPositionWithOffset(idx, rv.height / 3)
                        rv.post(ViewTaskRunnable(rv, idx, 4))
                    }
                    // The scroll button is shown only when the target index is above 8, and it is
                    // never hidden here.
                    if (idx > 8) scroller.scrollButton.visibility = View.VISIBLE
                }
            }
            2 -> {
                val registry = first as TaskRegistry
                val task = second as RegisteredTask
                // The tracker starts before the task enters the registry, so every registered task
                // already has a started tracker.
                task.tracker.start()
                registry.tasks.add(task)
            }
            3 -> NativeBridge.a(first as NativeBridge, second as StateEvent.AddBreadcrumb)
            4 -> NetworkTypeObserver.a(first as NetworkTypeObserver, second as Context)
            5 -> {
                val engagement = first as Engagement
                val nudge = second as Nudge
                // remove returns the stored handle, so it is disposed once; an unknown id yields
                // null and nothing is disposed.
                engagement.nudgeHandles.remove(nudge.id)?.dispose()
            }
            6 -> OfflineLicenseHelper.d(first as OfflineLicenseHelper, second as y8i)
            7 -> androidx.media3.exoplayer.drm.OfflineLicenseHelper.b(
                first as androidx.media3.exoplayer.drm.OfflineLicenseHelper,
                second as y8i
            )
            8 -> (first as jxh).e(second as l6e, Unit)
            9 -> {
                val connection = first as StreamConnection
                val resource = second as StreamResource
                val holder = connection.callHolder
                if (holder != null) {
                    // getAndSet(null) takes the call atomically, so only one caller gets to flag
                    // it as cancelled. The resource is closed whether or not a holder or call
                    // existed.
                    val call = (holder.activeCall as AtomicReference<ActiveCall?>).getAndSet(null)
                    if (call != null) {
                        call.isCanceled.set(true)
                    }
                }
                resource.close()
            }
            10 -> PlayerView.a(first as PlayerView, second as Bitmap)
            11 -> androidx.media3.ui.PlayerView.a(first as androidx.media3.ui.PlayerView, second as Bitmap)
            12 -> com.bitmovin.player.PlayerView.e(
                first as com.bitmovin.player.PlayerView,
                second as PlayerEvent.PlaylistTransition
            )
            13 -> com.bitmovin.player.PlayerView.b(first as UiConfig, second as com.bitmovin.player.PlayerView)
            14 -> {
                val queue = first as hb2
                val replay = second as fdf
                try {
                    // A failure here is only logged with the replay object's field appended; it is
                    // not rethrown.
                    queue.g()
                } catch (e: Throwable) {
                    z9f.i("Session Replay migrateBufferToQueue failed: ", e, '.', replay.i.z)
                }
            }
            15 -> {
                val task = first as DispatchedTask
                val dispatcher = second as TaskDispatcher
                try {
                    task.invoke()
                } finally {
                    // The finally block clears isRunning under the dispatcher's lock even when the
                    // task throws, so the dispatcher is not left marked as running.
                    synchronized(dispatcher.lock) { dispatcher.isRunning = false }
                }
            }
            16 -> {
                val queue = first as hb2
                val event = second as PostHogEvent
                val recorder = queue.e as k1?
                if (recorder != null && (recorder.i as fdf).g().b) {
                    val buffer = queue.d as odm
                    try {
                        val fileName = atj.a() + ".event"
                        val file = File(buffer.k as File, fileName)
                        FileOutputStream(file).use { stream ->
                            val serializer = (buffer.j as vaf).c()
                            val writer: Writer = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
                            serializer.a.n(event, object : TypeToken<PostHogEvent>() {}.type, writer)
                            writer.flush()
                        }
                        // The file name is added to the list under buffer.i's lock only after the
                        // file is written and closed. A failed write adds no name and is only
                        // logged.
                        synchronized(buffer.i) {
                            (buffer.l as ArrayList<String>).add(fileName)
                        }
                    } catch (e: Throwable) {
                        (buffer.j as vaf).z.log("Could not write replay buffer file: $e")
                    }
                    (queue.a as vaf).z.log("Buffered replay event '${event.event}'. Buffer depth: ${(queue.d as odm).r()}")
                    // The recorder is read from queue.e again here. Its replay's E flag is read
                    // under the B lock, and the queue is handed to replay.B only when E is false
                    // and u is true.
                    val currentRecorder = queue.e as k1?
                    if (currentRecorder != null) {
                        val replay = currentRecorder.i as fdf
                        val stopped: Boolean
                        synchronized(replay.B) {
                            stopped = replay.E
                        }
                        if (!stopped && replay.u) {
                            replay.B(queue)
                        }
                    }
                } else {
                    // Without a qualifying recorder, the event joins the in-memory collection
                    // queue.b only if there is no recorder at all or its u flag is true; otherwise
                    // it is dropped.
                    val currentRecorder = queue.e as k1?
                    if (currentRecorder == null || (currentRecorder.i as fdf).u) {
                        (queue.b as icf).add(event)
                    }
                }
            }
            17 -> PreloadMediaSource.b(first as PreloadMediaSource, second as Timeline)
            18 -> androidx.media3.exoplayer.source.preload.PreloadMediaSource.f(
                first as androidx.media3.exoplayer.source.preload.PreloadMediaSource,
                second as androidx.media3.common.Timeline
            )
            19 -> ProgressiveMediaPeriod.d(first as ProgressiveMediaPeriod, second as SeekMap)
            20 -> {
                val l = first as RadialPickerLayout
                val values = second as Array<Boolean>
                // Only values[0] is read. The value is computed by b and then refined by e, d is
                // called with true, and the final value is passed to the dialog's n.
                l.C = true
                l.j = l.b(l.E, values[0], false)
                l.j = l.e(l.j, l.currentItemShowing)
                l.d(l.j, true, l.currentItemShowing)
                (l.l as TimePickerDialog).n(l.j)
            }
            21 -> {
                val s = first as txg
                val r = second as qn3
                val tracker = s.e
                // Streams restart only when s.f is true and the new reachability does not match
                // the tracker. For example, REACHABLE while the tracker is OFFLINE restarts them,
                // but REACHABLE while ONLINE does nothing.
                if ((r != qn3.REACHABLE || tracker.a != a8e.ONLINE) &&
                    (r != qn3.UNREACHABLE || tracker.a != a8e.OFFLINE) && s.f
                ) {
                    hab.a("RemoteStore", "Restarting streams for network reachability change.")
                    s.d()
                }
            }
            22 -> ResourcesCompat.FontCallback.a(first as ResourcesCompat.FontCallback, second as Typeface)
            23 -> (first as n22).f(second as akh, Unit)
            24 -> {
                val service = first as ScreenRecordingService
                val state = second as gmh
                // The flag is reset before the callback is handed over, so each setting of l
                // triggers at most one callback.
                if (ioj.d().l) {
                    ioj.d().l = false
                    service.j?.a(mtb(service, state))
                }
            }
            25 -> {
                val callback = first as lml
                val err = second as Throwable?
                a8m.b().d()
                if (err != null) {
                    Toast.makeText(callback.i as ScreenRecordingService, 2132018626, 0).show()
                }
            }
            26 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                second as WindowLayoutInfo
            )
            27 -> SimpleBasePlayer.d(first as SimpleBasePlayer, second as l3b)
            28 -> com.bitmovin.media3.common.SimpleBasePlayer.P(
                first as com.bitmovin.media3.common.SimpleBasePlayer,
                second as l3b
            )
            else -> SpanContext.DefaultImpls.b(first as SpanContext, second as Runnable)
        }
    }
}
