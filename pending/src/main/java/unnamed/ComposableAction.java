/*
 * Holds the full argument list of one composable call and replays it when invoked with a Composer
 * and an int, returning Unit. The constructor used sets kind, and invoke switches on kind to cast
 * the untyped fields back and call AllTabWidgetsKt.ScreenContent for kind 0 or MVTabLayoutKt.MVTab
 * for kind 1. All fields are final, so every invocation repeats the same call with the same
 * captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableAction implements Function2 {
    /**
     * 0 for the ScreenContent constructor and 1 for the MVTab one; invoke sends any value other
     * than 0 to MVTab.
     */
    public final int kind;
    public final Object first;
    public final Function0 onAction;
    public final Object second;
    public final Function1 onChange;
    public final Object third;
    public final Function content;
    public final Object extra;
    public final boolean flag;
    public final int changedFlags;

    /**
     * onFavouriteClicked goes into second and onSettingsClicked into onChange, and invoke$lambda$0
     * reads them back from those slots, so the slot each value lands in must match the cast made
     * in invoke.
     */
    public ComposableAction(AllTabUiState uiState, Function0 onCardClicked, Function0 onFavouriteClicked, Function1 onSettingsClicked, TargetsViewModel viewModel, Function3 content, ContentStyle style, boolean z, int i) {
        this.kind = 0;
        this.first = uiState;
        this.onAction = onCardClicked;
        this.second = onFavouriteClicked;
        this.onChange = onSettingsClicked;
        this.third = viewModel;
        this.content = content;
        this.extra = style;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * Uses the same untyped slots as the other constructor, with the two Function2 values in
     * content and extra, which invoke$lambda$1 casts back to Function2.
     */
    public ComposableAction(String str, TabVariant tabVariant, boolean z, Function0 function0, Modifier modifier, Function1 function1, Function2 function2, Function2 function22, int i) {
        this.kind = 1;
        this.first = str;
        this.second = tabVariant;
        this.flag = z;
        this.onAction = function0;
        this.third = modifier;
        this.onChange = function1;
        this.content = function2;
        this.extra = function22;
        this.changedFlags = i;
    }

    /**
     * The second argument is unboxed but not forwarded; each helper passes the changedFlags
     * captured at construction instead, ORed with 1 before
     * RecomposeScopeImplKt.updateChangedFlags, so a stored 6 is sent as 6 | 1 = 7.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke$lambda$0((AllTabUiState) this.first, this.onAction, (Function0) this.second, this.onChange, (TargetsViewModel) this.third, (Function3) this.content, (ContentStyle) this.extra, this.flag, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$1((String) this.first, (TabVariant) this.second, this.flag, this.onAction, (Modifier) this.third, this.onChange, (Function2) this.content, (Function2) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private static final Unit invoke$lambda$0(AllTabUiState allTabUiState, Function0 function0, Function0 function02, Function1 function1, TargetsViewModel targetsViewModel, Function3 function3, ContentStyle contentStyle, boolean z, int i, Composer composer, int i2) {
        AllTabWidgetsKt.ScreenContent(allTabUiState, function0, function02, function1, targetsViewModel, function3, contentStyle, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.a;
    }

    private static final Unit invoke$lambda$1(String str, TabVariant tabVariant, boolean z, Function0 function0, Modifier modifier, Function1 function1, Function2 function2, Function2 function22, int i, Composer composer, int i2) {
        MVTabLayoutKt.MVTab(str, tabVariant, z, function0, modifier, function1, function2, function22, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.a;
    }
}
