/*
 * Sets the status and navigation bar colours and icon appearance on a window through its
 * WindowCompat insets controller. Both methods follow the same order: request the icon appearance,
 * read it back, then write the colour. The colour first goes through the caller's transform when
 * light icons were requested but the controller does not report them as active. With a null window
 * the controller is also null, and neither method changes anything.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

class SystemBarsController(
    val view: View,
    val window: Window?,
) : SystemBarsStyle {
    val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }

    fun applyStatusBarColor(
        color: Color,
        isLightIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        insetsController?.isAppearanceLightStatusBars = isLightIcons

        val activityWindow = window ?: return
        val adjustedColor =
            if (isLightIcons && insetsController?.isAppearanceLightStatusBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
        activityWindow.statusBarColor = adjustedColor.toArgb()
    }

    fun applyNavigationBarColor(
        color: Color,
        isLightIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        insetsController?.isAppearanceLightNavigationBars = isLightIcons

        // On API 29 and above, navigation bar contrast is enforced before the colour is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.let { NavigationBarContrast.enforceNavigationBarContrast(it) }
        }

        val activityWindow = window ?: return
        val adjustedColor =
            if (isLightIcons && insetsController?.isAppearanceLightNavigationBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
        activityWindow.navigationBarColor = adjustedColor.toArgb()
    }
}
