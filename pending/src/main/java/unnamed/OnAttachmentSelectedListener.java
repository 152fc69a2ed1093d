/*
 * Callback that receives one selected attachment gallery result item.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem;

public interface OnAttachmentSelectedListener {
    void onAttachmentSelected(AttachmentGalleryResultItem item);
}
