/*
 * A callback that is handed one selected attachment gallery result item.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryResultItem;

public interface GalleryItemListener {
    void onItemSelected(AttachmentGalleryResultItem attachmentGalleryResultItem);
}
