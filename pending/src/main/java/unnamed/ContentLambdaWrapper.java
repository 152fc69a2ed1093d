/*
 * Captures the arguments of a DayQuoteCard call so the call can be replayed later as a
 * two-argument function that takes a Composer and an integer. Every branch passes the same
 * captured content, state, modifier, holder and dismiss callback, plus flags adjusted through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutBoundsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
    public final int switchIndex;
    public final Function1 content;
    public final ValueWrapper state;
    public final Modifier modifier;
    public final LayoutBoundsHolder holder;
    public final Function1 onDismiss;
    /**
     * Changed flags recorded from the original call and read again on each invocation.
     */
    public final int flags;


    public ContentLambdaWrapper(
            Function1 content,
            ValueWrapper state,
            Modifier modifier,
            LayoutBoundsHolder holder,
            Function1 onDismiss,
            int flags,
            int primaryConstructorSwitch) {
        this.switchIndex = primaryConstructorSwitch;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.holder = holder;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Index 0 and every other index run the same DayQuoteCard call, so the stored index does
        // not change the result.
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the captured flags before conversion, so captured flags
                // of 4 enter updateChangedFlags as 5.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);


                DayQuoteCardKt.DayQuoteCard(
                        content,
                        state,
                        modifier,
                        holder,
                        onDismiss,
                        composer,
                        updateChangedFlags);
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);


                DayQuoteCardKt.DayQuoteCard(
                        content,
                        state,
                        modifier,
                        holder,
                        onDismiss,
                        composer2,
                        updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
