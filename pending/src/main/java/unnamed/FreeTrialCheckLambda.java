/*
 * A composable row body, invoked with a selected flag, that lays out a label and an icon side by
 * side. The selected flag picks the icon, the label (list entry 0 or 1) and the target icon color.
 * That color is animated, so a selection change fades the icon color rather than switching it. The
 * checked field only feeds the conditional modifiers for the row and the text. The body is skipped
 * when the change bits show nothing new and the composer allows it.
 */
package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FreeTrialCheckLambda implements Function3 {
    /**
     * Target icon color while selected. When not selected, the scheme's dim color is used instead.
     */
    public final long fallbackColor;
    public final ColorScheme colorScheme;
    /**
     * Needs at least two entries, both read as strings: index 0 is the selected label and index 1
     * the unselected one.
     */
    public final ArrayList iconsAndLabels;
    /**
     * Separate from the selected argument. It is only handed to the conditional modifier helper
     * for the row and the text.
     */
    public final boolean checked;
    public final TextStyle textStyle;
    public final float sizeValue;

    public FreeTrialCheckLambda(long l, ColorScheme colorScheme, ArrayList arrayList, boolean bl, TextStyle textStyle, float f) {
        this.fallbackColor = l;
        this.colorScheme = colorScheme;
        this.iconsAndLabels = arrayList;
        this.checked = bl;
        this.textStyle = textStyle;
        this.sizeValue = f;
    }

    @Override
    public final Object invoke(Object selectedArg, Object composerArg, Object changedArg) {
        boolean isSelected = (Boolean) selectedArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1 and 2 of changed describe the selected argument. When the caller left both clear,
        // the composer is asked, giving 4 if the value differs from last time and 2 if it matches.
        if ((changed & 6) == 0) {
            changed |= composer.changed(isSelected) ? 4 : 2;
        }
        // Skipping is possible only when changed masked with 0x13 equals 18 (bits 1 and 4 set, bit
        // 0 clear). So changed 0x12 may skip, while 0x14 from a new selected value runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024385646, changed, -1, "com.obdavex.mva.sales.presentation.view.widgets.FreeTrialContent.<anonymous>.<anonymous> (SalesFreeTrialCheckWidget.kt:122)");
            }
            ColorScheme colorScheme = this.colorScheme;
            long targetColor;
            // Each branch uses its own replace-group key, so flipping the selection swaps between
            // two distinct groups. Only the unselected branch reads a color inside its group.
            if (isSelected) {
                composer.startReplaceGroup(-887092638);
                composer.endReplaceGroup();
                targetColor = this.fallbackColor;
            } else {
                composer.startReplaceGroup(-887091851);
                targetColor = CommonUtils3.getDim(colorScheme, composer);
                composer.endReplaceGroup();
            }
            // Animates from the current color toward the chosen target with default settings. The
            // result is read later, when the icon is drawn.
            State<Color> iconColorState = SingleValueAnimationKt.animateColorAsState_euL9pac(targetColor, null, null, null, composer, 0, 14);
            ArrayList labels = this.iconsAndLabels;
            Pair pair;
            // Selected uses the core check-circle drawable with label 0. Unselected uses a
            // resource given by its raw id, with label 1.
            if (isSelected) {
                Integer icon = com.obdavex.mva.core.R.drawable.ic_circle_check;
                Object label = labels.get(0);
                pair = new Pair<>(icon, label);
            } else {
                Integer icon = 2131231567;
                Object label = labels.get(1);
                pair = new Pair<>(icon, label);
            }
            int iconRes = ((Number) pair.getFirst()).intValue();
            String text = (String) pair.getSecond();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The same token sets both the gap between children and the row's vertical padding.
            float spacing = SpacingTokens.space16;
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.spacedBy_0680j_4(spacing);
            Modifier.Companion companion = Modifier.Companion;
            ModifierTransform modifierTransform = new ModifierTransform(29);
            ComposeLambdaFunction composeLambdaFunction = new ComposeLambdaFunction(0);
            boolean checked = this.checked;
            Modifier rowModifier = PaddingKt.padding_VpY3zN4(ModifierExtensionsKt.conditional(companion, checked, modifierTransform, composeLambdaFunction, composer, 6, 0), SpacingTokens.paddingHorizontal, spacing);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // The row node is emitted by hand: verify the applier, create the node when inserting
            // or reuse it on recomposition, then set the measure policy, locals, key and modifier
            // before any child.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            ExtensionsKt.setNodeMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
            Updater.set_impl_2(updater, materialized, ExtensionsKt.setKeyAndGetModifier(nodeCompanion, updater, keyHash, updater));
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label color is not animated, unlike the icon's, and does not depend on the
            // selection.
            long textColor = CommonUtils3.getPotent(colorScheme, composer);
            TextKt.Text_Nvy7gAk(text, ModifierExtensionsKt.conditional(companion, checked, new RowScopeModifier(rowScope, 1), new ComposeLambda11(this.sizeValue, 14), composer, 6, 0), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131064);
            long iconColor = iconColorState.getValue().unbox_impl();
            Modifier iconModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24));
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, iconRes, composer, 6), null, iconModifier, iconColor, composer, 432, 0);
            // Ends the node begun by startReusableNode. The text and icon emitted between the two
            // calls become its children, in that order.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
