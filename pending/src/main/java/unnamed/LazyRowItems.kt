/*
 * Adds exactly two items to a `LazyListScope`, each drawn by `TargetPresetListContent` with the
 * shared `selectedTab` state. Variant 0 shows reasons at indices 2 and 3 and passes index 0. Any
 * other variant shows indices 4 and 5 and passes index 1.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// `variant` picks which slice of the reasons list this row shows.
class LazyRowItems(
  private val viewModel: ReportUserUiState,
  private val selectedTab: MutableState<Int>,
  private val variant: Int
) : (LazyListScope) -> Unit {
  override fun invoke(listScope: LazyListScope) {
    when (variant) {
      0 -> {
        // `subList(2, 4)` needs at least four reasons or it throws IndexOutOfBoundsException. With
        // `key = null`, items are keyed by position.
        val subList = viewModel.reportingReasonsList.subList(2, 4)
        listScope.items(
          count = subList.size,
          key = null,
          contentType = { index -> subList[index]::class },
          itemContent = {
            val reason = subList[it]
            TargetPresetListContent(reason,selectedTab,0)
          }
        )
      }
      else -> {
        // Needs at least six reasons, so with five it throws instead of showing a shorter row.
        val subList1 = viewModel.reportingReasonsList.subList(4, 6)
        listScope.items(
          count = subList1.size,
          key = null,
          contentType = { index -> subList1[index]::class },
          itemContent = {
            val reason = subList1[it]
            TargetPresetListContent(reason = reason,selectedTab = selectedTab, index = 1)
          }
        )
      }
    }
  }
}
