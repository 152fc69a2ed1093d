/*
 * Lets many composable entry points share one class: each instance holds a mode, a Function0 and
 * an int of flags. invoke unboxes the composer and changed value, then dispatches on mode to one
 * static composable. Most cases set the low bit of the stored flags, normalise it with
 * updateChangedFlags, call the target with the Function0 and the composer, and return Unit. Cases
 * 9, 10, 12, 20, 21, 25 and 26 instead pass the stored flags, the Function0, the composer and the
 * boxed changed value unchanged to a helper and return that helper's result.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.core.ui.MVHomeToolBarKt;
import com.obdavex.mva.core.ui.SaleGiftIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    /**
     * Selects the target composable in invoke. Values 0 to 28 each have their own case, and every
     * other value falls through to the trial restriction sheet.
     */
    public final int mode;
    /**
     * Forwarded to every target, whichever case runs, as its first argument in the common branch
     * and its second in the pass-through branches.
     */
    public final Function0 content;
    /**
     * Stored change flags for the call. The common branch never reads the changed value passed to
     * invoke and works only from this field.
     */
    public final int flags;

    /**
     * Parameters come in the order flags, mode, content, unlike the field order, so callers must
     * keep the flags first.
     */
    public ComposableInvoker4(int flags, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (mode) {
            case 0: {
                // The common pattern: with flags = 4, flags | 1 gives 5, which goes through
                // updateChangedFlags before BadgesHeader is called. The call always returns Unit,
                // whatever the target does.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BadgesHeaderKt.BadgesHeader(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AccountScreenKt.localBroadcastHandler(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BillingEmptyWidgetKt.BillingEmptyWidget(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EmptyWidgetKt.showEmptyWidget(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EmptyWidgetKt.MoreDatesRow(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChevronRightViewKt.ChevronRightView(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RecommendationsRowKt.recommendationsRow(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AbstractTextAppender.OnboardingBroadcastHandler(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ToolbarKt.Toolbar(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // A pass-through case: nothing is set or normalised here, and the helper's own return
            // value becomes the result of invoke.
            case 9:
                return ExposedDropdownMenu_android.a(flags, content, composer, changed);
            case 10:
                return ExposedDropdownMenu_androidKt.c(flags, content, composer, changed);
            case 11: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CtaSectionKt.CtaSection(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12:
                // Same pass-through shape as case 9, with the boxed changed value handed on as is.
                return MVHomeToolBarKt.recomposeSalePill(flags, content, composer, changed);
            case 13: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MessageListHeaderKt.DefaultMessageListHeaderLeadingContent(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ErrorOverlayKt.errorOverlay(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MuteSoundWidgetKt.MuteSoundWidget(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FragmentContainerKt.FragmentContainer(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NewChatScreenEmptyViewKt.NewChatScreenEmptyView(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ErrorContentKt.ErrorContent(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralEmptyScreenKt.ReferralEmptyScreen(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20:
                // Cases 20 and 21 pass the same four arguments to two different helpers on the
                // same class.
                return ReportDrawnKt.f(flags, content, composer, changed);
            case 21:
                return ReportDrawnKt.a(flags, content, composer, changed);
            case 22: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReportPostErrorKt.ReportPostError(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReportPostSuccessKt.ReportPostSuccessUI(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReportUserErrorViewKt.ReportUserErrorView(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 25:
                // Cases 25 and 26 reach two helpers on the same class, again with the raw flags
                // and changed value.
                return SaleGiftIconKt.restartConfettiBurst(flags, content, composer, changed);
            case 26:
                return SaleGiftIconKt.restartConfettiBurstAgain(flags, content, composer, changed);
            case 27: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SingleCommentEmptyViewKt.SingleCommentEmptyView(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StartProgramBottomSheetKt.StartProgramBottomSheet(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Catches mode 29 and any other value not matched above, including negative ones, so
            // an out-of-range mode still renders this sheet.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TrialRestrictionSheetKt.ShowTrialRestrictionSheet(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
