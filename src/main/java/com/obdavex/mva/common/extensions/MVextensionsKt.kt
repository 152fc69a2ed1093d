/*
 * Supplies top-level helpers and extension functions used across the app: build-type and purchase
 * checks, Retrofit response handling, request-body builders, Glide image loading, language chip
 * builders and small view, colour and number utilities. Most view and image helpers first resolve
 * the hosting Activity through getActivity, then skip the work if that Activity is gone, either
 * through isAvailable or through ViewUtil.checkIfActivityIsDestroyed. Exceptions in these helpers
 * are logged through CrashLogger rather than rethrown. The response helpers build on
 * isValidResponse, so a call counts as a success only on an exact 200. The helpers share no state
 * with each other.
 */
package com.obdavex.mva.common.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.module_profile.common.LocaleManager
import com.obdavex.mva.BuildConfig
import com.obdavex.mva.R
import com.obdavex.mva.common.MVConstants
import com.obdavex.mva.controller.network.MVGraphQuery
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.extensions.getMaxRequiredWidth
import com.obdavex.mva.core.extensions.isDarkMode
import com.obdavex.mva.core.extensions.resizeURL
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.textColor
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Maps levels 1 to 4 to their own cover drawable; any other value, such as 0 or 5, falls back to
 * the level 1 cover.
 */
@DrawableRes
fun getOnBoardingVideoBgForUserLevel(userLevel: Int) = when (userLevel) {
    1 -> R.drawable.video_onboarding_level_1_cover
    2 -> R.drawable.video_onboarding_level_2_cover
    3 -> R.drawable.video_onboarding_level_3_cover
    4 -> R.drawable.video_onboarding_level_4_cover
    else -> R.drawable.video_onboarding_level_1_cover
}


fun View.setDrawableLeft(
    textView: TextView,
    drawable: Int,
    buttonColor: Int,
    strokeColor: Int
) {

    // This can be null when the hosting Activity is destroyed, and the text view then gets no left
    // drawable.
    val leftDrawable = convertToDrawable(drawable)
    // The rounded, stroked background goes on the receiver view, while the icon goes on the
    // separate textView argument, so the two may be different views.
    setBackground(
        ViewUtil.setStrokeDrawable(
            buttonColor,
            Color.TRANSPARENT,
            ResourceUtils.getColor(R.color.white_alpha),
            ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_100),
            strokeColor,
            ResourceUtils.getDimensionPixelOffset(R.dimen.padding_1)
        )
    )
    ResourceUtils.setLeftDrawable(textView, leftDrawable)

}

fun View.setFadeAnimation(fadeDuration: Long, repeatMode: Int = 1, repeatCount: Int = 0) {
    val fadeInAnim: Animation = AlphaAnimation(0F, 1F)
    fadeInAnim.duration = fadeDuration
    // The default of 1 matches Animation.RESTART, and a repeatCount of 0 plays the fade only once.
    fadeInAnim.repeatMode = repeatMode
    fadeInAnim.repeatCount = repeatCount

    this.startAnimation(fadeInAnim)
}

fun executeTask(task: Runnable) {
    try {
        // Each call starts a new thread. quitSafely still runs messages that are already queued,
        // so the posted task executes before the looper stops and the thread ends.
        val handlerThread = HandlerThread("MyHandlerThread")
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        handler.post(task)
        handlerThread.quitSafely()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun isStaging() = "staging".equals(BuildConfig.BUILD_TYPE, ignoreCase = true)

fun isProduction() = "release".equals(BuildConfig.BUILD_TYPE, ignoreCase = true)

/**
 * True for every build type other than "release", staging included.
 */
fun isTest() = !isProduction()

fun isAppleQuestAllAccessSKU(sku: String) = MVConstants.APPLE_IAPS.contains(sku)
/**
 * True if at least one of the passed SKUs is listed; with no arguments it returns false.
 */
fun isGoogleQuestAllAccessSKU(vararg sku: String) = sku.any { MVConstants.GOOGLE_IAPS.contains(it) }

val LoginModule?.user get() = this?.userInfo?.user

@JvmName("userOf")
fun getUser(loginModule: LoginModule?) = loginModule.user

fun getUserLanguageCode() = LocaleManager.currentDeviceLanguageCode

fun MVUserProfile.getProfessionValue(): String {
    // Only the first profession is used. A null first entry throws at the !!, and a null display
    // name is rendered as the text "null" by the template.
    if (!professions.isNullOrEmpty()) {
        val profession = professions[0]!!
        return "${profession.professionDisplayName}"
    }

    return ""
}

fun String.isValidWebsiteUrl() = Patterns.WEB_URL.matcher(this).matches()

/**
 * Checks only the length, from 3 to 30 characters; the characters themselves are not checked.
 */
fun String.isValidInstagramUseName() = this.length in 3..30

fun getQuestReleaseType(perpetual: Boolean?) =
    if (perpetual == true) "perpetual" else "normal"

/**
 * Null is invalid. A "facebook" entry needs a non-blank url, a "tribe" entry needs a non-blank
 * embedUrl, and every other service is invalid.
 */
fun Community?.isValid(): Boolean {
    this ?: return false
    return (service == "facebook" && url.isNotBlank()) ||
        (service == "tribe" && !embedUrl.isNullOrBlank())
}

fun Quest.getCurrentReleaseFromUserProgress(): Release? {
    return userProgress.release
}

/**
 * Requires exactly HTTP 200, so other 2xx codes such as 201 or 204 count as invalid even though
 * isSuccessful is true.
 */
fun <T> Response<T>?.isValidResponse(): Boolean =
    this != null && isSuccessful && code() == HttpURLConnection.HTTP_OK

fun getDateFromString(dateString: String): Date? {
    // Empty input gives null. Text that does not match the pattern makes parse throw
    // ParseException. The trailing Z is matched as a literal character, so the time is read in the
    // formatter's default time zone.
    return if (dateString.isNullOrEmpty()) null else SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.getDefault()
    )
        .parse(dateString)
}

fun Context?.isAvailable(): Boolean {
    this ?: return false
    // Contexts that are not Activities always count as available; an Activity counts only while it
    // is neither destroyed nor finishing.
    return if (this !is Activity || this is Application) true
    else !isDestroyed && !isFinishing
}


fun getBitmapFromURL(context: Context, url: String?, placeHolderResId: Int): Bitmap? =
    try {
        // get() blocks the calling thread until Glide finishes. Any failure falls back to the
        // placeholder drawable drawn as a bitmap, or null if that drawable cannot be loaded.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .circleCrop()
            .submit()
            .get()
    } catch (e: Exception) {
        ContextCompat.getDrawable(context, placeHolderResId)?.toBitmap()
    }

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    // commit schedules the transaction instead of running it at once, and it throws
    // IllegalStateException if the FragmentManager has already saved its state.
    fragmentTransaction.commit()
}

fun getMiniCoverWidth(
    context: Context,
    majorDimensionWidth: Boolean = true,
    miniWidthPercentage: Double = 0.25
): Int {
    // Tablets always use 25%. For example, a 1080 px wide phone with miniWidthPercentage 0.3 gets
    // 324.
    val widthPercentage = if (ScreenUtils.isTablet(context)) 0.25 else miniWidthPercentage
    return ((if (majorDimensionWidth) ScreenUtils.getScreenWidth(context) else ScreenUtils.getScreenHeight(context)) * widthPercentage)
        .toInt()
}

fun getMiniCoverHeight(
    context: Context,
    majorDimensionWidth: Boolean = true,
    miniWidthPercentage: Double = 0.25
): Int {
    // Keeps a 0.65 height-to-width ratio, so a width of 324 gives 210 after truncation.
    return (0.65 * getMiniCoverWidth(context, majorDimensionWidth, miniWidthPercentage)).toInt()
}

fun ImageView.loadBitmap(bitmap: Bitmap?) {
    try {
        if (context.getActivity().isAvailable()) {
            Glide.with(this)
                .load(bitmap)
                .into(this)
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }

}

fun ImageView.loadDrawable(@DrawableRes imageRes: Int?) {
    try {
        if (context.getActivity().isAvailable()) {
            Glide.with(this)
                .load(imageRes)
                .into(this)
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }
}

fun ImageView.loadDrawable(drawable: Drawable?) {
    try {
        if (!ViewUtil.checkIfActivityIsDestroyed(context.getActivity())) {
            Glide.with(this)
                .load(drawable)
                .placeholder(drawable)
                .into(this)
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }

}

fun ImageView.loadDrawableRes(@DrawableRes drawable: Int?) {
    try {
        if (!ViewUtil.checkIfActivityIsDestroyed(context.getActivity())) {
            Glide.with(this)
                .load(drawable)
                .into(this)
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }
}

fun ImageView.loadUrl(url: String?, placeholder: Drawable?, maxWidth: Int = getMaxRequiredWidth()) {
    try {
        if (context.getActivity().isAvailable()) {
            // A null url stays null and is passed to Glide, which then shows the placeholder
            // instead of a network image.
            val finalUrl = url?.let { resizeURL(it, maxWidth) }
            Glide.with(this)
                .load(finalUrl)
                .placeholder(placeholder)
                .thumbnail(0.1f)
                .into(this)
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }
}

/**
 * The mask drops alpha, so 0xFFFF0000 gives "#ff0000". Leading zeros are kept: 0xFF0000FF
 * gives "#0000ff".
 */
fun colorToHex(color: Int) = "#" + String.format(Locale.ROOT, "%06x", color and 0x00ffffff)

fun parseSmartColor(color: String?): Int {
    // Null or empty input falls back to white. Names or hex values that Color.parseColor does not
    // recognise throw IllegalArgumentException.
    if (color.isNullOrEmpty()) {
        return Color.WHITE
    }
    return if (color.startsWith("#")) {
        // Accepts hex with or without the leading '#', so "ff0000" and "#ff0000" give the same
        // colour.
        android.graphics.Color.parseColor(color)
    } else android.graphics.Color.parseColor("#$color")
}

fun Context.formatNumber(number: Int): String {
    val config = resources.configuration
    val locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
    return NumberFormat.getNumberInstance(locale).format(number)
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableClickListener(
    onLeftDrawableClicked: () -> Unit = { },
    onRightDrawableClicked: () -> Unit = { }
) {
    // Index 0 is the left compound drawable, index 2 the right one
    setOnTouchListener { _, event ->
        if (compoundDrawables[2] != null &&
            event.x >= width - compoundDrawables[2].bounds.width()
        ) {
            // A touch inside the right drawable's zone is consumed for every action, but the
            // callback fires only on ACTION_UP. The right drawable is checked first, so it wins
            // where the two zones overlap.
            if (event.action == MotionEvent.ACTION_UP) onRightDrawableClicked()
            true
        } else if (compoundDrawables[0] != null &&
            event.x <= compoundDrawables[0].bounds.width()
        ) {
            if (event.action == MotionEvent.ACTION_UP) onLeftDrawableClicked()
            true
        } else {
            // Returning false lets touches outside both drawables reach normal TextView handling.
            false
        }
    }
}

fun TextView.error(text: String) {

    val drawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_ico_warning)
    // setError draws the icon only if it has bounds, so the intrinsic size is applied first.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    this.setError(text, drawable)
}

/**
 * Only the listed codes (1, 2, 5, 6, 7, 8, 11 and 12) are accepted; any other code returns false.
 */
fun isValidResultCode(resultCode: Int) =
    (
        resultCode == 1
            ||
            resultCode == 2
            ||
            resultCode == 5
            ||
            resultCode == 6
            ||
            resultCode == 7
            ||
            resultCode == 8
            ||
            resultCode == 11
            ||
            resultCode == 12
        )

fun ShimmerFrameLayout.stopEffect() {
    // Clears the configured shimmer and then stops the animation.
    setShimmer(null)
    stopShimmer()
}

// A category id starting with "-101" is folded into the channel id; the result is negated
fun combineIds(channelId: Long, categoryId: Long): Long {
    // For example, channel 12 with category -1015 gives "12101", which is negated to -12101.
    if (categoryId.toString().startsWith("-101") && channelId != 0L) {
        return ("${channelId}101").toLong() * -1
    }
    if (categoryId.toString().startsWith("-101")) {
        // With channel 0, every category starting with "-101" collapses to the same result, -101.
        return -101
    }
    // For example, channel 12 with category 34 gives -1234. A category of -5 builds the text
    // "12-5", and a concatenation beyond the Long range also fails; both make toLong throw
    // NumberFormatException.
    return ("${channelId}${categoryId}").toLong() * -1
}

fun View.applyColorToLayerDrawable(
    @DrawableRes layerDrawableRes: Int,
    @IdRes itemId: Int,
    @ColorRes color: Int
): LayerDrawable {
    // The cast throws if the drawable is null, for example when the Activity is destroyed, or if
    // the resource is not a layer-list.
    val drawable = convertToDrawable(layerDrawableRes) as LayerDrawable
    drawable.findDrawableByLayerId(itemId).colorFilter =
        PorterDuffColorFilter(ColorUtils.getColor(context, color), PorterDuff.Mode.SRC)
    return drawable
}

fun View.convertToDrawable(resourceId: Int): Drawable? {
    try {
        return if (!ViewUtil.checkIfActivityIsDestroyed(context.getActivity())) {
            AppCompatResources.getDrawable(context, resourceId)
        } else {
            null
        }
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
    }
    return null
}

/**
 * This never actually returns null. A null response throws a plain Exception, a non-200 response
 * throws HttpException, and a missing body throws a plain Exception.
 */
fun <T> Response<T>?.getBodyOrThrowException(): T? {
    if (this != null) {
        if (!isValidResponse()) {
            throw HttpException(this)
        }
        return body() ?: throw Exception()
    }
    throw Exception()
}

/**
 * Builds the exception without throwing it; the caller decides whether to throw.
 */
fun <T> Response<T>?.throwException(): Exception {
    return this?.let {
        HttpException(it)
    } ?: Exception()
}

// Turns a when statement into an expression so the compiler checks it is exhaustive
val <T> T.exhaustive: T
    get() = this

fun String.equalAndIgonreCase(otherValue: String?): Boolean = equals(otherValue, true)

/**
 * No media type is passed, so the body is sent without a Content-Type.
 */
fun createRequest(type: Int, obj: Any?): RequestBody =
    MVGraphQuery.getGraphQlQuery(type, obj).toRequestBody()

fun createQuestRequest(type: Int, obj: Any?): RequestBody =
    QuestGraphQuery.getQuery(type, obj).toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

fun Pair<String, String>.toJson(): JSONObject {
    val jsonObject = JSONObject()
    // Produces an object with a single key, first, holding the value second.
    jsonObject.put(first, second)
    return jsonObject
}

fun IntArray.toStringList(context: Context): List<String> {
    val stringArray: MutableList<String> = ArrayList()
    this.forEach {
        // Resolves each resource id in array order, so the output list lines up index by index
        // with the ids.
        stringArray.add(CustomClassUtils.getString(context, it))
    }
    return stringArray
}

/**
 * The injected script works on the page's second section element, removes one background class
 * from it, and then adds or removes '--dark' to match the app's dark mode.
 */
fun getStoryblokDarkLightScript(context: Context): String = """
                    javascript:(function() {
                        var sectionClasses = document.getElementsByTagName('section')[1].classList;
                        sectionClasses.remove('bg-cool-grey-700');
                        sectionClasses.${if (context.isDarkMode()) "add" else "remove"}('--dark');
                    })()
    """.trimIndent()

fun Context.openUrlInBrowser(url: String) {
    if (url.isNullOrEmpty()) {
        return
    }
    // Throws ActivityNotFoundException if no installed app can handle the URI.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Activity.getAddLanguageChipView(
    parentView: ViewGroup,
    chipViewText: String = "",
    showRequiredFieldIndicator: Boolean = false
): Chip? {

    // Returns null when the Activity is destroyed or finishing, so callers must handle the missing
    // chip.
    if (!isAvailable()) {
        return null
    }

    val chipView = layoutInflater.inflate(
        R.layout.item_layout_language_selected_tag,
        parentView, false
    ) as Chip

    chipView.text = chipViewText
    chipView.isChipIconVisible = true
    chipView.iconEndPadding = 0f

    // A chip with no text shows only its icon, with 10 dp of padding on each side.
    if (chipViewText.isEmpty()) {
        chipView.textEndPadding = 0f
        chipView.textStartPadding = 0f
        chipView.iconStartPadding = DimensUtils.getDpValueFloat(chipView.context, 10f)
        chipView.iconEndPadding = DimensUtils.getDpValueFloat(chipView.context, 10f)
    }

    // The purple tint for text and icon applies only when there is text and the indicator was
    // requested.
    if (chipViewText.isNotEmpty() && showRequiredFieldIndicator) {
        val dynamicColor = ColorUtils.getColor(chipView.context, R.color.purple_set)
        chipView.textColor = dynamicColor
        chipView.chipIconTint = ColorStateList.valueOf(dynamicColor)
    }

    chipView.isCloseIconVisible = false

    return chipView
}

fun Activity.getSelectedLanguageChipView(
    parentView: ViewGroup,
    languageModel: LanguageModel?,
    onCloseButtonClick: ((chipView: Chip, languageModel: LanguageModel) -> Unit)? = null,
    showCloseIcon: Boolean = true
): Chip? {

    if (!isAvailable()) {
        return null
    }

    val chipView = layoutInflater.inflate(
        R.layout.item_layout_language_selected_tag,
        parentView,
        false
    ) as Chip

    // A null model leaves the chip with no text.
    chipView.text = languageModel?.name

    chipView.isCloseIconVisible = showCloseIcon
    chipView.closeIconStartPadding = 0f
    chipView.textEndPadding =
        DimensUtils.getDpValueFloat(chipView.context, 5f)

    // Without a close icon, the text gets 15 dp on both sides instead of 5 dp on the end only.
    if (!showCloseIcon) {
        chipView.textStartPadding =
            DimensUtils.getDpValueFloat(chipView.context, 15f)
        chipView.textEndPadding =
            DimensUtils.getDpValueFloat(chipView.context, 15f)
    }

    chipView.setOnCloseIconClickListener {
        // The close icon callback fires only when both the callback and the model are non-null;
        // otherwise a tap does nothing.
        if (onCloseButtonClick != null && languageModel != null) {
            onCloseButtonClick.invoke(
                chipView,
                languageModel
            )
        }
    }

    return chipView
}

fun getMediaGroupFromMediaContentType(mediaType: String): String {
    // "audio" and "video" both map to "lesson", "file" maps to "material", and any other type
    // gives an empty string.
    return when (mediaType) {
        "audio", "video" -> "lesson"
        "file" -> "material"
        else -> ""
    }
}

fun RecyclerView.runLayoutAnimation(res: Int) {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, res)
    // Throws NullPointerException if no adapter is attached. Rebinding every item makes the new
    // layout animation play over all visible children.
    adapter!!.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

fun MVUserProfile.isAdmin(): Boolean {
    val userRole = role
    // Both the "admin" and "tester" roles count as admin, compared without regard to case.
    return "admin".equals(userRole, ignoreCase = true) ||
        "tester".equals(userRole, ignoreCase = true)
}

/**
 * Walks down the ContextWrapper chain through baseContext until it finds an Activity. A context
 * that is neither an Activity nor a wrapper gives null.
 */
fun Context?.getActivity(): Activity? {
    try {
        if (this == null)
            return null
        else if (this is ContextWrapper)
            if (this is Activity)
                return this
            else
                return this.baseContext.getActivity()
    } catch (e: Exception) {
        CrashLogger.logAndPrintException(e)
        return null
    }
    return null
}

fun TextView.setCompoundDrawablesWithIntrinsicBoundsAsNULL() {

    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

// Raises the touch slop of the inner RecyclerView so a page swipe needs a longer drag
fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // With a slop of 8, for example, it becomes 32. Each extra call multiplies it by four again,
    // so two calls give sixteen times the original.
    touchSlopField.set(recyclerView, touchSlop * 4)
}

fun ConnectivityManager.NetworkCallback.registerCallback(context: Context) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 24 the callback follows the system default network. Older versions use a request
    // with default capabilities.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        connectivityManager.registerDefaultNetworkCallback(this)
    } else {
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), this)
    }
}

fun ConnectivityManager.NetworkCallback.unRegisterCallback(context: Context) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // This must be paired with an earlier registerCallback; unregistering a callback that is not
    // registered throws IllegalArgumentException.
    connectivityManager.unregisterNetworkCallback(this)
}
