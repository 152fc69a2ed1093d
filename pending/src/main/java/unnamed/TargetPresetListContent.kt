/*
 * Draws one lazy-list row from items at the given index. Report-reason kinds show a ListItemRow
 * with the String held in selectedState and a remembered setter that writes back to it. Other
 * kinds show a clickable Card for a TargetPreset, with border and colors set by whether it matches
 * the selected preset. Reading selectedState.value during composition subscribes the row, so a
 * change of selection recomposes it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

/**
 * Lazy list item content; [kind] selects whether the items are report reasons (0, 1) or target presets.
 */
class TargetPresetListContent(
    private val items: List<Any?>,
    private val selectedState: MutableState<Any?>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * p0 is the item scope, p1 the index into items, p2 the Composer and p3 the caller's change
     * bits for the parameters.
     */
    override fun invoke(p0: LazyItemScope, p1: Int, p2: Composer, p3: Int) {
        var changed = p3
        // When the caller left the scope's bits unset, the Composer is asked: 0x4 marks the scope
        // as changed and 0x2 as unchanged.
        if ((changed and 6) == 0) {
            changed =
                changed or if (p2.changed(p0)) 0x4 else 0x2
        }
        // Same check for the index, using 0x20 for changed and 0x10 for unchanged.
        if ((changed and 0x30) == 0) {
            changed = changed or if (p2.changed(p1)) 0x20 else 0x10
        }
        // shouldExecute uses the masked change bits and bit 0 to choose between running the body
        // and skipping to the group end.
        if (p2.shouldExecute((changed and 0x93) != 0x92, changed and 0x1)) {
            // Tracing runs only while a trace is active, and each start is matched by
            // traceEventEnd after the when.
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            when (kind) {
                0 -> {
                    // Indexing and the cast throw if p1 is out of range or the entry is not a
                    // ReportReasonItem.
                    val item = items[p1] as ReportReasonItem
                    // Each branch uses its own group key, so the composer keeps their remembered
                    // slots apart.
                    p2.startReplaceGroup(724969361)
                    val value = selectedState.value as String?
                    val modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_6),
                            vertical = 0.dp
                        )
                    // The setter is made once and kept in the composition, so ListItemRow gets the
                    // same callback across recompositions. It captures only selectedState, not the
                    // item.
                    var onSelected = p2.rememberedValue()
                    if (onSelected == Composer.Empty) {
                        onSelected = SelectedValueSetter(2, selectedState)
                        p2.updateRememberedValue(onSelected)
                    }
                    ListItemRow(item, value, modifier, onSelected as (String) -> Unit, p2, 0xc00)
                    p2.endReplaceGroup()
                }

                1 -> {
                    val item = items[p1] as ReportReasonItem
                    p2.startReplaceGroup(868052282)
                    val value = selectedState.value as String?
                    val modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_6),
                            vertical = 0.dp
                        )
                    var onSelected = p2.rememberedValue()
                    if (onSelected == Composer.Empty) {
                        // This branch differs from kind 0 only in the SelectedValueSetter mode and
                        // the group key.
                        onSelected = SelectedValueSetter(3, selectedState)
                        p2.updateRememberedValue(onSelected)
                    }
                    ListItemRow(
                        item,
                        value,
                        modifier,
                        onSelected as (String) -> Unit,
                        p2,
                        0xc00
                    )
                    p2.endReplaceGroup()
                }

                else -> {
                    val item = items[p1] as TargetPreset
                    p2.startReplaceGroup(-1734033555)
                    var border: BorderStroke? = null
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingTokens.space12)
                    // onClick captures the item, so it is rebuilt when a different TargetPreset
                    // instance reaches this slot and reused otherwise.
                    val changedInstance = p2.changedInstance(item)
                    var onClick = p2.rememberedValue()
                    if (changedInstance || onClick == Composer.Empty) {
                        onClick = SelectionAction(item, selectedState, 20)
                        p2.updateRememberedValue(onClick)
                    }
                    val clickableModifier = modifier.clickable(
                        onClick = onClick as () -> Unit,
                        enabled = true
                    )
                    val shape = RoundedCornerShape(Spacing.Space12)
                    // A preset counts as selected when compareTo returns 0. A null selection
                    // leaves every card without a border and in box colors.
                    val selectedForBorder = selectedState.value as TargetPreset?
                    if (selectedForBorder != null && selectedForBorder.compareTo(item) == 0) {
                        // Both arms open a group with a different key, so the composer can tell
                        // which path ran. The single endReplaceGroup below closes whichever one
                        // was opened.
                        p2.startReplaceGroup(359718436)
                        border = BorderStroke(1.dp, getYellowSet(MaterialTheme.colorScheme, p2))
                    } else {
                        p2.startReplaceGroup(-1733556064)
                    }
                    p2.endReplaceGroup()
                    // Selected cards use the card color for container and content, and unselected
                    // ones use the box color. Disabled colors are always the box color.
                    val selectedForContainer = selectedState.value as TargetPreset?
                    val containerColor =
                        if (selectedForContainer != null && selectedForContainer.compareTo(item) == 0) {
                            p2.startReplaceGroup(359726401)
                            getCard(MaterialTheme.colorScheme, p2)
                        } else {
                            p2.startReplaceGroup(359727552)
                            getBox(MaterialTheme.colorScheme, p2)
                        }
                    p2.endReplaceGroup()
                    val selectedForContent = selectedState.value as TargetPreset?
                    val contentColor =
                        if (selectedForContent != null && selectedForContent.compareTo(item) == 0) {
                            p2.startReplaceGroup(359731457)
                            getCard(MaterialTheme.colorScheme, p2)
                        } else {
                            p2.startReplaceGroup(359732608)
                            getBox(MaterialTheme.colorScheme, p2)
                        }
                    p2.endReplaceGroup()
                    // The card content is a remembered composable lambda built from
                    // TargetPresetLabel for this item.
                    Card(
                        modifier = clickableModifier,
                        shape = shape,
                        colors = CardColors(
                            containerColor = containerColor,
                            contentColor = contentColor,
                            disabledContainerColor = getBox(MaterialTheme.colorScheme, p2),
                            disabledContentColor = getBox(MaterialTheme.colorScheme, p2)
                        ),
                        border = border,
                        content = p2.callComposable { rememberComposableLambda(-590639733, true, TargetPresetLabel(item)) }
                    )
                    // Closes the branch group opened before the border and color groups.
                    p2.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped rows keep their previous output without reading items or selectedState.
            p2.skipToGroupEnd()
        }
    }
}
