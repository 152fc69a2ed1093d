/*
 * One Function2 class serves six different call sites, picking its behaviour from variant and
 * reading target as a different type in each. Variants 0 to 3 forward target, value and both
 * arguments to library helpers and return whatever they produce. Variant 4 draws a popular label
 * at the top center of a box, with a graphics-layer block remembered for value. Any other variant
 * emits a full-width box node by hand above the navigation bar. It places a red delete-memory
 * button in that box; value sets the button's width fraction, and its click handler is remembered
 * for the dialog state.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; it is final, so one instance always takes the same branch.
     */
    public final int variant;
    public final float value;
    /**
     * Its runtime type must match the variant: a sheet state, a composable, a bottom-sheet state,
     * a density, a box scope or a mutable state, or the cast in invoke fails.
     */
    public final Object target;

    /**
     * Fixes variant to 5, which no case label matches, so invoke takes the default branch and
     * reads target as the dialog state.
     */
    public SwitchingComposableLambda(float value, MutableState target) {
        variant = 5;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object target = this.target;
        float value = this.value;
        switch (this.variant) {
            case 0:
                return BottomSheetScaffoldKt.j((SheetState) target, value, (IntSize) o, (Constraints) o1);
            case 1:
                return androidx.compose.material.BottomSheetScaffoldKt.a((Function3) target, value, (Composer) o,
                        (Integer) o1);
            case 2:
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState) target, value,
                        (IntSize) o, (Constraints) o1);
            case 3:
                return CarouselKt.l((Density) target, value, (Float) o, (Float) o1);
            case 4: {
                BoxScope scope = (BoxScope) target;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Only two flag bits count here: a masked value of 2 means the caller saw no
                // change, so the composer may skip; 0 or 3 pass true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1842870474, intValue, -1,
                                "com.example.app.pathways.presentation.view.widgets.sales.CoverItem.<anonymous>.<anonymous> (SelectOfferingBottomSheet.kt:363)");
                    }
                    String label = StringResources_androidKt.stringResource(com.obdavex.mva.core.R.string.popular,
                            composer, 6);
                    TextStyle style = TypographyKt2.getCaption3(MaterialTheme.INSTANCE.getTypography(composer,
                            MaterialTheme.$stable));
                    Modifier modifier = scope.align(Modifier.Companion, Alignment.Companion.getTopCenter());
                    // The layer block captures value, so a new one is built only when value
                    // changes or nothing was stored yet; otherwise the stored instance is reused.
                    boolean changed = composer.changed(value);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FloatParamFunction(value, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    ChipComponents.Label(label, GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) remembered),
                            0L, 0L, style, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState isShowingDialog = (MutableState) target;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1193126046, intValue, -1,
                                "com.example.app.eve.presentation.memory.ViewSingleMemoryScreen.<anonymous> (ViewSingleMemoryScreen.kt:85)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                            SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null));
                    // Measure policy, composite key hash, current locals and the materialized
                    // modifier are all gathered before the node exists, because they are written
                    // into it right after creation.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    // Nodes can only be emitted under an applier; without one this call fails
                    // before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens a node that endNode must close after the children. A
                    // new node is created only while inserting, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash and modifier are written into the node before the
                    // button is emitted inside it.
                    Composer updater = Updater.constructor_impl(composer);
                    LayoutNodeUpdates.setPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    Updater.set_impl_2(updater, materialized,
                            LayoutNodeUpdates.applyKeyHash(nodeCompanion, updater, hashCode, updater));
                    BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                    String text = StringResources_androidKt.stringResource(
                            com.obdavex.mva.core.R.string.eve_delete_memory, composer, 6);
                    // value is a width fraction: 0.8 makes the button 80% of the box width before
                    // the margins below are added.
                    Modifier widthModifier = SizeKt.fillMaxWidth(companion, value);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2062450857, 0, -1,
                                "com.example.uicomponents.compose.Margins.<get-mdLayout> (Spacing.kt:33)");
                    }
                    // Compact-width windows get the small side margin and wider ones the large
                    // margin, measured under its own trace section.
                    float margin = ViewExtensionsKt2.isCompactWidth(composer) ? SpacingTokens.space4
                            : SpacingTokens.space32;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Applies the margin on both horizontal sides and fixed spacing at the bottom,
                    // leaving top spacing at zero.
                    Modifier paddedModifier = PaddingKt.padding_qDBjuR0$default(
                            PaddingKt.padding_VpY3zN4$default(widthModifier, margin, 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                            SpacingTokens.space28, 7, null);
                    ButtonStyle2 buttonStyle = ButtonStyle2.QUATERNARY;
                    Color color = Color.box_impl(CommonUtils3.getRedSet(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer));
                    // The click handler is rebuilt only when the dialog state object changes or
                    // nothing was stored yet, so the same handler is kept across recompositions.
                    boolean changed = composer.changed(isShowingDialog);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction2(25, isShowingDialog);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComponents.button(paddedModifier, text, color, null, false, null, null, null, buttonStyle,
                            null, null, 0, false, null, null, (Function0) remembered, composer, 100663296, 0, 32504);
                    // Closes the node opened above; it must come after the button so the button is
                    // emitted as the box's child.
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
    }

    /**
     * Takes the variant explicitly, so any branch can be chosen; value comes after target here,
     * unlike the other constructor.
     */
    public SwitchingComposableLambda(Object target, float value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }
}
