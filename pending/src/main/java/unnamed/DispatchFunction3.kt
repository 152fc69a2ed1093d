/*
 * Runs one of 29 behaviours on a single stored payload, chosen by an integer selector, each time
 * the object is called as a no-argument function. Each branch casts the payload to the type it
 * expects, so a payload that does not match the selector fails with a ClassCastException. Most
 * branches forward the payload to one static call and return its result. The rest are written
 * inline: they read a number as a float, list classpath roots, decode an SVG into a bitmap
 * drawable, or build a muted, looping player.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import org.json.JSONArray

class DispatchFunction3(
  val payload: Any,
  val selector: Int,
) : () -> Any? {
  /**
   * Nothing is cached, so every call runs the chosen branch again and, for the inline branches,
   * builds fresh objects.
   */
  override fun invoke(): Any? {
    return when (selector) {
      // The payload must be both a ValueSource and a ValueState, and its value must be a Number;
      // an Int 3, for example, comes back as 3.0f.
      0 -> (((payload as ValueSource) as ValueState).value as Number).toFloat()
      1 -> {
        val pathFactory = payload as PathFactory
        val classLoader = pathFactory.classLoader
        val systemFileSystem = pathFactory.systemFileSystem
        // Directory roots on the classpath
        val fileRoots = ArrayList<Pair<Any?, Any?>>()
        // Looking up the empty resource name yields the classpath directory roots; any URL whose
        // protocol is not "file" is dropped.
        for (url in Collections.list(classLoader.getResources(""))) {
          val pair: Pair<Any?, Any?>? = if (url.protocol != "file") {
            null
          } else {
            Pair(systemFileSystem, PathConversions.toPath(File(url.toURI())))
          }
          if (pair != null) {
            fileRoots.add(pair)
          }
        }
        // Jar roots on the classpath, found through their manifests
        val jarRoots = ArrayList<Pair<Any?, Any?>>()
        // Each jar carries a manifest, so listing every manifest is how jar roots are found; only
        // URLs starting with "jar:file:" are used.
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
          val urlString = url.toString()
          var pair: Pair<Any?, Any?>? = null
          if (StringPrefixes.startsWith(urlString, "jar:file:", false)) {
            val suffixStart = StringIndexing.lastIndexOf(0, 6, urlString, "!")
            if (suffixStart != -1) {
              // The "!" splits the jar location from the entry path, and substring(4, …) strips
              // "jar:". For example "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
              // "file:/a/b.jar"; when no "!" is found the URL is skipped.
              val uri = URI.create(urlString.substring(4, suffixStart))
              // The jar is opened as a zip file system on top of the system file system, and its
              // root is paired with PathFactory.ROOT.
              val zipFileSystem = ZipArchives.open(
                PathConversions.toPath(File(uri)),
                systemFileSystem,
                DispatchPredicate(26),
              )
              pair = Pair(zipFileSystem, PathFactory.ROOT)
            }
          }
          if (pair != null) {
            jarRoots.add(pair)
          }
        }
        // Directory roots come before jar roots in the returned list.
        ListOps.plus(fileRoots, jarRoots)
      }
      2 ->
        RoomDatabase.d(payload as Runnable)
      3 ->
        RoomDatabase.b(payload as Callable<*>)
      4 ->
        SaveableStateRegistryWrapper.a(payload as SaveableStateRegistryWrapper)
      5 ->
        SavedStateHandlesProvider.a(payload as ViewModelStoreOwner)
      6 ->
        SavedStateRegistryController.Companion.a(payload as SavedStateRegistryOwner)
      7 ->
        SeekableTransitionState.a(payload as SeekableTransitionState)
      // The descriptor's hash is computed from the descriptor together with its own type parameter
      // descriptors.
      8 -> computeDescriptorHash(payload as BuiltSerialDescriptor, (payload as BuiltSerialDescriptor).typeParameterDescriptors)
      9 ->
        SharedSQLiteStatement.a(payload as SharedSQLiteStatement)
      10 ->
        SnapshotStateObserver.a(payload as SnapshotStateObserver)
      11 -> {
        val fetcher = payload as PageDataFetcher
        val imageSource = fetcher.imageSource
        val options = fetcher.options
        // The image source is closed by use as soon as parsing ends, so everything after this
        // works on the parsed document only.
        val svg = imageSource.source().use { SvgDocument.fromInputStream(it.inputStream()) }
        val viewBox: RectF? = svg.documentViewBox()
        val width: Float
        val height: Float
        // Intrinsic size comes from the viewBox when present; otherwise from the document size,
        // and a document with no root element throws "SVG document is empty".
        if (viewBox != null) {
          width = viewBox.width()
          height = viewBox.height()
        } else {
          if ((svg.rootElement as SvgRoot?) == null) {
            throw IllegalArgumentException("SVG document is empty")
          }
          width = svg.documentSize().width
          if ((svg.rootElement as SvgRoot?) == null) {
            throw IllegalArgumentException("SVG document is empty")
          }
          height = svg.documentSize().height
        }
        val scale = options.scale
        val size = options.size
        // With ORIGINAL size the intrinsic size is the target, and a non-positive dimension falls
        // back to 512. Otherwise both sides are converted to pixels with options.scale.
        val pair: Pair<Float, Float> = if (size == TargetSize.ORIGINAL) {
          val targetHeight = if (height > 0.0f) height else 512.0f
          val targetWidth = if (width > 0.0f) width else 512.0f
          Pair(targetWidth, targetHeight)
        } else {
          Pair(DimensionConversions.toPx(size.width, scale), DimensionConversions.toPx(size.height, scale))
        }
        val targetWidth = pair.first.toFloat()
        val targetHeight = pair.second.toFloat()
        val bitmapWidth: Int
        val bitmapHeight: Int
        // With a known size the SVG is scaled uniformly: FIT takes the smaller ratio and FILL the
        // larger, and the result is truncated. A 100×50 SVG aimed at 200×200 gives ratios 2 and 4,
        // so FIT yields 200×100 and FILL yields 400×200.
        if (width > 0.0f && height > 0.0f) {
          val widthRatio = targetWidth / width
          val heightRatio = targetHeight / height
          val multiplier = when (options.scale) {
            ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
            ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
          }
          bitmapWidth = (multiplier * width).toInt()
          bitmapHeight = (multiplier * height).toInt()
        } else {
          // Without a positive intrinsic size, the target size is used as is, rounded.
          bitmapWidth = Rounding.roundToInt(targetWidth)
          bitmapHeight = Rounding.roundToInt(targetHeight)
        }
        // A viewBox is set only when the document has none but has a positive size. With it, the
        // 100% width and height set next make the drawing scale to fill the whole bitmap.
        if (viewBox == null && width > 0.0f && height > 0.0f) {
          val root = (svg.rootElement as SvgRoot?)
            ?: throw IllegalArgumentException("SVG document is empty")
          root.viewBox = ViewBoxRect(0.0f, 0.0f, width, height)
        }
        val widthRoot = (svg.rootElement as SvgRoot?)
          ?: throw IllegalArgumentException("SVG document is empty")
        widthRoot.width = SvgLengthParser.parse("100%")
        val heightRoot = (svg.rootElement as SvgRoot?)
          ?: throw IllegalArgumentException("SVG document is empty")
        heightRoot.height = SvgLengthParser.parse("100%")
        val config = options.bitmapConfig
        val bitmap = Bitmap.createBitmap(
          bitmapWidth,
          bitmapHeight,
          if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
        )
        var renderOptions: SvgRenderOptions? = null
        // CSS given under the extras key "coil#css" is parsed and applied at render time; with no
        // such extra, rendering uses no options.
        val css = options.extras.lookup("coil#css") as String?
        if (css != null) {
          renderOptions = SvgRenderOptions(8)
          renderOptions.css = CssParser(CssOrigin.RenderOptions).parse(css)
        }
        svg.renderToCanvas(Canvas(bitmap), renderOptions)
        val resources = options.context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        DecodeResult(drawable, true)
      }
      12 ->
        TextAnnotatedStringNode.c(payload as TextAnnotatedStringNode)
      13 ->
        TextContextMenuToolbarHandlerNode.a(payload as TextContextMenuToolbarHandlerNode)
      14 ->
        TextFieldColors.a(payload as TextFieldColors)
      15 ->
        TextFieldDelegate.Companion.b(payload as TextDelegate)
      16 ->
        TextLinkScope.j(payload as IntRect)
      17 ->
        TextStringSimpleNode.b(payload as TextStringSimpleNode)
      18 ->
        TodayFragment.`onCreate$lambda$2`(payload as TodayFragment)
      19 -> {
        val application: Application = (payload as WelcomeScreenViewModel).getApplication()
        // Audio focus handling is off and noisy-audio handling is disabled. The player starts as
        // soon as it is ready, repeats the current item (repeat mode 1), plays at volume 0, and is
        // returned unreleased to the caller.
        val player: Player = ExoPlayer.Builder(application)
          .setAudioAttributes(AudioAttributes.DEFAULT, false)
          .setHandleAudioBecomingNoisy(false)
          .build()
        player.playWhenReady = true
        player.repeatMode = 1
        player.shuffleModeEnabled = false
        player.volume = 0.0f
        player
      }
      20 ->
        WorkContinuationImpl.a(payload as WorkContinuationImpl)
      21 ->
        WorkManagerImpl.a(payload as WorkManagerImpl)
      22 ->
        com.braze.events.a.a(payload as com.braze.events.e)
      23 ->
        com.braze.models.outgoing.event.a.b(payload as com.braze.models.q)
      24 ->
        com.braze.triggers.managers.a.a(payload as Array<File>)
      25 ->
        com.braze.requests.b.c(payload as com.braze.requests.b)
      26 ->
        com.braze.requests.framework.b.a(payload as com.braze.requests.framework.h)
      27 ->
        com.braze.storage.b3.a(payload as com.braze.storage.b3)
      28 ->
        com.braze.triggers.utils.c.b(payload as JSONArray)
      else -> com.braze.requests.framework.queue.d.a(payload as com.braze.requests.n)
    }
  }
}
