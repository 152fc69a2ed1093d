/*
 * Collects top-level extension helpers for Android screens: touch zones on compound drawables, dp
 * and px conversion, fragment and context liveness checks, image loading through Coil,
 * version-dependent Bundle and Intent reads, paging load-state queries and Retrofit response
 * checks. The functions keep no state of their own, though several read process-wide values such
 * as the system display density and ViewUtil.screenWidth. Before enqueuing a request, the image
 * loaders find the activity with getActivity and check that it is still live. loadUrl rewrites its
 * URL through resizeURL, whose default width comes from getMaxRequiredWidth. Drawable and image
 * loading failures are passed to CrashLogger instead of being thrown.
 */
package com.obdavex.mva.core.extensions

import coil3.ColorImage
import coil3.asImage
import coil3.imageLoader
import coil3.request.ImageRequest

import retrofit2.Response

import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.ImageTransformation
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.core.utils.ViewUtil

import dagger.hilt.android.internal.managers.ViewComponentManager

import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale

import retrofit2.HttpException

/**
 * Replaces any existing touch listener with one that compares the touch x position against the
 * drawable bounds. The right drawable is tested first, so it wins where the two zones overlap on a
 * narrow view. Any event inside a zone is consumed, so the TextView's own handling never sees that
 * gesture, and only ACTION_UP fires the callback.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableClickListener(
  onLeftDrawableClicked: () -> Unit = {},
  onRightDrawableClicked: () -> Unit = {}
) {
  // event handling for both left and right drawable click
  this.setOnTouchListener { _, event ->
    // Event handling Right drawable click
    val DRAWABLE_RIGHT = 2
    // Indices follow the compoundDrawables order of left, top, right, bottom.
    val DRAWABLE_LEFT = 0
    // For example, on a 300 px wide view with a 48 px wide drawable, the right zone starts at x
    // 252. Padding is not taken into account.
    if (compoundDrawables[DRAWABLE_RIGHT] != null &&
      event.x >= (width - compoundDrawables[DRAWABLE_RIGHT].bounds.width())
    ) {
      if (event.action == MotionEvent.ACTION_UP) onRightDrawableClicked()
      true
    } else if (compoundDrawables[DRAWABLE_LEFT] != null &&
      event.x <= compoundDrawables[DRAWABLE_LEFT].bounds.width()
    ) {
      if (event.action == MotionEvent.ACTION_UP) onLeftDrawableClicked()
      true
    } else {
      // Touches outside both zones return false so the TextView handles them normally.
      false
    }
  }
}

/**
 * Yields a function rather than a number, so callers write 16.dp() and the density is read on each
 * call. Adding 0.5f rounds to the nearest pixel: 10 at density 2.625 gives 26.25 + 0.5 = 26.75,
 * which truncates to 26.
 */
val Int.dp: () -> Int
  get() = { (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt() }

/**
 * The receiver only gets a stroked background in buttonColor and strokeColor. The drawable
 * resource is resolved through the receiver's context and shown on textView.
 */
fun View.setDrawableLeft(
  textView: TextView,
  drawable: Int,
  buttonColor: Int,
  strokeColor: Int
) {
  background = ViewUtil.setStrokeDrawable(
    buttonColor,
    0,
    ResourceUtils.getColor(R.color.white_alpha),
    ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_100),
    strokeColor,
    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_1)
  )
  // convertToDrawable gives null when the activity is gone or resolution fails, and that null is
  // passed on to setLeftDrawable.
  ResourceUtils.setLeftDrawable(textView, convertToDrawable(drawable))
}

/**
 * Returns the receiver when it is non-null; otherwise throws NullPointerException carrying the
 * given message.
 */
fun <T> T?.throwExceptionIfNull(message: String = ""): T {
  return this ?: throw NullPointerException(message)
}

/**
 * Fades the view from transparent to opaque over fadeDuration milliseconds. A repeatCount of 0
 * plays it once, and repeatMode only matters when repeatCount is above zero.
 */
fun View.setFadeAnimation(
  fadeDuration: Long,
  repeatMode: Int = Animation.RESTART,
  repeatCount: Int = 0
) {
  val animation = AlphaAnimation(0f, 1f)
  animation.duration = fadeDuration
  animation.repeatMode = repeatMode
  animation.repeatCount = repeatCount
  startAnimation(animation)
}

/**
 * A fragment counts as alive only when it has a context, is added, still has a view, and its
 * activity is not reported destroyed.
 */
fun Fragment.checkIfAlive(): Boolean {
  var temp: Context? = context
  // Unwraps the Hilt fragment context wrapper before looking up the activity.
  if (temp is ViewComponentManager.FragmentContextWrapper) {
    temp = temp.baseContext
  }
  return temp != null && isAdded &&
    !ViewUtil.checkIfActivityIsDestroyed(temp.getActivity()) && view != null
}

/**
 * Runs the block on a fresh transaction and commits it. commit() throws IllegalStateException if
 * the manager's state has already been saved.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
  val fragmentTransaction = beginTransaction()
  fragmentTransaction.func()
  fragmentTransaction.commit()
}

/**
 * Passing false for attachToRoot returns the inflated child rather than the parent, while still
 * building the child's layout params from this group. The caller must add the child itself.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
  return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Masking drops the alpha byte, e.g. 0xFF336699 gives "#336699". It is padded to six digits, so
 * 0xFF0000FF gives "#0000ff".
 */
fun colorToHex(color: Int): String = "#" + String.format(Locale.ROOT, "%06x", color and 0x00ffffff)

/**
 * Returns null instead of throwing when the activity is reported destroyed or when resolution
 * fails, for example for an unknown resource id.
 */
fun View.convertToDrawable(resourceId: Int): Drawable? {
  return try {
    if(!ViewUtil.checkIfActivityIsDestroyed(context.getActivity())) {
      AppCompatResources.getDrawable(context, resourceId)
    } else null
  }catch (exception: Exception) {
    CrashLogger.logAndPrintException(exception)
    null
  }
}

// Walks the ContextWrapper chain until the hosting Activity is found
fun Context?.getActivity(): Activity? {
  var activity: Activity? = null
  if (this != null) {
    try {
      // An Activity is itself a ContextWrapper, so this branch matches first. Other wrappers
      // recurse into their base context, and a context that is not a wrapper ends the walk with
      // null.
      if (this is ContextWrapper && this is Activity) {
        activity = this
      } else if (this is ContextWrapper) {
        activity = baseContext.getActivity()
      }
    } catch (e: Exception) {
      // An exception while unwrapping is logged, and the lookup reports no activity.
      CrashLogger.logAndPrintException(e)
      return null
    }
  }
  return activity
}

/**
 * Null is unavailable, and an Activity is unavailable once destroyed or finishing. Every other
 * context, the Application included, counts as available.
 */
fun Context?.isAvailable(): Boolean {
  if (this == null) return false
  if (this !is Application && this is Activity) {
    if (isDestroyed || isFinishing) return false
  }
  return true
}

fun WebView.convertToHtmlAndLoad(
  data: String,
  backgroundColorHex: String,
  headingTextColor: String = "#595E67",
  anchorTextColor: String
) {
  // The colour arguments are spliced straight into the CSS, so they must be valid CSS colours such
  // as "#FFFFFF". data is placed between the body tags unchanged.
  val html = "<html><head>\n                       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n                       <meta charset=\"UTF-8\">\n                       <style type=\"text/css\">\n                               @font-face {font-family: Sharp19;src: url(\"file:///android_res/font/sharp_grotesk_cyr_book_19.otf\")}                               @font-face {font-family: Sharp20;src: url(\"file:///android_res/font/sharp_grotesk_cyr_medium_20.otf\")}                           body {\n                               background-color:" +
    backgroundColorHex +
    ";\n                               font-family: Sharp19;\n                               font-style: normal;\n                               font-weight: normal;\n                               font-size: 16px;\n                               line-height: 24px;\n                               letter-spacing: 0.355556px;\n                               color:" +
    headingTextColor +
    ";\n                               mix-blend-mode: normal;\n                               margin-left: 0px;\n                               padding: 15px;\n                           }\n                           a {\n                               text-decoration: none !important;\n                               color: " +
    anchorTextColor +
    " !important;\n                               font-weight: bold;\n                           }\n                           h1 {\n                               font-size: 22px;\n                               font-family: Sharp20;\n                               color:" +
    headingTextColor +
    ";\n                           }\n                           h2 {\n                               font-size: 20px;\n                               font-family: Sharp20;\n                               color:" +
    headingTextColor +
    ";\n                           }\n                           h3 {\n                               font-size: 18px;\n                               font-family: Sharp20;\n                               color:" +
    headingTextColor +
    ";\n                           }\n                       </style>\n                   </head><body>" +
    data +
    "</body></html>"
  this.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
}

/**
 * Tints the drawable object itself, so anything else holding that same object also shows the tint.
 */
fun ImageView.setTintedDrawable( drawable: Drawable,@ColorRes colorResId: Int){
  DrawableCompat.setTint(
    drawable, ColorUtils.getColor(context, colorResId)
  )
  setImageDrawable(drawable)
}

/**
 * index follows the left, top, right, bottom order. An empty slot is skipped, while an index
 * outside 0 to 3 throws.
 */
fun TextView.setDrawableTint(index: Int, @ColorRes colorResId: Int) {
  val drawable = compoundDrawables[index]
  drawable?.setTint(ColorUtils.getColor(context, colorResId))
}

/**
 * Enqueues an asynchronous Coil request. ImageTransformation receives the context through a
 * WeakReference, together with bitmapScale and blurRadius. A null url is handed to Coil as the
 * data.
 */
fun ImageView.loadAndBlur(
  url: String?,
  bitmapScale: Float = 0.2f,
  blurRadius: Float = 7.5f
) {
  val loader = context.imageLoader
  val builder = ImageRequest.Builder(context)
  builder.data(url)
  builder.target(this)
  builder.transformations(ImageTransformation(WeakReference(context), 2, true, bitmapScale, blurRadius))
  val request = builder.build()
  loader.enqueue(request)
}

/**
 * Uses the same drawable as both the data and the placeholder, so it shows before the request
 * completes. Nothing is loaded when the activity is reported destroyed.
 */
fun ImageView.loadDrawable(drawable: Drawable?) {
  try {
    if(!ViewUtil.checkIfActivityIsDestroyed(context.getActivity())) {
      val loader = context.imageLoader
      val builder = ImageRequest.Builder(context)
      builder.data(drawable)
      builder.target(this)
      // A null drawable gives a null placeholder.
      val placeholder = drawable?.let { it.asImage() }
      builder.placeholder(placeholder)
      val request = builder.build()
      loader.enqueue(request)
    }
  } catch (e: Exception) {
    CrashLogger.logAndPrintException(e)
  }
}

/**
 * The default maxWidth is computed on each call from ViewUtil.screenWidth. When url is null,
 * drawableColor becomes the request data, and the ColorImage placeholder shows while the request
 * runs.
 */
fun ImageView.loadUrl(url: String?, drawableColor: Int = ContextCompat.getColor(context, R.color.white_smoke), maxWidth: Int = getMaxRequiredWidth()) {
  try {
    // A context with no activity gives null, which isAvailable treats as unavailable, so nothing
    // is loaded in that case.
    if (context.getActivity().isAvailable()) {
      val curatedUrl = url?.let { resizeURL(it, maxWidth) }
      val loader = context.imageLoader
      val builder = ImageRequest.Builder(context)
      builder.data(curatedUrl ?: drawableColor)
      builder.target(this)
      val placeholder = ColorImage(drawableColor)
      builder.placeholder(placeholder)
      val request = builder.build()
      loader.enqueue(request)
    }
  } catch (e: Exception) {
    CrashLogger.logAndPrintException(e)
  }
}

/**
 * For example, "img/a.jpg" with maxWidth 1080 becomes
 * "img/a.jpg?width=1080&quality=100&format=webp".
 */
fun resizeURL(url: String, maxWidth: Int = getMaxRequiredWidth()): String {
  return "$url?width=$maxWidth&quality=100&format=webp"
}

/**
 * From API 33 the class-checked BundleCompat lookup is used. Older releases fall back to the
 * deprecated untyped getter, with T inferred from the return type.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
  return when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleCompat.getParcelable(this, key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
  }
}

/**
 * On API 33 and later the class-checked overload returns null for a type mismatch. Below that, the
 * untyped result is cast with as?, which also yields null on a mismatch.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
  return when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
  }
}

/**
 * Uses the same API 33 split as Bundle.parcelable, here for array lists.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
  return when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
  }
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
  return when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
  }
}

/**
 * The literal 33 is the same threshold as TIRAMISU in the functions above.
 */
inline fun <reified T: Serializable> Bundle.serializable(key: String): T? = when {
  SDK_INT >= 33 -> getSerializable(key, T::class.java)
  else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

/**
 * Returns true when either screen coordinate is positive. A view at exactly 0,0, or one with
 * negative coordinates, yields false.
 */
fun View.hasCoordinates(): Boolean {
  val locationOfViewInWindow = IntArray(2)
  this.getLocationOnScreen(locationOfViewInWindow)

  for (i in locationOfViewInWindow) {
    if (i > 0) {
      return true
    }
  }
  return false
}

/**
 * SRC_ATOP paints the colour over the icon's opaque pixels only, recolouring its shape. If there
 * is no navigation icon, nothing changes.
 */
fun Toolbar.navigationIconColor(context: Context, resId: Int) {
  val color = ColorUtils.getColor(context, resId)
  this.navigationIcon?.setColorFilter(
    PorterDuffColorFilter(
      color, PorterDuff.Mode.SRC_ATOP
    )
  )
}

// Converting dp to pixel
fun Float.dp(): Float = (this * getDensity() + 0.5f)

// Converting pixel to dp
fun pxToDp(px: Float): Float = (px / (Resources.getSystem().displayMetrics.density))

/**
 * Unlike Float.dp this does not add 0.5: 3 at density 2.75 gives 8.25.
 */
fun Int.dpToPx(): Float = (this * Resources.getSystem().displayMetrics.density)

fun getDensity(): Float {
  return Resources.getSystem().displayMetrics.density
}

fun TextView.setHtmlText(data: String) { text = data.toHtmlSpanned() }

fun String.toHtmlSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/**
 * Groups digits by the first configured locale: 1234567 becomes "1,234,567" under English and
 * "1.234.567" under German.
 */
fun Context.formatNumber(number: Int): String = NumberFormat.getNumberInstance(this.getLocale()).format(number)

fun Context.getLocale(): Locale {
  return resources.configuration.locales[0]
}

/**
 * Tablets ignore miniWidthPercentage and use 25%. For example, a 1080 px phone with 0.4 gives 432,
 * and a 1600 px tablet gives 400. With majorDimensionWidth false, the share is taken of the screen
 * height instead.
 */
fun getMiniCoverWidth(
  context: Context,
  majorDimensionWidth: Boolean = true,
  miniWidthPercentage: Double = 0.25
): Int {

  val widthPercentage = if (ScreenUtils.isTablet(context)) {
    0.25 // always 25% for tablets (in portrait and landscape mode resp).
  } else {
    miniWidthPercentage.toDouble()
  }

  val screenWidth = if (majorDimensionWidth)
    ScreenUtils.getScreenWidth(context)
  else
    ScreenUtils.getScreenHeight(context)

  return (screenWidth * widthPercentage).toInt()
}

/**
 * Requests at least 800 px: a 720 px screen asks for 800, while a 1440 px screen asks for 1440.
 */
fun getMaxRequiredWidth(): Int = if (ViewUtil.screenWidth > 800) ViewUtil.screenWidth else 800

fun LoginModule?.getUser(): MVUserProfileDetails? = this?.userInfo?.user

/**
 * Appending .exhaustive to a when used as a statement turns it into an expression, so the compiler
 * requires every case of a sealed type or enum to be covered.
 */
val <T> T.exhaustive: T
  get() = this

/**
 * Returns -1 for null or empty input. A leading '#' is added when missing, so "FF0000" and
 * "#FF0000" parse alike. A malformed code makes Color.parseColor throw IllegalArgumentException.
 */
fun parseSmartColor(colorCode: String?): Int {
  return when {
    colorCode.isNullOrEmpty() -> -1
    colorCode.startsWith("#") -> Color.parseColor(colorCode)
    else -> {
      Color.parseColor("#$colorCode")
    }
  }
}

/**
 * Only mediator state is read, so this is false when there is no mediator. It is true while the
 * mediator appends another page after at least one item is already shown.
 */
fun <T : Any> LazyPagingItems<T>.isLoadingMore(): Boolean {
  val mediatorLoadState = loadState.mediator ?: return false
  return mediatorLoadState.append is LoadState.Loading && itemCount > 0
}

/**
 * Without a mediator this is false, even when the paging source has no more pages.
 */
fun <T : Any> LazyPagingItems<T>.reachedEnd(): Boolean {
  val mediatorLoadState = loadState.mediator ?: return false
  return mediatorLoadState.append.endOfPaginationReached
}

/**
 * Relies on the mediator refresh state when a mediator is present,
 * otherwise reads the refresh state from the load state.
 * */
fun <T : Any> LazyPagingItems<T>?.isFirstLoad(): Boolean {
  // A missing paging object is treated as still being in its first load.
  this ?: return true
  val mediatorRefreshState = this.loadState.mediator?.refresh
  return if (mediatorRefreshState != null){
    // True only while refreshing with no items yet, so refreshing an already filled list does not
    // count as a first load.
    mediatorRefreshState is LoadState.Loading && itemCount == 0
  } else
    this.loadState.refresh is LoadState.Loading && itemCount == 0
}

/**
 * Same approach as isFirstLoad: relies on the mediator refresh state when a mediator is present.
 * */
fun <T : Any> LazyPagingItems<T>?.isEmptyResult(minCount: Int = 0): Boolean {
  // A missing paging object is treated as an empty result.
  this ?: return true
  // With a mediator, its refresh must be idle, the item count must equal minCount and its append
  // must have reached the end. Without a mediator, only the source refresh must be idle.
  val isRefreshed: Boolean = this.loadState.mediator?.refresh.let { mediatorRefreshState ->
    if (mediatorRefreshState != null)
      mediatorRefreshState is LoadState.NotLoading &&
        this.itemCount == minCount &&
        this.loadState.mediator?.append?.endOfPaginationReached == true
    else
      this.loadState.refresh is LoadState.NotLoading
  }

  // Both paths also require the combined append state to report the end of pagination, so a list
  // that can still load more is never reported empty.
  return isRefreshed && this.itemCount == minCount && this.loadState.append.endOfPaginationReached
}

/**
 * Codes not listed here, including negative ones, return "email".
 */
fun getAuthenticationProvider(resultCode: Int) =
  when (resultCode) {
    6, 8 -> "facebook"
    5, 7 -> "google"
    3, 4 -> "apple"
    else -> "email"
  }

/**
 * Verifies that the response is successful with status 200
 * before its body is used.
 * */
fun <T : Any> Response<T>?.isValidResponse(): Boolean {
  // Requires exactly 200, so other 2xx codes such as 204 count as invalid even though isSuccessful
  // accepts them.
  return this != null && this.raw().isSuccessful &&
    this.raw().code == 200
}

/**
 * A null response, and a valid response with a null body, both throw a plain Exception. An invalid
 * response throws HttpException, which carries the response code.
 */
@Throws
fun <T : Any> Response<T>?.getBodyOrThrowException(): T {
  if (this == null)
    throw Exception()

  if (this.isValidResponse().not())
    throw HttpException(this)
  else
    return this.body() ?: throw Exception()
}

/**
 * Reaches ViewPager2's private RecyclerView and its touch slop through reflection and multiplies
 * the slop by four, so a drag must travel four times as far before paging starts: 16 px becomes 64
 * px. Each call multiplies again, so two calls give sixteen times the slop. If either field is
 * absent, getDeclaredField throws NoSuchFieldException.
 */
fun ViewPager2.reduceDragSensitivity() {
  val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
  recyclerViewField.isAccessible = true
  val recyclerView = recyclerViewField.get(this) as RecyclerView

  val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
  touchSlopField.isAccessible = true
  val touchSlop = touchSlopField.get(recyclerView) as Int
  touchSlopField.set(recyclerView, touchSlop*4)
}
