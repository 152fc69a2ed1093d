/*
 * A Function2 taking a Composer and an Integer that re-calls one of two FormFields composables
 * with the captured scope, view models, state and message. Type 0 selects MessageBoxContent, and
 * any other value selects MessageBoxOverlay.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageComposableLambda4 implements Function2 {
    public final int type;
    public final BoxScope scope;
    public final ChannelMessagesViewModel channel;
    public final MessageComposerViewModel2 actions;
    public final ChatUtils composerState;
    public final Message message;
    public final int changedFlags;

    public MessageComposableLambda4(BoxScope boxScope, ChannelMessagesViewModel channel, MessageComposerViewModel2 actions, ChatUtils composerState, Message message, int i, int i2) {
        this.type = i2;
        this.scope = boxScope;
        this.channel = channel;
        this.actions = actions;
        this.composerState = composerState;
        this.message = message;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured changed flags, then passes the result through
        // updateChangedFlags; both branches receive the same value.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        if (this.type != 0) {
            FormFields.MessageBoxOverlay(this.scope, this.channel, this.actions, this.composerState, this.message, composer, i);
        } else {
            FormFields.MessageBoxContent(this.scope, this.channel, this.actions, this.composerState, this.message, composer, i);
        }
        return Unit.INSTANCE;
    }
}
