/*
 * Reacts to termination detections by writing a snapshot and then queueing follow-up work on
 * executor. onTick adds this captor to the shared listener registry and onStop removes it, so
 * detections reach it only between those calls. closed, executor and writeSnapshot are not
 * declared in this class.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class TerminationSnapshotCaptor(
    configurations: SnapshotConfigurations,
    private val listenersRegistry: DetectionListenerList
) : TerminationSnapshotWriter(configurations), HandlerDetection {

    @Synchronized
    override fun onDetection(detectionMechanism: String) {
        // @Synchronized serialises concurrent detections on this object. Once closed reads true, a
        // detection is dropped, and otherwise writeSnapshot is called before the task goes to
        // executor.
        if (closed) return
        Logger6.logWarning("Trm snapshot captor received detection: $detectionMechanism")
        writeSnapshot()
        executor.execute(SwitchRunnable(this, DetectionAction(detectionMechanism, 1), 22))
    }


    override fun onStop() {
        listenersRegistry.listeners.remove(this)

        Logger6.logWarning("Shutting down termination snapshot captor")
    }


    override fun onTick() {
        listenersRegistry.listeners.add(this)

        Logger6.logWarning("Starting termination snapshot captor")
    }

    override fun getSnapshot2(`object`: JSONObject?, ctx: Context): BugFetchCallback {
        return ConfigFactory.create(ctx, LocationRequestSetter.parseSnapshot(`object`), null)
    }
}
