/*
 * A two-argument function object that renders one string label in Compose, receiving a Composer
 * and an Integer as invoke's arguments. The caseIndex given to the constructor picks the branch.
 * Most branches forward the label, the Composer and the stored flags to a single composable. Case
 * 11 instead builds a row inline from an icon and a single line of text, and it reads the stored
 * int as a drawable resource id rather than as flags. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 16 have their own cases, and 17 or any other value falls
     * to the default TocItemText branch.
     */
    public final int caseIndex;
    /**
     * In the delegating branches this holds changed flags that get passed on. In case 11 it goes
     * to painterResource, so there it must be a valid drawable resource id.
     */
    public final int changedFlags;
    public final String label;

    /**
     * Parameter order is label, flags, then caseIndex, while the other constructor takes the int
     * first and fixes the case.
     */
    public ChipContentLambda2(String str, int i, int i2) {
        this.caseIndex = i2;
        this.label = str;
        this.changedFlags = i;
    }

    /**
     * Always produces the chip branch (case 11), so the int passed here is the icon resource id
     * and not recompose flags.
     */
    public ChipContentLambda2(int i, String str) {
        this.caseIndex = 11;
        this.changedFlags = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        String str = this.label;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) arg2).intValue();
                // Every delegating branch ORs bit 1 into the stored flags before
                // updateChangedFlags and passes the result as the callee's changed argument.
                AccountSettingsScreenKt.SettingTitle(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) arg2).intValue();
                AccountSettingsScreenKt.SettingLabel(str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) arg2).intValue();
                CohortItemWidgets.CohortLabel(str, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) arg2).intValue();
                EveAiCardComponentsKt.CardText(str, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) arg2).intValue();
                EventDetailsScreenKt.DetailText(str, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) arg2).intValue();
                MarkdownViewKt.MarkdownText(str, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) arg2).intValue();
                MasteryNetworksRowKt.NetworkLabel(str, composer7, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) arg2).intValue();
                PathwaysUpgradeMultiWidgetKt.UpgradeText(str, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) arg2).intValue();
                PaymentDetailsScreenKt.DetailTitle(str, composer9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) arg2).intValue();
                PaymentDetailsScreenKt.DetailLabel(str, composer10, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Cases 9 and 10 both call PaymentDetailsScreenKt.DetailLabel with the same arguments.
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) arg2).intValue();
                PaymentDetailsScreenKt.DetailLabel(str, composer11, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                // Here the second argument is used: it is the changed mask that decides whether
                // this group may be skipped.
                int iIntValue = (Integer) arg2;
                // The first argument is true unless the low two bits equal 2. For example, a mask
                // of 2 gives false and a mask of 3 gives true. The low bit is passed as the second
                // argument. When shouldExecute returns false, the else branch skips the group.
                if (composer12.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Paired with traceEventEnd below, so any early exit between the two would
                        // leave a trace section open.
                        ComposerKt.traceEventStart(-489318601, iIntValue, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostChip.<anonymous> (PostFeedItem.kt:554)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    float fH = SpacingTokens.horizontalSpacing;
                    float f = SpacingTokens.itemSpacing;
                    // Pads the row horizontally and vertically. itemSpacing is reused as the gap
                    // between the icon and the text.
                    Modifier modifierPadding = PaddingKt.padding_VpY3zN4(companion, fH, f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(f), centerVertically, composer12, 48);
                    // The composite key hash, the current locals and the materialized modifier are
                    // read before the node starts, then stored on the node through the updater
                    // below.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer12, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer12.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer12, modifierPadding);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    if (composer12.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts the row's layout node: a new node is created while inserting, and an
                    // existing one is reused otherwise. endNode further down must close it, or the
                    // composer's group structure breaks.
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(constructor);
                    } else {
                        composer12.useNode();
                    }
                    Composer nodeUpdater = Updater.constructor_impl(composer12);
                    // Attaches the row measure policy and the composition locals to the node, then
                    // the modifier and the key hash on the next line.
                    ComposeHelpersKt.setMeasurePolicyAndLocals(companion2, nodeUpdater, measurePolicyRowMeasurePolicy, nodeUpdater, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeUpdater, modifierMaterializeModifier, ComposeHelpersKt.updateCompositeKeyHash(companion2, nodeUpdater, compositeKeyHash, nodeUpdater));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // Uses the stored int as a drawable resource id for the chip icon.
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(i, composer12, 0);
                    // The icon is a fixed 12 dp square.
                    Modifier modifierSize = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(12));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i3 = MaterialTheme.$stable;
                    // The icon has a null content description and is tinted with chipContentColor.
                    // The same color is read again for the text, so the icon and the label match.
                    IconKt.Icon_ww6aTOc_3(painterPainterResource, (String) null, modifierSize, CommonUtils3.chipContentColor(materialTheme.getColorScheme(composer12, i3), composer12), composer12, Painter.$stable | 48 | 384, 0);
                    TextStyle textStyle = TypographyKt2.chipTextStyle(materialTheme.getTypography(composer12, i3));
                    long contentColor = CommonUtils3.chipContentColor(materialTheme.getColorScheme(composer12, i3), composer12);
                    int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                    // The label is drawn with the chip text style, soft wrap off, at most one
                    // line, and an ellipsis when it overflows.
                    TextKt.Text_Nvy7gAk(str, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, textStyle, composer12, 0, 24960, 110586);
                    composer12.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing relevant changed and the composer allows skipping, so the previous
                    // output of this group is kept.
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) arg2).intValue();
                ProgramCarouselWidgets.CarouselTitle(str, composer13, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) arg2).intValue();
                SnackBarView.SnackBarMessage(str, composer14, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) arg2).intValue();
                SnackBarView.SnackBarTitle(str, composer15, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) arg2).intValue();
                SnackBarView.SnackBarText(str, composer16, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) arg2).intValue();
                SubscriptionItemWidgetKt.SubscriptionLabel(str, composer17, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) arg2).intValue();
                TocItemWidgetKt.TocItemText(str, composer18, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
