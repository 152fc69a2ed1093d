/*
 * Sets each pager page to the available space minus a margin on each side: Dimens.space12 when
 * fullWidth, Dimens.space6 otherwise.
 */
package unnamed

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

class PaddedPageSize(val fullWidth: Boolean) : PageSize {

  override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
    return availableSpace -
        (if (fullWidth) Dimens.space12 else Dimens.space6).roundToPx() * 2
  }
}
