/*
 * Item content for a lazy list, called with the item scope, index, Composer and change flags; kind
 * picks one of two renderings. Kind 0 draws the Release at the index as a cohort item, marked
 * selected when it matches the held or pending release. Kind 1 draws the TodaySection at the index
 * through SectionUi with an animated, test-tagged modifier. The shared fields hold different types
 * per kind, fixed by which constructor ran, and invoke casts them to match. Both kinds merge scope
 * and index change bits into dirty flags and skip the body when the composer allows.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.today.domain.model.TodaySection
import kotlin.jvm.internal.Ref

class ItemContentRenderer : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set by the constructor: 1 for the view-model form and 0 for the release form. Any value
     * other than 0 takes the kind 1 path.
     */
    val kind: Int
    val items: List<*>
    /**
     * Holds a TodayViewModel for kind 1 and, for kind 0, a Ref.ObjectRef<Release?> whose element
     * is the pending release.
     */
    val selectedRef: Any?
    val expanded: Boolean
    /**
     * Holds a LayoutBoundsHolder for kind 1 and a MutableState<Release?> for kind 0.
     */
    val holder: Any?
    val intState: State<*>
    /**
     * For kind 1, valueState carries a TodayUiState and intState a Lifecycle.State. For kind 0,
     * intState is a MutableIntState and valueState goes to ReleaseSelectionCallback.
     */
    val valueState: State<*>

    constructor(
        items: List<*>,
        viewModel: TodayViewModel,
        expanded: Boolean,
        holder: LayoutBoundsHolder,
        valueState: State<*>,
        intState: State<*>,
    ) {
        kind = 1
        this.items = items
        this.selectedRef = viewModel
        this.expanded = expanded
        this.holder = holder
        this.valueState = valueState
        this.intState = intState
    }

    constructor(
        items: List<*>,
        selectedRef: Ref.ObjectRef<Release?>,
        expanded: Boolean,
        holder: MutableState<Release?>,
        intState: MutableIntState,
        valueState: MutableState<*>,
    ) {
        kind = 0
        this.items = items
        this.selectedRef = selectedRef
        this.expanded = expanded
        this.holder = holder
        this.intState = intState
        this.valueState = valueState
    }

    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val held = holder as MutableState<Release?>
                // When the caller left the scope bits (mask 6) at 0, scope is compared and 4
                // (changed) or 2 (same) is merged in. With changed 0 and an unchanged scope, dirty
                // is 2.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Index bits (mask 0x30) are filled the same way with 32 or 16. Continuing the
                // example, an unchanged index makes dirty 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 146 is 2, 16 and 128 together. Dirty 18 masks to 18, so the body runs, while
                // dirty 146 leaves the choice to shouldExecute with a low bit of 0.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // An element that is not a Release fails this cast with a ClassCastException.
                    val release = items[index] as Release
                    composer.startReplaceGroup(-752239347)
                    val current = held.value
                    // Selected when it is the held release, or, with nothing held, the pending one.
                    val isSelected = if (current == null || current.id != release.id) {
                        if (held.value == null) {
                            @Suppress("UNCHECKED_CAST")
                            val pending = (selectedRef as Ref.ObjectRef<Release?>).element
                            pending != null && pending.id == release.id
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                    // Reading intValue during composition ties this item to that int state.
                    val gen = (intState as MutableIntState).intValue
                    val expandedChanged = composer.changed(expanded)
                    var selectionCallback = composer.rememberedValue()
                    // The callback is keyed only on expanded, so a change to held or valueState
                    // alone keeps the earlier callback.
                    if (expandedChanged || selectionCallback == Composer.Empty) {
                        selectionCallback = ReleaseSelectionCallback(expanded, held, valueState as MutableState<*>)
                        composer.updateRememberedValue(selectionCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CohortItemWidgets.CohortItemWidget(
                        isSelected, release, expanded, gen,
                        selectionCallback as (Any?) -> Unit, composer, 0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val section = items[index] as TodaySection
                    composer.startReplaceGroup(1829868698)
                    val state = valueState.value as TodayUiState
                    val lifecycle = intState.value as Lifecycle.State
                    val modifier = with(scope) { Modifier.animateItem() }.testTag(section.name)
                    val viewModel = selectedRef as TodayViewModel
                    val bounds = holder as LayoutBoundsHolder
                    // Keeps bits 0xe of dirty (the scope flags) and adds the LayoutBoundsHolder
                    // stability value shifted to bit 21. A dirty of 18 contributes 2.
                    val sectionFlags = (dirty and 0xe) or (LayoutBoundsHolder.`$stable` shl 21)
                    SectionUi(scope, modifier, viewModel, expanded, state, section, lifecycle, bounds, composer, sectionFlags)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
