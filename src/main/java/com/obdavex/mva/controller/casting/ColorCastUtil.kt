package com.obdavex.mva.controller.casting

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import com.obdavex.mva.R

object ColorCastUtil {
  /**
   * Obtain a drawable to use as the icon for a `MediaRouteButton` or
   * `MediaRouteActionProvider`, colored in [color].
   *
   * @param context The caller's context.
   * @param color The color used to tint the drawable.
   * @return A new drawable for use as a media route button / action provider icon, or null if none is set.
   */
  fun getMediaRouteButtonDrawable(context: Context?, color: Int): Drawable? {
    var drawable: Drawable?
    // Get the theme's media route button drawable attribute
    val contextTheme = ContextThemeWrapper(
        context,
        R.style.Theme_MediaRouter
    )
    // Attributes are read through the Theme_MediaRouter wrapper so the defaults come from that
    // theme's mediaRouteButtonStyle.
    val mediaRouteButtonStyle = contextTheme.obtainStyledAttributes(
        null, R.styleable.MediaRouteButton,
      R.attr.mediaRouteButtonStyle, 0
    )
    // The drawable is read before recycle, because the TypedArray cannot be used after it is
    // recycled.
    drawable = mediaRouteButtonStyle.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable)
    mediaRouteButtonStyle.recycle()

    // Tint the drawable with the supplied color, if one was found.
    drawable?.let { drawable ->
      DrawableCompat.setTint(drawable, color)
    }
    // Null when the theme sets no externalRouteEnabledDrawable; tinting is skipped in that case.
    return drawable
  }
}
