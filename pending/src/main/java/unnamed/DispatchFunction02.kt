package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebResourceError
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.test.AbstractMainTestClock
import androidx.compose.ui.test.g
import androidx.exifinterface.media.ExifInterface
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import com.bitmovin.player.core.ads4.B
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity
import com.obdavex.uicomponents.base.BaseFragmentWithNetworkStatus
import kotlin.time.AbstractLongTimeSource

/**
 * Runs one of several small actions on [receiver], chosen by [kind].
 */
class DispatchFunction02(
    val receiver: Any?,
    val kind: Int
) : Function0<Any?> {
    /**
     * Each kind casts receiver to the type its branch needs, so a receiver of another type throws
     * ClassCastException. Kinds 0 to 28 have their own branch; every other kind runs the bitmap
     * decode.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as ViewModelHost).viewModel.refresh()
                Unit
            }
            1 -> (receiver as AbstractLongTimeSource).a()
            2 -> AbstractMainTestClock.a(receiver as AbstractMainTestClock)
            3 -> AccountActivity.handleBackPressed(receiver as AccountActivity)
            4 -> AccountSettingsActivity.handleBackPressed(receiver as AccountSettingsActivity)
            5 -> g(receiver as SemanticsPropertyKey<*>)
            6 -> (receiver as InstrumentationProvider).registry.get(ActivityLifecycleInstrumentation::class.java) as ActivityLifecycleInstrumentation
            7 -> ActivityResultCallerLauncher.a(receiver as ActivityResultCallerLauncher<*, *>)
            8 -> {
                val tracer = receiver as rf
                // With no initial activity the span is "Created" with tracer.c.c. If it matches
                // tracer.f the span is "AppStart" tagged "warm". Otherwise it is "Created" with
                // null.
                val initialActivity = tracer.d
                val span: nri
                if (initialActivity == null) {
                    span = tracer.b("Created", tracer.c.c)
                } else if (tracer.f == initialActivity) {
                    span = tracer.b("AppStart", null)
                    span.b(hbh.c, "warm")
                } else {
                    span = tracer.b("Created", null)
                }
                span
            }
            9 -> {
                val viewModel = receiver as DismissibleViewModel
                val state = viewModel.state
                // The state is hidden before onEvent runs, so whatever handles DismissedEvent
                // already sees isVisible = false.
                state.m(null, (state.value as DismissibleUiState).copy(isVisible = false))
                viewModel.onEvent(DismissedEvent)
                Unit
            }
            10 -> AllDownloadsActivity.createNavigator(receiver as AllDownloadsActivity)
            11 -> {
                // A null receiver is allowed here and does nothing. Any implementation other than
                // DownloadsNavigationImpl fails the cast.
                val navigation = receiver as DownloadsNavigation?
                if (navigation != null) {
                    (navigation as DownloadsNavigationImpl).activity.navHostController.navigate("download_settings_screen")
                }
                Unit
            }
            12 -> AllFavouritesActivity.handleBackPressed(receiver as AllFavouritesActivity)
            13 -> AndroidRippleIndicationInstance.b(receiver as AndroidRippleIndicationInstance)
            14 -> AndroidSQLiteDriverConnectionPool.b(receiver as AndroidSQLiteDriverConnectionPool)
            15 -> AndroidTextContextMenuToolbarProvider.g(receiver as TextContextMenuDataProvider)
            16 -> (receiver as InstrumentationProvider).registry.get(AppStartInstrumentation::class.java) as AppStartInstrumentation
            17 -> "The load failed due to an unknown error: ${receiver as WebResourceError}"
            18 -> AttendingGuestsFragment.createPaginationHandler(receiver as AttendingGuestsFragment)
            19 -> AuthorDetailsActivity.handleBackPressed(receiver as AuthorDetailsActivity)
            20 -> {
                (receiver as AuthorDetailsViewModel).setRefreshing(false)
                Unit
            }
            21 -> (receiver as TabsHolder).tabs.size
            22 -> AuthorsActivity.handleBackPressed(receiver as AuthorsActivity)
            23 -> B.g(receiver as B)
            24 -> BackdropScaffoldState.c(receiver as BackdropScaffoldState)
            25 -> BanUserActivity.handleUpClick(receiver as BanUserActivity)
            26 -> BaseFragmentWithNetworkStatus.getNetworkViewModelFactory(receiver as BaseFragmentWithNetworkStatus)
            27 -> BaseOnRampQuizActivity.onRetryClick(receiver as BaseOnRampQuizActivity)
            28 -> BillingActivity.handleBackPressed(receiver as BillingActivity)
            else -> {
                val decoder = receiver as dh1
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.b
                val source = decoder.a.source()
                // BitmapFactory reports stream failures only as a null or partial result, so after
                // each pass the error kept in safeSource.h is rethrown.
                val safeSource = xg1(source)
                val bufferedSource = r43.e(safeSource)

                // First pass reads only the image bounds.
                options.inJustDecodeBounds = true
                // Reads through peek() so the EXIF read and the full decode can read the same
                // bytes again.
                BitmapFactory.decodeStream(bkg(bufferedSource.peek()), null, options)
                val boundsError = safeSource.h
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                val exifData: ky6
                // EXIF is read only for these MIME types. Every other type, including an unknown
                // one, uses ky6.c.
                if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
                        mimeType == "image/heic" || mimeType == "image/heif")) {
                    val exif = ExifInterface(yv1(bkg(bufferedSource.peek())))
                    exifData = ky6(exif.isFlipped, exif.rotationDegrees)
                } else {
                    exifData = ky6.c
                }
                val rotation = exifData.b
                val flipped = exifData.a
                val exifError = safeSource.h
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpaceKey = v2a.c
                val colorSpace = yie.s(decodeOptions, colorSpaceKey) as ColorSpace?
                val context = decodeOptions.a
                if (colorSpace != null) {
                    options.inPreferredColorSpace = yie.s(decodeOptions, colorSpaceKey) as ColorSpace?
                }
                options.inPremultiplied = yie.s(decodeOptions, v2a.d) as Boolean
                var config = yie.s(decodeOptions, v2a.b) as Bitmap.Config?
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When the v2a.g option is set, JPEG decodes to RGB_565, which has no alpha and
                // uses half the memory of ARGB_8888.
                if (yie.s(decodeOptions, v2a.g) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // An RGBA_F16 source keeps its depth unless HARDWARE was asked for.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // A 90 or 270 degree rotation swaps the sides, so the target size applies to
                    // the upright image. For example, 4000x3000 at 90 degrees becomes 3000x4000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val size = decodeOptions.b
                    val scale = decodeOptions.c
                    val maxSizeKey = t2a.b
                    val dstSize = g2n.e(srcWidth, srcHeight, size, scale, yie.s(decodeOptions, maxSizeKey) as ski)
                    // The width is packed in the high 32 bits and the height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // The sample sizes are powers of two. For example, 4000 / 900 = 4 gives 4, and
                    // 3000 / 900 = 3 gives 2. FILL takes the smaller so both sides stay at or
                    // above the target, and FIT takes the larger.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        ejh.FILL -> Math.min(widthSample, heightSample)
                        ejh.FIT -> Math.max(widthSample, heightSample)
                    }
                    // A source smaller than the target gives a quotient of 0, and highestOneBit(0)
                    // is 0, so it is raised to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    val sampled = sampleSize.toDouble()
                    val sampledWidth = srcWidth / sampled
                    val sampledHeight = srcHeight / sampled
                    val maxSize = yie.s(decodeOptions, maxSizeKey) as ski
                    // This is the scale still needed after sampling. For example, 4000 / 4 = 1000
                    // sampled pixels with a target of 900 gives 0.9.
                    val widthPercent = dstWidth / sampledWidth
                    val heightPercent = dstHeight / sampledHeight
                    var scaleFactor = when (scale) {
                        ejh.FILL -> Math.max(widthPercent, heightPercent)
                        ejh.FIT -> Math.min(widthPercent, heightPercent)
                    }
                    val maxWidth = maxSize.a
                    if (maxWidth is o55) {
                        // Caps the scale so the sampled side times the scale does not exceed the
                        // max size.
                        val limit = maxWidth.a / sampledWidth
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    val maxHeight = maxSize.b
                    if (maxHeight is o55) {
                        val limit = maxHeight.a / sampledHeight
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    // INEXACT requests are never scaled up.
                    if (decodeOptions.d == sgf.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Using
                            // Int.MAX_VALUE on one side keeps the ratio precise. For example, 0.9
                            // gives a target of about 0.9 * MAX.
                            options.inDensity = b7c.a(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = b7c.a(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    // When the bounds are unknown, the image is decoded at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes bufferedSource once the decode returns, even when it throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(bkg(bufferedSource), null, options)
                }
                val decodeError = safeSource.h
                if (decodeError != null) {
                    throw decodeError
                }
                // Reached only when no stream error was recorded, so the data itself could not be
                // decoded.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Matching the display density keeps BitmapDrawable from rescaling the decoded
                // pixels.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undoes the EXIF flip and rotation.
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        // The flip is applied before the rotation because postScale comes first.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating a non-square image about its centre moves it off the origin. For
                    // example, 200x100 at 90 degrees has left 50 and top -50, so the matrix is
                    // shifted by (-50, 50).
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ry6.a)
                    // The source bitmap is recycled once it has been copied into transformed.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val image = wgl.j(BitmapDrawable(resources, bitmap))
                // True when the result was downsampled or density-scaled from the source size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                lk4(image, isSampled)
            }
        }
    }
}
