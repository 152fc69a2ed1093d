/*
 * Defers one call to PathwaysSalesScreenKt.InnerContent. The constructor captures all fourteen
 * arguments and three int masks verbatim, and each invoke with a composer replays the call with
 * those same values. There is no selector, so every instance targets the same function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeParamsInvoker implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onFirstClick;
    public final PathwaysSalesUiState colors;
    public final Function0 onSecondClick;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function1 onFifthChange;
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * The two changed masks are handed on in this order, right after the composer.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Passed to the callee exactly as stored, never normalized.
     */
    public final int flags;

    public ComposeParamsInvoker(float width, float height, Modifier modifier, boolean enabled, Function0 onFirstClick,
            PathwaysSalesUiState colors, Function0 onSecondClick, Function1 onFirstChange, Function1 onSecondChange,
            Function1 onThirdChange, Function1 onFourthChange, Function1 onFifthChange,
            Function2 firstContent, Function2 secondContent, int changedFlags, int changedFlags1, int flags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onFirstClick = onFirstClick;
        this.colors = colors;
        this.onSecondClick = onSecondClick;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFifthChange = onFifthChange;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The integer argument is checked by cast and dereference, so a null or non-Integer value
        // throws before the call.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask gets the low bit ORed in, because that bit marks a forced call and
        // belongs to the first mask. The second mask is only normalized. For example, stored masks
        // 0 and 0 become updateChangedFlags(1) and updateChangedFlags(0).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        PathwaysSalesScreenKt.InnerContent(width, height, modifier, enabled, onFirstClick, colors, onSecondClick,
                onFirstChange, onSecondChange, onThirdChange, onFourthChange, onFifthChange, firstContent, secondContent,
                composer, updatedFlags, updatedFlags1, flags);
        return Unit.INSTANCE;
    }
}
