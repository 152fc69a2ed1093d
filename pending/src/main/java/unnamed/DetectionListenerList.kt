/*
 * Passes each detection to every listener in the list, in the order they were added.
 */
package unnamed

import java.util.ArrayList

class DetectionListenerList : DetectionListener {
    val listeners = ArrayList<DetectionListener>()

    override fun onDetection(detection: String) {
        for (detectionListener in listeners) {
            detectionListener.onDetection(detection)
        }
    }
}
