/*
 * Packs the arguments of a composable call into one Function2 so the call can run again later with
 * a Composer and an Integer. Each constructor fixes `variant` and spreads a float, three untyped
 * values and the caller's changed flags over the fields. invoke switches on `variant`, casts the
 * fields back to the target's parameter types and calls the target. Which field holds which
 * argument differs per variant, so each constructor and its switch case must agree. Case 10 and
 * the default branch pass the raw flags and the unboxed Integer and return the callee's result;
 * every other case returns Unit.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.core.common.Promotion;
import com.obdavex.mva.core.compose.widgets.UpsellCardSmallKt;
import com.obdavex.mva.pathways.domain.model.ProductOffering;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Changed bits from the original call. Cases 0–9 and 11 set the low bit and normalise the
     * flags with updateChangedFlags, while case 10 and the default branch pass them through
     * untouched.
     */
    public final int changedFlags;
    public final float dimension;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Picks the branch in invoke. Any value outside 0–11, including the 12 set by the Promotion
     * constructor, takes the default branch.
     */
    public final int variant;

    /**
     * This is the only constructor that can set variants 0, 1, 3, 5, 6 and 10. p2 is stored in
     * thirdArg and p3 in secondArg, so for case 0 p2 must be the Function0 and p3 the
     * AuthorDetailsUiState.
     */
    public ComposeDispatchLambda(float f, Object p1, Object p2, Object p3, int i, int i2) {
        this.variant = i2;
        this.dimension = f;
        this.firstArg = p1;
        this.thirdArg = p2;
        this.secondArg = p3;
        this.changedFlags = i;
    }

    /**
     * For variant 4 the Modifier goes to firstArg and the strings go to thirdArg then secondArg,
     * the order in which render reads them back.
     */
    public ComposeDispatchLambda(float f, String str, String str2, Modifier modifier, int i) {
        this.variant = 4;
        this.dimension = f;
        this.thirdArg = str;
        this.secondArg = str2;
        this.firstArg = modifier;
        this.changedFlags = i;
    }

    public ComposeDispatchLambda(String str, List list, float f, Function1 function1, int i) {
        this.variant = 2;
        this.firstArg = str;
        this.thirdArg = list;
        this.dimension = f;
        this.secondArg = function1;
        this.changedFlags = i;
    }

    public ComposeDispatchLambda(List list, float f, Function1 function1, Function0 function0, int i) {
        this.variant = 7;
        this.firstArg = list;
        this.dimension = f;
        this.secondArg = function1;
        this.thirdArg = function0;
        this.changedFlags = i;
    }

    public ComposeDispatchLambda(ShortsViewModel shortsViewModel, float f, MutableState mutableState, Function1 function1, int i) {
        this.variant = 8;
        this.firstArg = shortsViewModel;
        this.dimension = f;
        this.thirdArg = mutableState;
        this.secondArg = function1;
        this.changedFlags = i;
    }

    /**
     * For variant 9 the CtaUiData, the string and the Function0 sit in firstArg, secondArg and
     * thirdArg, in that order.
     */
    public ComposeDispatchLambda(float f, CtaUiData ctaUiData, String str, Function0 function0, int i) {
        this.variant = 9;
        this.dimension = f;
        this.firstArg = ctaUiData;
        this.secondArg = str;
        this.thirdArg = function0;
        this.changedFlags = i;
    }

    /**
     * obj must be the Composer. obj2 is read only by case 10 and the default branch, where it is
     * cast to Integer, so other cases accept any value there.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the low flag bit that Compose uses to force the re-run call to
                // recompose instead of skipping it.
                AuthorDetailsScreenKt.Filter(this.dimension, (Modifier) this.firstArg, (Function0<Unit>) this.thirdArg, (AuthorDetailsUiState) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AuthorDetailsScreenKt.TabRowSection(this.dimension, (Modifier) this.firstArg, (PagerState) this.thirdArg, (AuthorDetailsUiState) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                EveAiRecommendationsRowKt.EveAiFilterChips((String) this.firstArg, (List) this.thirdArg, this.dimension, (Function1<? super String, Unit>) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                SlotContainerKt.SlotContainer(this.dimension, (Modifier) this.firstArg, (Function2) this.thirdArg, (Function2) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                PathwayOfferingCard.render(this.dimension, (String) this.thirdArg, (String) this.secondArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                PathwaysSalesTopWidgetKt.preselectedPathwayWidget(this.dimension, (Modifier) this.firstArg, (Function0<Unit>) this.thirdArg, (ProductOffering) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                PostSalesOnboardingScreenKt.SuccessTopContent(this.dimension, (Modifier) this.firstArg, (OnboardingState) this.thirdArg, (Function1<? super Float, Unit>) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                QuickLinksWidgetKt.quickLinksWidget((List) this.firstArg, this.dimension, (Function1<? super String, Unit>) this.secondArg, (Function0<Unit>) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ShortsLastPageWidgetKt.ShortsLastPageWidget((ShortsViewModel) this.firstArg, this.dimension, (MutableState<Boolean>) this.thirdArg, (Function1<? super Integer, Unit>) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ShortsPlayerPagerKt.renderCtaSection(this.dimension, (CtaUiData) this.firstArg, (String) this.secondArg, (Function0<Unit>) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                // The flags are not adjusted here. They and the unboxed Integer go to TabRowKt.g,
                // and its return value is handed back unchanged.
                return TabRowKt.g(this.dimension, (Function2) this.firstArg, (Function2) this.thirdArg, (Function3) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                UpsellCardBigKt.upsellCardBig(this.dimension, (ValueWrapper) this.thirdArg, (Modifier) this.firstArg, (Function1<? super Integer, Unit>) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                return UpsellCardSmallKt.renderUpsellCardSmall(this.dimension, (Promotion) this.secondArg, (Modifier) this.firstArg, (Function0<Unit>) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * For variant 11 the Modifier sits in firstArg, the ValueWrapper in thirdArg and the Function1
     * in secondArg.
     */
    public ComposeDispatchLambda(float f, ValueWrapper valueWrapper, Modifier modifier, Function1 function1, int i) {
        this.variant = 11;
        this.dimension = f;
        this.thirdArg = valueWrapper;
        this.firstArg = modifier;
        this.secondArg = function1;
        this.changedFlags = i;
    }

    /**
     * Variant 12 has no case of its own and is served by the default branch, which reads the
     * Promotion from secondArg and the Function0 from thirdArg.
     */
    public ComposeDispatchLambda(float f, Promotion promotion, Modifier modifier, Function0 function0, int i) {
        this.variant = 12;
        this.dimension = f;
        this.secondArg = promotion;
        this.firstArg = modifier;
        this.thirdArg = function0;
        this.changedFlags = i;
    }
}
