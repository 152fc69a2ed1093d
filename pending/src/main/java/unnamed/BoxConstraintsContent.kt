/*
 * Supplies two composable lambda bodies, chosen by variant: 0 draws SelectedMessageMenuItems in a
 * column, and any other value draws MasteryNetworksRow inside a BoxWithConstraints. Each body
 * reads the Composer and changed flags from its arguments. When recomposition is not needed it
 * skips, and otherwise it calls its composable between trace events that fire only while tracing
 * is active.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable content; [variant] 0 renders the selected message menu items,
 * any other value renders the mastery networks row.
 */
class BoxConstraintsContent(
  private val items: List<Any>,
  private val variant: Int,
  private val onItemClick: (Any) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
  public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    when (variant) {
      0 -> {
        val scope = p0 as ColumnScope
        val composer = p1 as Composer
        val changed = p2 as Int
        // When shouldExecute returns false, skipToGroupEnd keeps this group's earlier output
        // instead of calling the items composable again.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(87560114, changed, -1,
                "com.obdavex.connections.features.chat.customviews.message.MVSelectedMessageMenu.<anonymous> (MVSelectedMessageMenu.kt:69)")
          }
          SelectedMessageMenuItems(0, composer, items, onItemClick)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val scope = p0 as BoxWithConstraintsScope
        val composer = p1 as Composer
        var changed = p2 as Int
        // If the caller left the scope bits of changed unset, the composer is asked whether the
        // scope differs and the answer is folded in, so the skip test below sees it.
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-2096949191, changed, -1,
                "com.obdavex.connections.features.community.networks.mainnetworks.compose.MasteryNetworksRow.<anonymous> (MasteryNetworksRow.kt:95)")
          }
          val isPhoneContent: Boolean = WindowSizeClass.isCompactWidth(composer)
          // A single item spans the available width minus padding on both sides; for example,
          // maxWidth 400dp with 16dp padding gives 368dp. With several items, each is a fixed
          // 320dp on compact widths or 464dp otherwise.
          val itemSize: Dp = if (items.size == 1) {
              Dp(scope.maxWidth.value - Dp(Dimens.horizontalPadding.value * 2).value)
          } else { if (isPhoneContent) Dp(320f) else Dp(464f) }

          MasteryNetworksRow(items, itemSize, isPhoneContent, onItemClick, composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
