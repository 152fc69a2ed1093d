/*
 * Turns an integer index from a message list into a callback with the Message at that index. Both
 * kind branches run the same code: they fetch the item from the source's messageItems through
 * ListUtils.getOrNull and pass its message on only when it is a MessageItem2.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatMessageDispatcher implements Function1 {
    /**
     * invoke runs identical code for every value, so kind does not change the result.
     */
    public final int kind;
    public final MessageListState2 source;
    public final Function1 callback;

    public ChatMessageDispatcher(MessageListState2 messageListState2, Function1 function1, int i) {
        this.kind = i;
        this.source = messageListState2;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, or this throws before any lookup.
        int iIntValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                MessageListItem messageListItem = (MessageListItem) ListUtils.getOrNull(iIntValue, this.source.messageItems);
                // A null from getOrNull or any other item type fails this check, so the callback
                // is skipped.
                if (messageListItem instanceof MessageItem2) {
                    Message message = ((MessageItem2) messageListItem).message;
                    this.callback.invoke(message);
                }
                return Unit.INSTANCE;
            default:
                MessageListItem messageListItem2 = (MessageListItem) ListUtils.getOrNull(iIntValue, this.source.messageItems);
                if (messageListItem2 instanceof MessageItem2) {
                    Message message2 = ((MessageItem2) messageListItem2).message;
                    this.callback.invoke(message2);
                }
                return Unit.INSTANCE;
        }
    }
}
