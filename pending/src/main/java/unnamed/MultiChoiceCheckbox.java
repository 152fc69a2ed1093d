/*
 * Composable lambda that draws a 22dp checkbox showing whether item is in the shared selection
 * set. Because selectedItems is read during composition, the checkbox is redrawn when the set
 * changes. No click handler is given, so toggling is left to the code that changes the set.
 * Colours come from the current Material colour scheme through CommonUtils3.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiChoiceCheckbox implements Function2 {
    public final SnapshotStateSet selectedItems;
    public final Object item;

    public MultiChoiceCheckbox(SnapshotStateSet selectedItems, Object item) {
        this.selectedItems = selectedItems;
        this.item = item;
    }

    @Override
    public final Object invoke(Object action, Object changed) {
        Composer $composer = (Composer) action;
        int $changed = ((Number) changed).intValue();
        // Runs the body unless the low two bits equal 2, meaning the inputs are the same, and the
        // force bit 1 is clear; otherwise the previous output is kept.
        if (!$composer.shouldExecute((3 & $changed) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597246587, $changed, -1, "com.obdavex.uicomponents.compose.view.MVMultiChoiceBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MVBottomSheets.kt:323)");
            }

            var checked = selectedItems.contains(item);
            var modifier$iv = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(22));
            var potent = CommonUtils3.getPotent(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer);
            var surface = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getSurface_0d7_KjU();
            // The last value, 56, sets bits 3 to 5, so the three zero colour arguments are
            // replaced by their defaults.
            var checkboxColors = CheckboxDefaults.INSTANCE.colors_5tl4gsc(
                    potent,
                    CommonUtils3.getZeebraMild(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer),
                    surface,
                    0,
                    0,
                    0,
                    $composer,
                    CheckboxDefaults.$stable << 18,
                    56);
            // The mask 40 sets bits 3 and 5, so the false and null given in those slots are
            // replaced by their defaults; with onCheckedChange null, the checkbox does not toggle
            // itself.
            CheckboxKt.Checkbox(checked, null, modifier$iv, false, checkboxColors, null, $composer, 432, 40);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.a;
    }
}
