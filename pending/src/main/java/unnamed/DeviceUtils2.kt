/*
 * Classifies the device as TV, tablet or phone from system resources, and parses color strings
 * into color ints. A #RRGGBBAA string is reordered before parsing, and any parse failure falls
 * back to black.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceUtils2 {

     fun getDeviceType(): DeviceType {
        // TV mode is checked first, so a television is never classified by its screen size.
        if ((Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.tv
        }
        val displayMetrics = Resources.getSystem().displayMetrics
        // Pixels divided by dots per inch give physical inches, e.g. 1080 px at 420 dpi is about
        // 2.57 in.
        val densityWidth = displayMetrics.widthPixels.toDouble() / displayMetrics.xdpi
        val densityHeight = displayMetrics.heightPixels.toDouble() / displayMetrics.ydpi
        val screenDiagonalSize = sqrt(densityWidth.pow(2.0) + densityHeight.pow(2.0))
        // A diagonal of 7 inches or more counts as a tablet, e.g. sides of 2.57 and 5.33 inches
        // give about 5.9, so phone.
        return if (screenDiagonalSize >= 7) DeviceType.tablet else DeviceType.phone
    }

    fun parseColor(color: String?): Int {
        return try {
            Color.parseColor(color.normalizeColor())
        } catch (e: Exception) {
            // Any exception, including one from malformed input, yields opaque black.
            Color.BLACK
        }
    }

    // Turns "#RRGGBBAA" into "#AARRGGBB", the order Color.parseColor expects.
    fun String?.normalizeColor(): String? {
        var normalizeColor = this
        if (normalizeColor == null) {
            return normalizeColor
        }
        if (normalizeColor.startsWith("#") && normalizeColor.length == 9) {
            // Example: "#11223344" becomes "#44112233"; strings of any other length or without the
            // leading # pass through unchanged.
            normalizeColor = "#" + normalizeColor.substring(7) + normalizeColor.substring(1, 7)
        }

        return normalizeColor
    }

}
