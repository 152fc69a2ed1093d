/*
 * Holds app-wide helpers for logging a user out of auth, analytics, billing and bug reporting, and
 * for decoding an image file downsampled to the screen and turned upright by its EXIF orientation.
 * It also makes a dialog window draw edge to edge under a transparent status bar, sizes a card
 * from a screen-width fraction, and picks a localized label for a quest type. resizeBitmapAndSave
 * reads the image bounds first, decodes second, then passes the bitmap to rotateBitmap.
 */
package com.obdavex.mva.controller.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_profile.common.LocaleManager
import com.obdavex.module_profile.utils.ProfileUtils
import com.obdavex.mva.R
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.helpers.initializers.external.InstabugHelper
import com.obdavex.mva.core.extensions.updateUserLevel
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

object MVUtils {
    /**
     * The user level is set to 0 and the logout event is tracked before analytics.reset() runs,
     * with the provider read from preferences at that moment; userInfo.logout() on the receiver
     * runs last.
     */
    fun LoginModule.logOut(
        firebaseAuth: FirebaseAuthHelper,
        analytics: MVAnalyticsHelper,
        billing: BillingHelper,
    ) {
        firebaseAuth.logOutUser()
        analytics.updateUserLevel(levelNumber = 0)
        analytics.tracker.track("user_logged_out", getEmptyHashMap().apply {
            this["provider"] = PreferenceHelper.getAuthenticationProviderFromPref()
        })
        analytics.reset()
        billing.unIdentify()
        InstabugHelper.logOut()

        userInfo.logout()
    }

    /**
     * The first decode only fills options with the image size and allocates no pixels. The target
     * is full screen width by half screen height. A sample size is applied only when it is
     * positive, and null is returned if the real decode fails.
     */
    fun resizeBitmapAndSave(filepath: String): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filepath, options)
        val reqWidth: Int = ViewUtil.getScreenWidth()
        val reqHeight: Int = ViewUtil.getScreenHeight() / 2
        var bmp: Bitmap? = null
        val sampleSize = ProfileUtils.calculateInSampleSize(options, reqWidth, reqHeight)
        // This must go back to false, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false
        if (sampleSize > 0) {
            options.inSampleSize = sampleSize
        }

        bmp = BitmapFactory.decodeFile(filepath, options) ?: return null
        return rotateBitmap(filepath, bmp)
    }

    /**
     * The EXIF orientation values 3, 6 and 8 map to 180, 90 and 270 degree turns. Every other
     * value, including the default 0 and the mirrored orientations, returns the bitmap unchanged.
     */
    private fun rotateBitmap(filepath: String, bmp: Bitmap): Bitmap {
        val exif = ExifInterface(filepath)
        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            3 -> TransformationUtils.rotateImage(bmp, 180)
            6 -> TransformationUtils.rotateImage(bmp, 90)
            8 -> TransformationUtils.rotateImage(bmp, 270)
            else -> bmp
        }
    }

    /**
     * Drawing system bar backgrounds with translucent status cleared lets statusBarColor take
     * effect. The layout flags let content extend under the status bar while keeping insets
     * stable.
     */
    fun fullScreenDialog(window: Window) =
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourceUtils.getColor(android.R.color.transparent)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

    /**
     * The dimen holds a fraction of the screen width, truncated to whole pixels: 0.8 on a 1080 px
     * screen gives 864.
     */
    fun getCardWidth(context: Context, @DimenRes id: Int): Int {
        val valueInPercent = DimensUtils.getFloatValue(context, id)
        return (ViewUtil.getScreenWidth() * valueInPercent).toInt()
    }

    /**
     * A null or unknown type falls back to the day label. The result is uppercased with the app
     * locale so locale-specific casing rules apply.
     */
    fun getQuestType(context: Context, type: String?): String {
        val resId = when (type) {
            "intro" -> R.string.part
            "lesson", "weekly" -> R.string.quest_lesson
            else -> R.string.day
        }
        return CustomClassUtils.getString(context, resId)
            .uppercase(LocaleManager.getLocale(context.resources))
    }
}
