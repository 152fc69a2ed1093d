/*
 * Callback with one method, invoked with a received chat Message.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageCallback2 {
    void onMessageReceived(Message message);
}
