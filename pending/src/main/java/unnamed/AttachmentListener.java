/*
 * Callback interface that receives one Stream chat Attachment per call.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

public interface AttachmentListener {
    void onAttachment(Attachment attachment);

}
