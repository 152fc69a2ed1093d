/*
 * Routes events for the screen recording service by the mode fixed at construction. Mode 0, on the
 * finish phase with an active session and the service in the foreground, flags a stop and reports
 * the elapsed seconds. Mode 1 handles URI entry status changes, clearing the shared pending flag
 * and posting follow-up tasks to service.j; other modes schedule a crash action task.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import com.instabug.library.util.TimeUtils
import android.app.ActivityManager
import android.content.Context

class RecordingServiceConsumer(
    val service: ScreenRecordingService,
    val mode: Int,
) : DataCallback {
    /**
     * The argument is cast without checks, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun accept(arg: Any) {
        when (mode) {
            0 -> {
                val phase = arg as ScreenPhase
                if (RecordingSession.current() != null && phase == ScreenPhase.FINISH) {
                    // Only report the duration while the recording service runs in the foreground
                    val applicationContext: Context = service.applicationContext
                    val manager = applicationContext.getSystemService("activity") as? ActivityManager
                    val runningServices = manager?.getRunningServices(Int.MAX_VALUE)
                    if (!runningServices.isNullOrEmpty()) {
                        for (info in runningServices) {
                            if (info.service.className == ScreenRecordingService::class.java.name && info.foreground) {
                                val recordingManager = RecordingManager.getInstance()
                                recordingManager.stopRequested = true
                                val recorder = recordingManager.recorder
                                if (recorder != null) {
                                    recorder.manager.reportDuration(
                                        TimeUtils.millisToSeconds(System.currentTimeMillis() - recorder.startTime),
                                    )
                                }
                                // Returning at the first foreground match sets the flag and
                                // reports the duration at most once per event.
                                return
                            }
                        }
                    }
                }
            }

            1 -> {
                val entry = arg as UriEntry
                if (entry.status == 3) {
                    if (RecordingState.getInstance().isPending) {
                        RecordingState.getInstance().isPending = false
                        val recordingManager = RecordingManager.getInstance()
                        if (recordingManager.isRecording) {
                            val recorder = recordingManager.recorder
                            if (recorder != null) {
                                recorder.stop()
                                recordingManager.recorder.release()
                            }
                        }
                        // Status 3 posts this task whenever a request was pending, whether or not
                        // a recording was running.
                        service.j?.post(ServiceTask(service, 1))
                    }
                } else if (RecordingState.getInstance().isPending || entry.status == 1) {
                    RecordingState.getInstance().isPending = false
                    service.j?.post(ServiceEventTask(18, service, false, entry))
                }
            }

            else -> TaskScheduler.schedule(ServiceActionTask(service, arg as CrashAction, 24))
        }
    }
}
