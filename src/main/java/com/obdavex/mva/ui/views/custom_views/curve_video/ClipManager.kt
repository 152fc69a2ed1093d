package com.obdavex.mva.ui.views.custom_views.curve_video

import android.graphics.Path

/**
 * This class is used to manage the clipping of views.
 */
interface ClipManager {
  /**
   * Get the path that represents the clipped view
   */
  fun getPath(): Path

  /**
   * Shadow convex path
   */
  fun getShadowConvexPath(): Path?

  /**
   * Sets up the clip shape for the given layout size.
   * @param width Entire width of the layout.
   * @param height Entire height of the layout.
   */
  fun setupClipLayout(width: Int, height: Int)
}
