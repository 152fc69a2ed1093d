/*
 * Draws an avatar as a diagonal gradient filling the whole canvas, with the initials centred on
 * top. The base colour comes from the avatar_background_colors array, picked by the hash of the
 * initials, so the same initials get the same colour. The gradient runs from a lighter shade of
 * that colour at the top-left to a darker one at the bottom-right. The typeface is loaded from the
 * text style's font resource or asset path through a cache shared in jr2, and falls back to the
 * default bold typeface when neither yields one. Alpha and colour filters are ignored.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import kotlin.math.abs

class InitialsAvatarDrawable(
  private val context: Context,
  private val initials: String,
  private val initialsTextStyle: dqj
) : Drawable() {

  override fun draw(canvas: Canvas) {
    val textPaint =
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
      }

    val width = canvas.width
    val height = canvas.height

    // it will select color depending on name hashcode
    val colors = context.resources.getIntArray(R.array.avatar_background_colors)
    // For example, a hash of -7 with 5 colours gives index 7 % 5 = 2.
    val color = colors[abs(initials.hashCode()) % colors.size]

    // lighter color to top-left
    val topColor = dimColor(factor = 1.3f, color)

    // darker color to bottom-right
    val bottomColor = dimColor(factor = 0.7f, color)

    val gradientShader = LinearGradient(
      0f,
      0f,
      width.toFloat(),
      height.toFloat(),
      topColor,
      bottomColor,
      Shader.TileMode.CLAMP
    )
    textPaint.shader = gradientShader

    canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), textPaint)

    val initialsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
    }

    // font comes from the text style's resource id or asset path, cached once loaded
    val fonts = jr2.f.getValue(jr2.a, jr2.b[0]) as yl2
    val fontResource = initialsTextStyle.h
    val fontAssetsPath = initialsTextStyle.i
    var loadedTypeface: Typeface? = null
    // A resource id of -1 means none is set, so the asset path is tried instead. A typeface that
    // fails to load is passed to the logger and not cached, so loading is attempted again on the
    // next draw.
    if (fontResource != -1) {
      if (fonts.c.containsKey(fontResource)) {
        loadedTypeface = fonts.c[fontResource] as Typeface?
      } else {
        val font = try {
          ResourcesCompat.getFont(fonts.b, fontResource)
        } catch (e: Throwable) {
          val logger = fonts.e.value as alj
          if (logger.c.d(zif.ERROR, logger.a)) {
            logger.b.a(zif.ERROR, logger.a, "[safeLoadTypeface] failed: $e", e)
          }
          null
        }
        if (font != null) {
          fonts.c[fontResource] = font
          loadedTypeface = font
        }
      }
    } else if (!fontAssetsPath.isNullOrEmpty()) {
      if (fonts.d.containsKey(fontAssetsPath)) {
        loadedTypeface = fonts.d[fontAssetsPath] as Typeface?
      } else {
        val font = try {
          Typeface.createFromAsset(fonts.b.assets, fontAssetsPath)
        } catch (e: Throwable) {
          val logger = fonts.e.value as alj
          if (logger.c.d(zif.ERROR, logger.a)) {
            logger.b.a(zif.ERROR, logger.a, "[safeLoadTypeface] failed: $e", e)
          }
          null
        }
        if (font != null) {
          fonts.d[fontAssetsPath] = font
          loadedTypeface = font
        }
      }
    }

    val typeface = loadedTypeface ?: Typeface.DEFAULT_BOLD


    initialsPaint.apply {
      this.typeface = typeface
      textAlign = Paint.Align.CENTER
      this.color = initialsTextStyle.l
      textSize = initialsTextStyle.k.toFloat()
    }

    val xPos = canvas.width / 2f

    // Subtracting half of descent plus ascent centres the glyphs vertically, because ascent is
    // negative. For example, ascent -30 and descent 8 on a 100px-high canvas give a baseline of 50
    // - (-11) = 61.
    val yPos = canvas.height / 2f -
      (initialsPaint.descent() + initialsPaint.ascent()) / 2

    canvas.drawText(initials, xPos, yPos, initialsPaint)
  }

  override fun setAlpha(alpha: Int) {
    // no-op
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // no-op
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
