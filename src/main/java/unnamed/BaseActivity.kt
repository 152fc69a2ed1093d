/*
 * Base activity that sets up edge-to-edge drawing, can lock phones to portrait, colors the
 * navigation bar, and offers helpers for system bar icon appearance and a fade/slide transition.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.obdavex.mva.core.R

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Subclasses return false to leave orientation unlocked even on phones.
     */
    open fun configureScreenOrientation(): Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Portrait is locked only when the subclass allows it and the isTablet resource is false.
        // Tablets keep free rotation.
        if (configureScreenOrientation() && !resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Runs after enableEdgeToEdge, so the surface color is what remains set on the navigation
        // bar.
        setNavigationBarColor(getColor(R.color.surface))
    }

    fun setNavigationBarColor(
        @ColorInt color: Int,
    ) {
        window.navigationBarColor = color
    }

    @Suppress("DEPRECATION")
    fun setStatusBarIconTheme(isLightIcons: Boolean) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLightIcons
    }

    fun setSystemBarIconsTheme(lightIcons: Boolean, lightNavigationIcons: Boolean) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.isAppearanceLightStatusBars = lightIcons
        windowInsetsController.isAppearanceLightNavigationBars = lightNavigationIcons
    }

    fun applySlideAnimation() {
        overridePendingTransition(R.anim.animate_fade_in, R.anim.anim_slide_out)
    }
}
