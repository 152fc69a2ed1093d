/*
 * Captures every argument of one QuotedMessageContent call and replays that call when invoked with
 * a Composer. The replayed arguments are the message, current user, modifier, reply message,
 * ownership flag, color and the two content lambdas. invoke() always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageItemComposable implements Function2 {
    public final Message message;
    public final User currentUser;
    public final Modifier modifier;
    public final Message replyMessage;
    public final boolean isMine;
    public final long color;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final int changed;

    public MessageItemComposable(Message message, User currentUser, Modifier modifier, Message replyMessage, boolean isMine, long color, Function3 leadingContent, Function3 trailingContent, int changed) {
        this.message = message;
        this.currentUser = currentUser;
        this.modifier = modifier;
        this.replyMessage = replyMessage;
        this.isMine = isMine;
        this.color = color;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then ignored, so the flags passed on come only from
        // the stored changed value. Its lowest bit is set first (for example 6 becomes 7), and
        // updateChangedFlags then converts the result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuotedMessageKt.QuotedMessageContent(this.message, this.currentUser, this.modifier, this.replyMessage, this.isMine, this.color, this.leadingContent, this.trailingContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
