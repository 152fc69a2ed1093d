/*
 * Single-method callback that is handed a Stream chat Message.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageListener2 {
    void onMessage(Message message);
}
