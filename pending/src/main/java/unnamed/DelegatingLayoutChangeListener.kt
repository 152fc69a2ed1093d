/*
 * Routes one View.OnLayoutChangeListener callback to one of six targets, chosen by the kind value
 * fixed at construction. Most branches cast target and pass all nine layout arguments to a static
 * handler on the target's class. The overlay branch posts a positioning runnable, and the message
 * list branch posts a delayed runnable. If target's type does not match kind, the cast throws
 * ClassCastException inside the layout callback.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.bitmovin.media3.ui.PlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.navigation.NavigationBarItemView
import com.obdavex.mva.news.container.presentation.NewsActivity
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/**
 * Shared layout-change listener; [kind] selects which handler of [target] receives the callback.
 */
class DelegatingLayoutChangeListener(private val target: Any, private val kind: Int) :
  View.OnLayoutChangeListener {
  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Kinds 0 to 4 have their own branches, and any other value, including a negative one, reaches
    // the PlayerControlView handler.
    when (kind) {
      0 -> CarouselLayoutManager.b(
            target as CarouselLayoutManager,
            view,
            left,
            top,
            right,
            bottom,
            oldLeft,
            oldTop,
            oldRight,
            oldBottom
          )
      1 -> {
        val engagementOverlayController = target as EngagementOverlayController
        val composeView = engagementOverlayController.composeView

        // The runnable is posted only when both composeView and container are non-null, so
        // positioning runs later on composeView's queue rather than inside this layout pass.
        if (composeView != null) {
          val container = engagementOverlayController.container

          if (container != null)
            composeView.post(
              OverlayPositionRunnable(
                engagementOverlayController,
                composeView,
                container,
                0
              )
            )
        }
      }
      2 -> {
        val binding = target as MessageListView

        // Only a bottom edge that moves up schedules the runnable, 500 ms later. For example, a
        // change from oldBottom 1800 to bottom 1100 posts it, while 1100 to 1800 or an unchanged
        // bottom does nothing.
        if (bottom < oldBottom) binding.postDelayed(ActionRunnable4(binding, 22), 500L)
      }
      3 -> NavigationBarItemView.a(
          target as NavigationBarItemView,
          view,
          left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
      )
      4 -> NewsActivity.onNavBarPaddingChanged(
          target as NewsActivity,
          view,
          left,
          top,
          right,
          bottom,
          oldLeft,
          oldTop,
          oldRight,
          oldBottom
      )
      else -> PlayerControlView.a(
          target as PlayerControlView,
          view,
          left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
      )
    }
  }
}
