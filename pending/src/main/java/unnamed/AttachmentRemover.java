/*
 * Removes a report attachment and then refreshes the list that shows it, as two runnables of one
 * class chosen by variant. Variant 0 does the removal on whichever thread runs it and, when the
 * local file is deleted, posts a variant 1 instance to the UI thread, which drops the attachment
 * from the reporting view's adapter.
 */
package unnamed;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AttachmentRemover implements Runnable {
    // 0 removes the attachment, 1 refreshes the reporting view.
    public final int variant;
    public final AttachmentOwner owner;
    public final UploadAttachment attachment;

    public AttachmentRemover(AttachmentOwner owner, UploadAttachment attachment, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.attachment = attachment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AttachmentOwner attachmentOwner = this.owner;
                UploadAttachment uploadAttachment = this.attachment;
                // Throws NullPointerException here if the owner is null, before any state changes.
                attachmentOwner.getClass();
                FlowUtils.logDebug("BELMETOR-BR", "Removing attachment: " + uploadAttachment.name);
                // With no shared bug, only the file and the owner's own list are touched.
                if (ServiceLocator.getInstance().bug != null) {
                    ((CopyOnWriteArrayList) ServiceLocator.getInstance().bug.getAttachments()).remove(uploadAttachment);
                }
                String path = uploadAttachment.localPath;
                if (path != null) {
                    File file = new File(path);
                    // For the two video types the video.path entry is also removed from the
                    // default in-memory cache; the success message is logged only if such an entry
                    // existed.
                    if (AttachmentType.EXTRA_VIDEO.equals(uploadAttachment.type) || AttachmentType.GALLERY_VIDEO.equals(uploadAttachment.type)) {
                        FlowUtils.logDebug("BELMETOR-BR", "Removing video attachment");
                        KeyValueCache cache = TrimPathCollector.getInstance().getCache("DEFAULT_IN_MEMORY_CACHE_KEY");
                        if (cache != null && cache.remove("video.path") != null) {
                            FlowUtils.logDebug("BELMETOR-BR", "video attachment removed successfully");
                        }
                        if (ServiceLocator.getInstance().bug != null) {
                            ServiceLocator.getInstance().bug.getClass();
                        }
                    }
                    // The UI refresh is posted only when the file is really deleted; a failed
                    // delete or a null localPath leaves the reporting view as it was.
                    if (file.delete()) {
                        FlowUtils.logDebug("BELMETOR-BR", "attachment removed successfully");
                        Executor3.runOnUiThread(new AttachmentRemover(attachmentOwner, uploadAttachment, 1));
                    }
                }
                // These two steps run in every case, so the removed flag and the owner's list
                // change even when there was no file.
                uploadAttachment.removed = true;
                attachmentOwner.attachments.remove(uploadAttachment);
                break;
            default:
                TimestampedLogger timestampedLogger = this.owner;
                UploadAttachment uploadAttachment2 = this.attachment;
                // The weak reference, its target and the adapter may each be null, and any null
                // ends the run without touching the view.
                WeakReference weakReference = (WeakReference) timestampedLogger.holder;
                if (weakReference != null) {
                    ContextConfig contextConfig = (ContextConfig) weakReference.get();
                    if (contextConfig != null) {
                        com.instabug.bug.view.reporting.b reportingView = (com.instabug.bug.view.reporting.b) contextConfig;
                        ReportAdapter reportAdapter = reportingView.v;
                        if (reportAdapter != null) {
                            reportAdapter.items.remove(uploadAttachment2);
                            reportingView.v.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
