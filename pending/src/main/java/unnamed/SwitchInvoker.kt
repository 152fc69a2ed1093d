/*
 * Lets one function type stand for many different zero-argument operations: each instance pairs a
 * target with a kind number, and invoke picks the branch for that number and casts the target to
 * the type that branch needs. Kind 8 runs the bitmap decoder below: a bounds-only pass and an
 * optional EXIF read both peek at a buffered source, then options derived from those results drive
 * the real decode, followed by an optional flip or rotate.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.`LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1`
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.NavBackStackEntry
import androidx.room.paging.CommonLimitOffsetImpl
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.braze.ui.BrazeWebViewClient
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.mva.core.amplitude.AmplitudeHelperImpl
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity

import kotlin.io.use

/**
 * Function that runs the operation selected by [kind] on [target].
 */
class SwitchInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Returns the drawable together with a flag that is true when sampling or density scaling
     * changed the pixel size. Read errors recorded by the wrapping source are rethrown after each
     * pass over the stream, so a broken stream surfaces as its own exception rather than only as a
     * missing bitmap.
     */
    private fun transformBitmapTarget(decoder: BitmapDecoder): DecodeResult {
        val options = BitmapFactory.Options()
        val config = decoder.options
        val imageSource = decoder.source
        val safeSource = ExceptionCatchingSource(imageSource.source())
        val bufferedSource = SourceBuffers.buffer(safeSource)
        // Decode the image bounds.
        options.inJustDecodeBounds = true
        // peek() reads ahead without consuming the buffer, so the full decode later still starts
        // at the first byte.
        BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek()), null, options)
        (safeSource.exception as Exception?)?.let { throw it }
        options.inJustDecodeBounds = false
        // Figure out whether we need to transform this image.
        val mimeType = options.outMimeType
        val readExif = when (decoder.exifOrientationPolicy) {
            ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                mimeType != null && ExifMimeTypes.SUPPORTED.contains(mimeType)
            ExifOrientationPolicy.IGNORE -> false
            ExifOrientationPolicy.RESPECT_ALL -> true
        }
        val exifData = if (readExif) {
            // A second peek, so the EXIF reader also sees the stream from its start.
            val exifInterface = ExifInterface(ExifInputStream(SourceInputStream(bufferedSource.peek())))
            ExifData(
                exifInterface.isFlipped,
                exifInterface.rotationDegrees,
            )
        } else {
            ExifData.NONE
        }
        val rotationDegrees = exifData.rotationDegrees
        val flipped = exifData.isFlipped
        (safeSource.exception as Exception?)?.let { throw it }
        // Decode the image as close to the requested size as possible.
        options.inMutable = false
        val colorSpace = config.colorSpace
        val context = config.context
        val size = config.size
        if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = config.premultipliedAlpha
        var c0 = config.config
        // Disable hardware bitmaps if we need to transform the image.
        if ((flipped || rotationDegrees > 0) && (c0 == null || c0 == Bitmap.Config.HARDWARE)) {
            c0 = Bitmap.Config.ARGB_8888
        }
        // Use RGB_565 for JPEG images when it is allowed.
        if (config.allowRgb565 && c0 == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            c0 = Bitmap.Config.RGB_565
        }
        // A source whose decoded config is RGBA_F16 keeps that config unless a hardware bitmap was
        // asked for.
        options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && c0 != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            c0
        }
        val metadata = imageSource.metadata()
        // For resources at original size BitmapFactory scales by density: a 160 dpi resource on a
        // 480 dpi screen comes out three times larger.
        if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else if (options.outWidth > 0 && options.outHeight > 0) {
            // Calculate the image's current width and height.
            val srcWidth: Int
            val srcHeight: Int
            // Sizes are compared in the orientation after rotation, so a 90 or 270 degree image
            // swaps width and height.
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                srcWidth = options.outHeight
                srcHeight = options.outWidth
            } else {
                srcWidth = options.outWidth
                srcHeight = options.outHeight
            }
            val scale = config.scale
            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
            // Sample sizes are powers of two. For a 4000x3000 source and a 1000x1000 target, width
            // gives 4 and height gives highestOneBit(3) = 2; FILL takes 2 and FIT takes 4. A
            // target larger than the source gives 0, which the clamp below raises to 1.
            val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
            val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
            var sampleSize = when (scale) {
                ScaleMode.FILL -> Math.min(widthInSampleSize, heightInSampleSize)
                ScaleMode.FIT -> Math.max(widthInSampleSize, heightInSampleSize)
            }
            if (sampleSize < 1) {
                sampleSize = 1
            }
            options.inSampleSize = sampleSize
            val sampled = sampleSize.toDouble()
            // With the example sample size of 2 the decoded size is 2000x1500, so the percents are
            // 0.5 and about 0.667; FILL keeps 0.667 so the shorter side still reaches 1000.
            val widthPercent = dstWidth / (srcWidth / sampled)
            val heightPercent = dstHeight / (srcHeight / sampled)
            var multiplier = when (scale) {
                ScaleMode.FILL -> Math.max(widthPercent, heightPercent)
                ScaleMode.FIT -> Math.min(widthPercent, heightPercent)
            }
            // allowInexactSize forbids upscaling, so a small image stays at its sampled size.
            if (config.allowInexactSize && multiplier > 1.0) {
                multiplier = 1.0
            }
            val unscaled = multiplier == 1.0
            options.inScaled = !unscaled
            if (!unscaled) {
                if (multiplier > 1.0) {
                    // BitmapFactory scales by inTargetDensity / inDensity; holding one side at
                    // Int.MAX_VALUE keeps the ratio precise. A multiplier of 2 gives inDensity =
                    // round(MAX / 2), and 0.667 gives inTargetDensity = round(MAX * 0.667), so the
                    // 2000x1500 decode becomes about 1333x1000.
                    options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                }
            }
        } else {
            // With unknown bounds the image is decoded at full size without scaling.
            options.inSampleSize = 1
            options.inScaled = false
        }
        // Decode the bitmap.
        val decoded: Bitmap? = bufferedSource.use {
            BitmapFactory.decodeStream(SourceInputStream(it), null, options)
        }
        (safeSource.exception as Exception?)?.let { throw it }
        if (decoded == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }
        var bitmap: Bitmap = decoded
        // Matching the bitmap density to the display density keeps the BitmapDrawable built from
        // the same resources from scaling it again when drawn.
        bitmap.density = context.resources.displayMetrics.densityDpi
        if (flipped || rotationDegrees > 0) {
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            if (flipped) {
                // Flip first, then rotate, both about the center.
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
            }
            val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            // After rotation about the center the bounds move: for 90 degrees on 400x300, the rect
            // becomes left 50, top -50, so the translation by (-50, 50) puts the result back at
            // the origin.
            matrix.mapRect(rect)
            if (rect.left != 0.0f || rect.top != 0.0f) {
                matrix.postTranslate(-rect.left, -rect.top)
            }
            // Output dimensions are swapped for quarter turns, so 400x300 becomes 300x400.
            val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(outBitmap).drawBitmap(bitmap, matrix, BitmapPaint.PAINT)
            // The source bitmap is no longer needed once it has been drawn into the output.
            bitmap.recycle()
            bitmap = outBitmap
        }

        return DecodeResult(
            BitmapDrawable(context.resources, bitmap),
            options.inSampleSize > 1 || options.inScaled
        )
    }

    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negative numbers included, falls through to the last branch.
        return when(kind){
            0-> AmplitudeHelperImpl.engagementPluginOf(target as AmplitudeHelperImpl)
            1-> AndroidRippleNode.a(target as AndroidRippleNode)
            2-> (target as Array<*>).iterator()
            // Reads the lazily created component, which builds it on first use.
            3-> ((target as ComponentHolder).componentLazy.value as HeldComponent)
            4-> NetworkViewModelFactoryProvider.getNetworkViewModelFactory(target as NetworkViewModelFactoryProvider)
            5-> BasePlayBackService.getCoreMediaDataStore(target as BasePlayBackService)
            6-> BasicTextKt.c(target as AnnotatedString)
            7-> {
                with(target as AppsFlyerUidLoader) {
                    // Stores the UID on the loader and returns Unit, unlike kind 24, which returns
                    // the UID itself.
                    appsFlyerUid = appsFlyerLib.getAppsFlyerUID(context)
                    Unit
                }
            }
            // Returns the drawable and scaling flag built by the decoder above.
            8-> transformBitmapTarget(target as BitmapDecoder)
            9-> BitmovinOfflineManager.resolveOfflineDir(target as BitmovinOfflineManager)
            10-> BrazeInAppMessageManager.a0(target as Int?)
            11-> BrazeWebViewClient.e(target as BrazeWebViewClient)
            12-> (target as LazyGridState).firstVisibleItemScrollOffset
            13-> (target as Iterable<*>).iterator()
            14-> CommonContextMenuAreaKt.b(target as ContextMenuState)
            15-> CommonLimitOffsetImpl.a(target as CommonLimitOffsetImpl)
            16-> CoreTextFieldKt.h(target as LegacyTextFieldState)
            17-> CoreTextFieldKt.l(target as Orientation)
            18-> DefaultInAppMessageViewWrapper.b(target as DefaultInAppMessageViewWrapper)
            19-> FrameworkSQLiteOpenHelper.b(target as FrameworkSQLiteOpenHelper)
            20-> GapComposer.d(target as GapComposer)
            21-> InputMethodManagerImpl.a(target as InputMethodManagerImpl)
            22-> `LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1`.a(target as LazyListState)
            23-> LegacyTextInputMethodRequest.a(target as LegacyTextInputMethodRequest)
            24-> with(target as AnalyticsTracker3){appsFlyerLib.getAppsFlyerUID(context.applicationContext)}
            25-> NavBackStackEntry.a(target as NavBackStackEntry)
            26-> NetworksFragment.renderNetworksContent(target as NetworksFragment)
            27-> NotificationPermissionActivity.navigateBack(target as NotificationPermissionActivity)
            28-> OutlinedTextFieldKt.b(target as FloatProducer)
            else -> ProgramsFragment.openEveChat(target as ProgramsFragment)
        }
    }
}
