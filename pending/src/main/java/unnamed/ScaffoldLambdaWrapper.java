/*
 * Two-argument function that stores a fixed set of arguments and forwards them to one of two calls
 * chosen by variant. Variant 0 renders MainMeditationsScreen with a Composer and an Integer of
 * changed flags; variant 1 calls ScaffoldKt.e with a SubcomposeMeasureScope and Constraints. Both
 * variants reuse the seven generic slots and number, and invoke casts each slot back to the type
 * its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdaWrapper implements Function2 {
    public final int variant;
    /**
     * What the slots hold depends on variant. For 1 they hold the insets, three Function2 values,
     * another Function2 and the content padding. For 0 they hold four view models, the item style
     * and the targets view model.
     */
    public final Object first,
    second,
    third,
    fourth,
    fifth,
    sixth;
    public final Function seventh;
    /**
     * For variant 1 it is passed to ScaffoldKt.e unchanged; for variant 0 it gets the low bit set
     * before updateChangedFlags.
     */
    public final int number;

    public ScaffoldLambdaWrapper(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, _ScaffoldLayout$contentPadding$1$1_ contentPadding, Function2 composableLambdaImpl2) {
        this.variant = 1;
        this.first = windowInsets;
        this.second = function2;
        this.third = function22;
        this.fourth = function23;
        this.number = i;
        this.fifth = function24;
        this.sixth = contentPadding;
        this.seventh = composableLambdaImpl2;
    }

    public ScaffoldLambdaWrapper(AIAssistantSessionViewModel sessionViewModel, SoundsTabViewModel soundsViewModel, MeditationsHomeViewModel homeViewModel, PlayerBottomSheetViewModel playerViewModel, ItemStyle itemStyle, TargetsViewModel targetsViewModel, Function0<Unit> onSeeAllClick, int i) {
        this.variant = 0;
        this.first = sessionViewModel;
        this.second = soundsViewModel;
        this.third = homeViewModel;
        this.fourth = playerViewModel;
        this.fifth = itemStyle;
        this.sixth = targetsViewModel;
        this.seventh = onSeeAllClick;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The view models are read out of their slots in mixed order, but they are passed
                // on in slot order first through seventh, matching the constructor's parameter
                // order.
                final PlayerBottomSheetViewModel viewModel1 = (PlayerBottomSheetViewModel) this.fourth;
                final MeditationsHomeViewModel viewModel2 = (MeditationsHomeViewModel) this.third;
                final SoundsTabViewModel viewModel3 = (SoundsTabViewModel) this.second;
                final AIAssistantSessionViewModel viewModel4 = (AIAssistantSessionViewModel) this.first;
                final TargetsViewModel viewModel5 = (TargetsViewModel) this.sixth;
                ((Integer) obj2).intValue();
                MainMeditationsScreenKt.MainMeditationsScreen(viewModel4, viewModel3, viewModel2, viewModel1, (ItemStyle) this.fifth, viewModel5, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            default:
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
                // Returns whatever ScaffoldKt.e yields; only variant 0 returns Unit.
                return ScaffoldKt.e((WindowInsets) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, this.number, (Function2) this.fifth, (_ScaffoldLayout$contentPadding$1$1_) this.sixth, (Function2) this.seventh, scope, (Constraints) obj2);
        }
    }
}
