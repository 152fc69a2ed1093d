/*
 * Measures the activity's root view in window coordinates, allocates a bitmap of that size and
 * reports it through the CaptureCallback. The pixel format depends on the device's currently
 * available memory. Every path ends in exactly one onSuccess or onFailure call. apply wraps an
 * android.util.Pair input into a CaptureSource.
 */
package unnamed

import com.instabug.library.instacapture.exception.ScreenCapturingFailedException
import android.app.Activity
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Pair

internal class ActivityScreenCapture(private val activity: Activity) : BitmapCapturer,
    MapperFunction {
    override fun captureBitmap(callback: CaptureCallback) {
        // Any Throwable while reading the window or view becomes null, as does a missing window or
        // decor view, and null leads to the ScreenCapturingFailedException branch below.
        val applicationRect = try {
            val rootView = activity.window?.peekDecorView()?.rootView
            rootView?.let {
                // The offset shifts the rectangle into window coordinates. For example, a
                // 1080x2340 view at (0, 48) gives Rect(0, 48, 1080, 2388), so width() and height()
                // below are 1080 and 2340.
                val location = intArrayOf(0, 0)
                rootView.getLocationInWindow(location)
                Rect(
                    location[0],
                    location[1],
                    it.width + location[0],
                    it.height + location[1]
                )
            }
        } catch (th: Throwable) {
            null
        }
        applicationRect?.let { rect ->
            val width = rect.width()
            val height = rect.height()

            // Four bytes per ARGB_8888 pixel, computed as Long so large sizes cannot overflow Int:
            // 4 * 1080 * 2340 = 10,108,800 bytes.
            val minNeededHeapSize = 4L * width * height

            try {
                val am = activity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
                val mi = ActivityManager.MemoryInfo()
                am.getMemoryInfo(mi)
                // availMem comes from ActivityManager.MemoryInfo, so the check is against
                // system-wide available memory, not this process's heap.
                val bitmap = if (minNeededHeapSize < mi.availMem) {
                    Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                    )
                } else {
                    // If we don't have the minimum amount left in the heap don't bother trying to
                    // decode into ARGB_8888, just go straight to the 16 bit option
                    Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.RGB_565
                    )
                }
                callback.onSuccess(bitmap)
            } catch (t: IllegalArgumentException) {
                FlowUtils.logError(
                    "BELMETOR-Core",
                    "Something went wrong while capturing " + t.message,
                    t
                )
                callback.onFailure(t)
            } catch (t: OutOfMemoryError) {
                FlowUtils.logError(
                    "BELMETOR-Core",
                    "Something went wrong while capturing " + t.message,
                    t
                )
                callback.onFailure(t)
            }

        } ?: kotlin.run {
            // Reached only when the rectangle could not be measured.
            callback.onFailure(ScreenCapturingFailedException())
        }

    }

    /**
     * The input must be an android.util.Pair; anything else throws ClassCastException.
     */
    override fun apply(input: Any?): Any {
        val pair = input as Pair<*, *>
        return CaptureSource(
            ReviewFlowListener(pair, activity, 27)
        )
    }

}
