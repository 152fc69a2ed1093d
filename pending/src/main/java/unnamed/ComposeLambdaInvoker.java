/*
 * Bundles sixteen captured arguments and two changed bitmasks so that a later two-argument call,
 * with a composer and a changed int, can replay a much wider composable call. The arguments are
 * kept as Object and cast only inside invoke, so their positions must match the parameter order of
 * the target picked by kind. A mismatch fails with ClassCastException at invoke time, not at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind 0 forwards to a composable lambda; any other kind recomposes the channel list.
public final class ComposeLambdaInvoker implements Function2 {
    /**
     * Positional arguments whose meaning depends on kind. For the channel list, arg1 is the
     * channel state, arg2 the user, arg3 the modifier and arg4 the padding.
     */
    public final Object arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9;
    public final Object arg10, arg11, arg12, arg13, arg14, arg15, arg16;
    public final int kind;
    /**
     * Changed bitmasks captured from the original call, handed on for the first and second group
     * of parameters.
     */
    public final int changedFlags1;
    public final int changedFlags2;

    public ComposeLambdaInvoker(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
                                Object arg6, Object arg7, Object arg8, Object arg9, Object arg10,
                                Object arg11, Object arg12, Object arg13, Object arg14, Object arg15,
                                Object arg16, int changedFlags1, int changedFlags2, int kind) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The caller's changed value is used only by kind 0. The other branch derives both masks
        // from the captured ones alone.
        switch (kind) {
            case 0:
                return ComposableLambdaImpl.f(
                    (ComposableLambdaImpl) arg1,
                    arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9,
                    arg10, arg11, arg12, arg13, arg14, arg15, arg16,
                    changedFlags1, changedFlags2,
                    (Composer) composer, ((Integer) changed).intValue()
                );
            default:
                // Before updateChangedFlags rewrites the first mask, its lowest bit is set by
                // or-ing in 1. The second mask is passed through updateChangedFlags unchanged.
                MVChannelListItemPreview.ChannelListContent(
                    (ChannelState) arg1,
                    (User) arg2,
                    (Modifier) arg3,
                    (PaddingValues) arg4,
                    (LazyListState) arg5,
                    (Function0) arg6,
                    (Function1) arg7,
                    (Function1) arg8,
                    (Function2) arg9,
                    (Function2) arg10,
                    (Function2) arg11,
                    (Function3) arg12,
                    (Function3) arg13,
                    (Function2) arg14,
                    (Function3) arg15,
                    (Function2) arg16,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags1 | 1),
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags2)
                );
                return Unit.INSTANCE;
        }
    }
}
