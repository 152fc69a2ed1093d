/*
 * Draws one RevisitMasteryCard for an item of a home section row, acting as the item content
 * callback. Each call decides whether the row shows a single item on a compact width, and builds
 * the card modifier from that. It reuses a remembered ItemClickAction unless the item, callback or
 * index changed. It then passes everything to the card between optional trace markers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem

public class RevisitMasteriesRowItem(
  public val items: List<MasteryDiscoveryItem>,
  public val highlighted: Boolean,
  public val callback: (MasteryDiscoveryItem, Int) -> Unit,
) : (
    HomeSectionItemScope,
    Int,
    MasteryDiscoveryItem?,
    Composer,
    Int,
) -> Unit {
  public override fun invoke(
    scope: HomeSectionItemScope,
    index: Int,
    item: MasteryDiscoveryItem?,
    composer: Composer,
    changed: Int,
  ) {
    if (isTraceInProgress()) {
      traceEventStart(
          -1866366519,
          changed,
          -1,
          """com.obdavex.mva.programs.presentation.view.widgets.RevisitMasteriesRow.<anonymous> (RevisitMasteriesRow.kt:51)""")
    }
    // True only when the width is compact and the row holds exactly one item; a compact row of two
    // items gives false.
    val isSingleItem: Boolean = isCompactWidth(composer) &&
        items.size == 1
    val modifier = conditional(modifier = Modifier.Companion, condition = isSingleItem, block =
        ItemScopeModifier(scope, 3), composer = composer,
        changed = 0b0000_0000_0000_0000_0000_0000_0000_0110)
    val callback = this.callback
    // The click action is recreated when the item, the callback or the index changed.
    val invalid = composer.changedInstance(item) or composer.changed(callback) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32)
    // In the check above, index bits of 0x20 count as changed and 0x10 as unchanged without a
    // lookup, while 0x00 makes the composer compare the index. The remembered value reads
    // Composer.Empty on the first composition.
    var onClick = composer.rememberedValue()
    if (invalid || onClick === Composer.Empty) {
      // The action is cached so the card receives the same instance across recompositions where
      // nothing it captures changed.
      onClick = ItemClickAction(item, callback, index, 1)
      composer.updateRememberedValue(onClick)
    }
    // The remembered slot is untyped, hence the cast. Shifting by 3 moves the item's change bits
    // into the card's item slot, and the mask drops the rest.
    @Suppress("UNCHECKED_CAST")
    RevisitMasteryCard(modifier = modifier, item = item, highlighted = highlighted, onClick =
        onClick as () -> Unit, isSingleItem = isSingleItem, composer = composer, changed =
        (changed shr 3) and 0b0000_0000_0111_0000)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
