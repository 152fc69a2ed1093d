/*
 * Single-method callback that receives a chat message together with one of its attachments.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

public interface AttachmentActionListener {
    void onAttachmentAction(Message message, Attachment attachment);
}
