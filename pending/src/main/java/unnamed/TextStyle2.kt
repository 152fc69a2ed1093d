/*
 * Holds text appearance settings and applies them to a TextView through applyTo. Size, colors and
 * hint are set only when they differ from their unset markers. The typeface comes from a resource
 * font, else from an assets font, with both cached in the shared font manager, else from
 * defaultFont. Font load failures are logged and count as no font.
 */
package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable

@Suppress("MemberVisibilityCanBePrivate")
class TextStyle2(
  val fontResource: Int,
  val fontAssetsPath: String?,
  val style: Int,
  val size: Int,
  val color: Int,
  val hint: String,
  val hintColor: Int,
  val defaultFont: Typeface
) : Serializable {

  fun applyTo(textView: TextView) {
    val fonts = UiConfig.fonts
    // -1 means no size; any other value is applied as raw pixels, not sp.
    if (size != -1) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    // Int.MAX_VALUE marks an unset color here and also for hintColor below.
    if (color != Int.MAX_VALUE) {
      textView.setTextColor(color)
    }

    // An empty hint leaves the view's existing hint untouched.
    if (hint != "") {
      textView.hint = hint
    }
    if (hintColor != Int.MAX_VALUE) {
      textView.setHintTextColor(hintColor)
    }

    val typeface = fonts.loadTypeface()

    // style is passed with either typeface, so it still applies when no custom font loads.
    if (typeface != null) {
      textView.setTypeface(typeface, style)
    } else {
      textView.setTypeface(defaultFont, style)
    }
  }

  // A font resource takes precedence over an assets path; loaded fonts are cached by the font manager.
  private fun FontManager.loadTypeface(): Typeface? {
    // -1 means no font resource. When one is set, fontAssetsPath is never consulted, even if
    // loading fails.
    if (fontResource != -1) {
      if (resourceFonts.containsKey(fontResource)) {
        return resourceFonts[fontResource]
      }
      // Only a successful load is cached, so a failing resource is tried again on each applyTo
      // call.
      return safeLoadTypeface { ResourcesCompat.getFont(context, fontResource) }
        ?.also { resourceFonts[fontResource] = it }
    }
    if (!fontAssetsPath.isNullOrEmpty()) {
      if (assetFonts.containsKey(fontAssetsPath)) {
        return assetFonts[fontAssetsPath]
      }
      return safeLoadTypeface { Typeface.createFromAsset(context.assets, fontAssetsPath) }
        ?.also { assetFonts[fontAssetsPath] = it }
    }
    return null
  }

  /**
   * Because this is inline, the load lambda runs in place. Any Throwable it throws, including
   * errors, is logged and turned into null.
   */
  private inline fun FontManager.safeLoadTypeface(load: () -> Typeface?): Typeface? {
    return try {
      load()
    } catch (error: Throwable) {
      logger.e(error) { "[safeLoadTypeface] failed: $error" }
      null
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextStyle2) return false

    if (fontResource != other.fontResource) return false
    if (fontAssetsPath != other.fontAssetsPath) return false
    if (style != other.style) return false
    if (size != other.size) return false
    if (color != other.color) return false
    if (hint != other.hint) return false
    if (hintColor != other.hintColor) return false
    if (defaultFont != other.defaultFont) return false

    return true
  }

  override fun hashCode(): Int {
    var result = fontResource
    result = 31 * result + (fontAssetsPath?.hashCode() ?: 0)
    result = 31 * result + style
    result = 31 * result + size
    result = 31 * result + color
    result = 31 * result + hint.hashCode()
    result = 31 * result + hintColor
    result = 31 * result + defaultFont.hashCode()
    return result
  }

  override fun toString(): String {
    return "TextStyle(" +
        "fontResource=$fontResource, " +
        "fontAssetsPath=$fontAssetsPath, " +
        "style=$style, " +
        "size=$size, " +
        "color=$color, " +
        "hint=$hint, " +
        "hintColor=$hintColor, " +
        "defaultFont=$defaultFont" +
        ")"
  }
}
