/*
 * Chooses one of three pager layouts from screenIndex and runs it on the Composer passed to
 * invoke, so an instance can be handed anywhere a (PaddingValues, Composer, Int) -> Unit is taken.
 * The padding given to invoke is applied to every layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The pager state and both callbacks are passed through to every PagerPageContent built here.
 */
class ScreenContent(
  private val pagerState: PagerState,
  private val onClick: () -> Unit,
  private val onRefresh: () -> Unit,
  private val screenIndex: Int
) : (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      when (screenIndex) {
        // Fills the whole space inside the padding.
        0 -> {
          HorizontalPager(
            state = pagerState,
            modifier = Modifier
              .padding(paddingValues)
              .fillMaxSize(),
            userScrollEnabled = true,
            pageContent = PagerPageContent(onClick, onRefresh, 0)
          )
        }
        // Takes the full width but only the height its pages need.
        1 -> {
          HorizontalPager(
            state = pagerState,
            modifier = Modifier
              .fillMaxWidth()
              .padding(paddingValues),
            userScrollEnabled = true,
            pageContent = PagerPageContent(onClick, onRefresh, 1)
          )
        }
        else -> {
          // Every index other than 0 and 1 lands here: a pager over an AndroidView, both inside
          // the padding. For example, screenIndex 3 also shows this layout and builds page content
          // with index 2.
          Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            HorizontalPager(
              state = pagerState,
              modifier = Modifier.fillMaxWidth(),
              userScrollEnabled = true,
              pageContent = PagerPageContent(onClick, onRefresh, 2)
            )
            AndroidView(
              factory = remember { AndroidViewFactory(20) },
              modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = space20)
            )
          }
        }
      }
    }
    // A composable lambda compiles to a (Composer, Int) -> Unit, so it can run on the composer handed in.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
  }
}
