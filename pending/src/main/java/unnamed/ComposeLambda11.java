/*
 * Bundles many small Compose lambdas that each use one captured float, with kind choosing the
 * branch each time invoke runs; kinds 0 to 13 have their own case and any other kind runs the
 * fixed-width fallback. Most branches take a Modifier, a Composer and a changed-flags Integer and
 * return a new Modifier built from value, such as an aspect ratio, padding, width fraction or
 * width. Branches 0, 6, 7 and 10 instead emit content and return Unit, skipping their work when
 * the composer allows it. Branch 12 is a layout measure block. Trace start and end calls wrap most
 * bodies only while a trace is in progress.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose lambdas that capture one float value; {@code kind} selects which lambda runs.
 */
public final class ComposeLambda11 implements Function3 {

    public final int kind;
    public final float value;

    public ComposeLambda11(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts of p1, p2 and p3 differ by branch, so a kind must be paired with a caller that
        // passes matching argument types; a mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Compose's changed bits let the composer skip this body when its inputs are
                // unchanged and it is not forced to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(887791964, changed, -1,
                                "com.obdavex.mva.profile.billing.presentation.view.widgets.renderSubscriptions.<anonymous> (BillingContentWidget.kt:68)");
                    }
                    // Draws the section header from the captured value and a fixed integer
                    // argument, using this same composer so its groups nest here.
                    BillingWidgets.sectionHeader(this.value, composer, 2132020159, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd leaves the output composed earlier for this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                // beginGroup returns the changed flags used by the trace call; the group this case
                // runs in is closed by endReplaceGroup before it returns, so that call must stay
                // on every path.
                int changed = ComposeGroups.beginGroup(-862340079, composer, modifier, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-862340079, changed, -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveGoalsBannerLayout.<anonymous> (EveGoalsBanner.kt:229)");
                }
                // Aspect ratio is width over height: a value of 2 makes an item 300 dp wide and
                // 150 dp tall.
                Modifier result = AspectRatioKt.aspectRatio$default(modifier, this.value, false, 2, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 2: {
                Modifier modifier2 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(1928799502, composer, modifier2, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1928799502, changed, -1,
                            "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LessonsDrawer.<anonymous> (LessonDrawer.kt:209)");
                }
                // Only the top padding uses value, scaled by a quarter: a value of 16 gives 4 dp
                // of top padding.
                Modifier result = PaddingKt.padding_qDBjuR0$default(modifier2, 0.0F,
                        Dp.constructor_impl(this.value * 0.25F), 0.0F, 0.0F, 13, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 3: {
                Modifier modifier3 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(-190905148, composer, modifier3, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-190905148, changed, -1,
                            "com.obdavex.uicomponents.compose.view.QuestMeditationsCard.<anonymous> (MeditationCards.kt:384)");
                }
                // The colour comes from the current Material color scheme through
                // ThemeColors.cardBackground, drawn inside a rounded shape whose corner radius is
                // value dp.
                Modifier result = BackgroundKt.background_bw27NRU(modifier3,
                        ThemeColors.cardBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(this.value));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 4: {
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(2021510789, composer, modifier, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2021510789, changed, -1,
                            "com.obdavex.uicomponents.compose.view.QuestMeditationsCard.<anonymous> (MeditationCards.kt:383)");
                }
                // Keeps the modifier's change bits (mask 0xe) from changed and ORs in the fixed
                // bits 0x30 before handing the flags to cardStyle.
                int flags = changed & 0xe | 0x30;
                Modifier result = CardModifiers.cardStyle(modifier, this.value, null, composer, flags, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 5: {
                Modifier modifier4 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(-915040624, composer, modifier4, (Integer) p3, "$this$composed");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-915040624, changed, -1,
                            "com.obdavex.uicomponents.compose.extensions.animatedHeight.<anonymous> (Modifiers.kt:160)");
                }
                // The int state starts at 0 on the first composition and then survives
                // recompositions in this slot, so every layout lambda this case builds shares it.
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer.updateRememberedValue(remembered);
                }
                MutableIntState state = (MutableIntState) remembered;
                float target = this.value;
                // composer.changed records target in the slot table, so it runs on every pass to
                // keep the slot order stable even when the stored lambda is reused.
                boolean targetChanged = composer.changed(target);
                Object measurePolicy = composer.rememberedValue();
                // The layout lambda is recreated only when the target value changes.
                if (targetChanged || measurePolicy == companion.getEmpty()) {
                    measurePolicy = new ComposeContentLambda10(target, state, 2);
                    composer.updateRememberedValue(measurePolicy);
                }
                // The layout lambda was built with target and the shared state, and layout
                // installs it as the measure and place step of this modifier.
                Modifier result = LayoutModifierKt.layout(modifier4, (Function3) measurePolicy);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$HomeSectionRow");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1818701685, changed, -1,
                                "com.obdavex.mva.today.presentation.view.widgets.OutcomeMeditationsRow.<anonymous> (OutcomeMeditationsRow.kt:55)");
                    }
                    // Expanded-width windows get the wider row gap and every other size uses
                    // rowGap; kind 7 repeats this with a different trace key.
                    float gap = WindowSizes.isExpandedWidth(composer) ? Spacing.wideRowGap : Spacing.rowGap;
                    OutcomeRowContent.render(this.value, gap, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope columnScope2 = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$HomeSectionRow");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1279424431, changed, -1,
                                "com.obdavex.mva.today.presentation.view.widgets.OutcomeQuestsRow.<anonymous> (OutcomeQuestsRow.kt:49)");
                    }
                    float gap = WindowSizes.isExpandedWidth(composer) ? Spacing.wideRowGap : Spacing.rowGap;
                    OutcomeRowContent.render(this.value, gap, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier5 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(1176847182, composer, modifier5, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1176847182, changed, -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.sales.PathwaysSalesTopWidget.<anonymous>.<anonymous> (PathwaysSalesTopWidget.kt:174)");
                }
                // value is a fraction of the maximum width: 0.5 fills half and 1 fills all of it;
                // kind 9 does the same.
                Modifier result = SizeKt.fillMaxWidth(modifier5, this.value);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 9: {
                Modifier modifier6 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(-1189575852, composer, modifier6, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1189575852, changed, -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.sales.PathwaysSalesTopWidget.<anonymous>.<anonymous> (PathwaysSalesTopWidget.kt:187)");
                }
                Modifier result = SizeKt.fillMaxWidth(modifier6, this.value);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 10: {
                ShimmerColumnScope shimmerColumnScope = (ShimmerColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(shimmerColumnScope, "$this$ShimmerEffectColumn");
                // When the caller gave no change state for the scope (bits 6 clear), it is
                // computed here: 4 if the scope changed, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(shimmerColumnScope) ? 4 : 2;
                }
                // The mask 0x13 includes the scope's same bit: changed 18 (16 plus 2) may skip,
                // while 20 (16 plus 4, scope changed) gives 16 after masking and the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1041370102, changed, -1,
                                "com.obdavex.mva.sales.presentation.onboarding.view.widgets.LoadingContent.<anonymous> (PostSalesOnboardingScreen.kt:324)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // First placeholder is a 32 dp square with iconGap of bottom padding beneath
                    // it, shimmered with the button corner radius.
                    BoxKt.Box(ShimmerModifiers.shimmer(shimmerColumnScope,
                            SizeKt.size_3ABfNKs(PaddingKt.padding_qDBjuR0$default(companion, 0.0F, 0.0F, 0.0F,
                                    Spacing.iconGap, 7, null), Dp.constructor_impl(32)), CornerRadii.buttonCorner, 2), composer, 0);
                    // The title placeholder spans 60% of the width and is 24 dp tall.
                    Modifier title = ShimmerModifiers.shimmer(shimmerColumnScope,
                            SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 0.6F), Dp.constructor_impl(24)),
                            CornerRadii.textCorner, 2);
                    BoxKt.Box(title, composer, 0);
                    float mediaGap = Spacing.mediaGap;
                    // Video placeholder is full width with mediaGap above and below, and its
                    // height follows the 1.7777778 width-to-height ratio, so a 320 dp width gives
                    // 180 dp.
                    Modifier video = ShimmerModifiers.shimmer(shimmerColumnScope,
                            AspectRatioKt.aspectRatio$default(SizeKt.fillMaxWidth$default(PaddingKt.padding_qDBjuR0$default(companion,
                                    0.0F, mediaGap, 0.0F, mediaGap, 5, null), 0.0F, 1, null), 1.7777778F, false, 2, null),
                            CornerRadii.mediaCorner, 2);
                    BoxKt.Box(video, composer, 0);
                    // The loop's boxes sit in their own replace group, closed right after the
                    // loop, keeping their slots apart from the fixed boxes around them.
                    composer.startReplaceGroup(-29268043);
                    // Two text lines: the first is full width, the second shorter.
                    for (int i = 0; i < 2; i++) {
                        // Row 0 gets rowGap above it at full width and row 1 gets lineGap above it
                        // at 70% width; both are 12 dp tall.
                        BoxKt.Box(ShimmerModifiers.shimmer(shimmerColumnScope,
                                SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(PaddingKt.padding_qDBjuR0$default(Modifier.Companion,
                                        0.0F, i == 0 ? Spacing.rowGap : Spacing.lineGap, 0.0F, 0.0F, 13, null), i == 0 ? 1.0F : 0.7F),
                                        Dp.constructor_impl(12)), CornerRadii.textCorner, 2), composer, 0);
                    }
                    composer.endReplaceGroup();
                    Modifier.Companion companion1 = Modifier.Companion;
                    Modifier topPadding = PaddingKt.padding_qDBjuR0$default(companion1, 0.0F, Spacing.buttonTop, 0.0F, 0.0F, 13,
                            null);
                    // Both option placeholders use the captured value as a width fraction: with
                    // 0.9 each fills 90% of the width, the first 56 dp tall below buttonTop, the
                    // second 48 dp tall below buttonGap.
                    float widthFraction = this.value;
                    Modifier primaryOption = SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(topPadding, widthFraction),
                            Dp.constructor_impl(56));
                    float buttonCorner = CornerRadii.buttonCorner;
                    BoxKt.Box(ShimmerModifiers.shimmer(shimmerColumnScope, primaryOption, buttonCorner, 2), composer, 0);
                    Modifier secondaryOption = ShimmerModifiers.shimmer(shimmerColumnScope,
                            SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(PaddingKt.padding_qDBjuR0$default(companion1,
                                    0.0F, Spacing.buttonGap, 0.0F, 0.0F, 13, null), widthFraction), Dp.constructor_impl(48)),
                            buttonCorner, 2);
                    BoxKt.Box(secondaryOption, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier8 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(133708816, composer, modifier8, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(133708816, changed, -1,
                            "com.obdavex.mva.today.presentation.view.widgets.CarouselContent.<anonymous> (PremiumCarouselRow.kt:189)");
                }
                // Horizontal padding of value dp comes before the clip, so the rounded mediaCorner
                // clip applies to the inset content, not to the padded outer bounds.
                Modifier result = ClipKt.clip(PaddingKt.padding_VpY3zN4$default(modifier8, this.value, 0.0F, 2, null),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CornerRadii.mediaCorner));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            case 12: {
                MeasureScope withConstraintsMeasurable = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                // This branch takes no composer and runs no trace; it returns whatever the call
                // gives back, with the captured value as the first argument.
                return ProgressIndicatorKt.a(this.value, withConstraintsMeasurable, measurable, constraints);
            }
            case 13: {
                Modifier modifier9 = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(-995037813, composer, modifier9, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-995037813, changed, -1,
                            "com.obdavex.mva.meditation.tabs.common.presentation.view.widgets.RandomSoundWidget.<anonymous>.<anonymous> (RandomSoundWidget.kt:84)");
                }
                // Adds value dp of horizontal padding on each side: with 12 the content is 24 dp
                // narrower than the slot.
                Modifier result = PaddingKt.padding_VpY3zN4$default(modifier9, this.value, 0.0F, 2, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            default: {
                Modifier conditional = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = ComposeGroups.beginGroup(1793914680, composer, conditional, (Integer) p3, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1793914680, changed, -1,
                            "com.obdavex.mva.sales.presentation.view.widgets.FreeTrialContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesFreeTrialCheckWidget.kt:144)");
                }
                // Any kind above 13 or below 0 lands here and fixes the width to value dp.
                Modifier result = SizeKt.width_3ABfNKs(conditional, this.value);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
