/*
 * Restart lambda that re-invokes a comment composable with the comment data and six callbacks it
 * captured: variant 0 calls CommentReplyView and any other value calls CommentView, both with the
 * same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDelegateLambda implements Function2 {
    // Selects which comment composable is invoked.
    public final int variant;
    public final int $$changed;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Function1 onLongClick;
    public final Function2 trailingContent;
    public final CommentData owner;
    public final Function3 icon;
    public final Function1 onSelect;

    @Override
    public final Object invoke(Object composer, Object object) {
        switch (this.variant) {
            case 0: {
                ((Integer) object).intValue();
                // The callee receives the stored mask with its lowest bit set, normalized by
                // updateChangedFlags; the Integer argument is only unboxed, so a null there throws
                // before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommentReplyViewKt.CommentReplyView(this.owner, this.content, this.onSelect, this.trailingContent, this.onDismiss, this.onLongClick, this.icon, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) object).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommentViewKt.CommentView(this.owner, this.content, this.onSelect, this.trailingContent, this.onDismiss, this.onLongClick, this.icon, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant is a plain int with no range check; 0 selects the reply view and every other
     * value the comment view.
     */
    public ComposeDelegateLambda(CommentData commentData, Function2 content, Function1 onSelect, Function2 trailingContent, Function1 onDismiss, Function1 onLongClick, Function3 icon, int changed, int variant) {
        this.variant = variant;
        this.owner = commentData;
        this.content = content;
        this.onSelect = onSelect;
        this.trailingContent = trailingContent;
        this.onDismiss = onDismiss;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.$$changed = changed;
    }
}
