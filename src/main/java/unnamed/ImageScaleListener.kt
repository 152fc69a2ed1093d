/*
 * Applies pinch zoom to the activity's thumbnail, keeping the running scale on the activity so it
 * persists between gestures.
 */
package unnamed

import android.view.ScaleGestureDetector
import com.obdavex.mva.ui.views.ImageExpandActivity

class ImageScaleListener(
        private val activity: ImageExpandActivity
    ) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Each event's factor multiplies the stored scale, so 2.0 followed by 1.5 gives 3.0.
            this.activity.scaleFactor *= scaleGestureDetector.scaleFactor
            // Keep the zoom between 0.1x and 10x
            this.activity.scaleFactor = 0.1f.coerceAtLeast(this.activity.scaleFactor.coerceAtMost(10.0f))
            // The same value on both axes keeps the image's aspect ratio.
            this.activity.binding.imgThumbnail.scaleX = this.activity.scaleFactor
            this.activity.binding.imgThumbnail.scaleY = this.activity.scaleFactor
            // Returning true marks the event handled, so the detector measures the next factor
            // from this point.
            return true
        }
    }
