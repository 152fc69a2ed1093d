/*
 * Restart callback for the contextual flow row and column layouts. Each constructor captures one
 * call's arguments and fixes kind, 0 for the row constructor and 1 for the column one. invoke
 * replays that call with the Composer and int it receives. The two layouts share fields by role,
 * so alignment and overflow are stored as wider types and cast back in invoke according to kind.
 * Each arrangement is stored in the field of its own axis type, which is why the two constructors
 * take them in opposite parameter order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowLambda implements Function2 {

    /**
     * Written only by the constructors; invoke treats any value other than 0 as the column case.
     */
    public final int kind;

    public final int itemCount;

    public final int maxItemsInEachRow;

    public final int maxLines;

    public final Arrangement.Horizontal horizontalArrangement;

    public final Arrangement.Vertical verticalArrangement;

    /**
     * Holds an Alignment.Vertical for rows and an Alignment.Horizontal for columns; invoke casts
     * it according to kind.
     */
    public final Object alignment;

    /**
     * Holds a ContextualFlowRowOverflow or a ContextualFlowColumnOverflow; the cast in invoke
     * relies on kind matching the constructor that stored it.
     */
    public final FlowLayoutOverflow overflow;

    public final Function4 content;

    public final int flags;

    public final Modifier modifier;

    /**
     * First int argument of both constructors, passed back as the first argument of the layout
     * call.
     */
    public final int spacing;

    /**
     * Row form: the horizontal arrangement comes before the vertical one, and the alignment is
     * vertical.
     */
    public ContextualFlowLambda(int i, Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i2, int i3, ContextualFlowRowOverflow contextualFlowRowOverflow, Function4 function4, int i4, int i5) {
        this.kind = 0;
        this.spacing = i;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = vertical2;
        this.maxItemsInEachRow = i2;
        this.maxLines = i3;
        this.overflow = contextualFlowRowOverflow;
        this.content = function4;
        this.itemCount = i4;
        this.flags = i5;
    }

    /**
     * Column form: the vertical arrangement comes first and the alignment is horizontal, but each
     * value still lands in the field of its own type.
     */
    public ContextualFlowLambda(int i, Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i2, int i3, ContextualFlowColumnOverflow contextualFlowColumnOverflow, Function4 function4, int i4, int i5) {
        this.kind = 1;
        this.spacing = i;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontal2;
        this.maxItemsInEachRow = i2;
        this.maxLines = i3;
        this.overflow = contextualFlowColumnOverflow;
        this.content = function4;
        this.itemCount = i4;
        this.flags = i5;
    }

    /**
     * obj is the Composer and obj2 a boxed int that is unboxed and passed last; the other values
     * are replayed in the order of the matching layout function's parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Arrangement.Horizontal horizontal = this.horizontalArrangement;
                int i = this.spacing;
                return ContextualFlowLayoutKt.a(i, this.modifier, horizontal, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.maxItemsInEachRow, this.maxLines, (ContextualFlowRowOverflow) this.overflow, this.content, this.itemCount, this.flags, (Composer) obj, ((Number) obj2).intValue());
            default:
                Arrangement.Vertical vertical = this.verticalArrangement;
                return ContextualFlowLayoutKt.d(this.spacing, this.modifier, vertical, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.maxItemsInEachRow, this.maxLines, (ContextualFlowColumnOverflow) this.overflow, this.content, this.itemCount, this.flags, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
