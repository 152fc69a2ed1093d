/*
 * Defers passing an id from a comment to a callback. Kind 0 sends the comment's userId and any
 * other kind its commentId, and both are read at invoke time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCopyAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CommentData comment;

    public TextCopyAction(Function1 callback, CommentData comment, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback's own return value is dropped and Unit is returned instead.
                this.callback.invoke(this.comment.userId);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.comment.commentId);
                return Unit.INSTANCE;
        }
    }
}
