/*
 * Shows previews of a list of attachments in a RecyclerView, each drawn by a view holder picked
 * through the factory manager. setAttachments replaces the backing list and redraws everything.
 * getItemViewType walks the factories and returns the key of the first one whose kind accepts the
 * attachment. onCreateViewHolder looks that key up again, inflates the layout for the factory's
 * kind, checks each required child view and wraps them in a binding and a holder. Every holder
 * gets the removal listener, and the media holder also gets the composer style; a holder's
 * onRecycle runs when its view leaves the window.
 */
package unnamed

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

/**
 * The adapter used for attachment previews.
 */
public class AttachmentListAdapter(
    private val factoryManager: AttachmentFactoryManager,
    private val style: ComposerStyle,
    private val attachmentRemovalListener: AttachmentRemovalListener,
) : RecyclerView.Adapter<AttachmentViewHolder>() {

    /**
     * Backing list owned by the adapter. Only setAttachments changes it, and every position
     * RecyclerView passes in is an index into it.
     */
    private val attachments = mutableListOf<Attachment>()

    /**
     * Replaces the shown attachments with the given ones and redraws the list.
     */
    fun setAttachments(attachments: List<Attachment>) {
        // Clearing before addAll makes this a full replacement rather than an append. No diff is
        // computed, so the whole list is redrawn.
        this.attachments.clear()
        this.attachments.addAll(attachments)
        notifyDataSetChanged()
    }

    /**
     * The method returns from inside the loop and again after it, which is more than the
     * return-count check allows.
     */
    @Suppress("ReturnCount")
    override fun getItemViewType(position: Int): Int {
        val attachment = attachments[position]
        val factories = factoryManager.factories
        // Factories are tried in index order and the first match wins. Kind 1 accepts every
        // attachment, so any factory stored after a kind-1 factory is never reached.
        for (index in 0 until factories.size()) {
            val factory = factories.valueAt(index)
            // The warning text is built only when WARN is loggable for the manager's tag.
            val managerLogger = factoryManager.logger
            if (managerLogger.validator.isLoggable(LogPriority.WARN, managerLogger.tag)) {
                managerLogger.delegate.log(
                    LogPriority.WARN,
                    managerLogger.tag,
                    "[getItemViewType] i: $index, factory: $factory",
                    null,
                )
            }
            // Each kind of factory decides on its own whether it can show the attachment.
            val factoryLogger = factory.logger
            // Kind 0 accepts audio recordings and kind 2 accepts any file type. Any kind other
            // than 0, 1 or 2 accepts images and videos.
            val canHandle = when (factory.kind) {
                0 -> {
                    if (factoryLogger.validator.isLoggable(LogPriority.INFO, factoryLogger.tag)) {
                        factoryLogger.delegate.log(
                            LogPriority.INFO,
                            factoryLogger.tag,
                            "[canHandle] isAudioRecording: ${attachment.isAudioRecording()}; $attachment",
                            null,
                        )
                    }
                    attachment.isAudioRecording()
                }
                // The logged audio-recording flag has no effect here; this kind accepts every
                // attachment.
                1 -> {
                    if (factoryLogger.validator.isLoggable(LogPriority.INFO, factoryLogger.tag)) {
                        factoryLogger.delegate.log(
                            LogPriority.INFO,
                            factoryLogger.tag,
                            "[canHandle] isAudioRecording: ${attachment.isAudioRecording()}; $attachment",
                            null,
                        )
                    }
                    true
                }
                2 -> {
                    if (factoryLogger.validator.isLoggable(LogPriority.INFO, factoryLogger.tag)) {
                        factoryLogger.delegate.log(
                            LogPriority.INFO,
                            factoryLogger.tag,
                            "[canHandle] isAnyFileType: ${attachment.isAnyFileType()}; $attachment",
                            null,
                        )
                    }
                    attachment.isAnyFileType()
                }
                else -> {
                    if (factoryLogger.validator.isLoggable(LogPriority.INFO, factoryLogger.tag)) {
                        factoryLogger.delegate.log(
                            LogPriority.INFO,
                            factoryLogger.tag,
                            "[canHandle] isImage: ${attachment.isImage()}, isVideo: ${attachment.isVideo()}; $attachment",
                            null,
                        )
                    }
                    attachment.isImage() || attachment.isVideo()
                }
            }
            if (canHandle) {
                // Returns the factory's key, not its index. onCreateViewHolder receives this key
                // as viewType and uses it to find the same factory.
                return factories.keyAt(index)
            }
        }
        // No factory can handle the attachment.
        return 100
    }

    override fun getItemCount(): Int = attachments.size

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The holder is reused across positions, so bind gets whatever attachment is now at this
        // position.
        holder.bind(attachments[position])
    }

    override fun onCreateViewHolder(parentView: ViewGroup, viewType: Int): AttachmentViewHolder {
        // defaultFactory is the fallback when viewType has no entry. This covers the 100 returned
        // when nothing matched, unless a factory is stored under that key.
        val factory = factoryManager.factories.get(viewType, factoryManager.defaultFactory)
        // Branching on the same kind values as getItemViewType keeps the inflated layout in line
        // with the kind that accepted the attachment.
        when (factory.kind) {
            0 -> {
                val context = parentView.context
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val view = context.themedLayoutInflater().inflate(2131624458, parentView, false)
                // missingId follows the child currently being checked, so the exception names the
                // first absent view.
                var missingId = 2131429214
                val playerView = ViewBindings.findChildViewById<AudioRecordPlayerView>(view, 2131429214)
                if (playerView != null) {
                    missingId = 2131429329
                    val removeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131429329)
                    if (removeButton != null) {
                        // The layout root is cast to FrameLayout; if the root is any other type,
                        // the cast throws.
                        val root = view as FrameLayout
                        val binding = TwoChildBinding(root, playerView, removeButton, 7)
                        return AudioRecordPreviewHolder(binding, attachmentRemovalListener)
                    }
                }
                // Reached only when one of the required children is absent, and it reports that
                // child's resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                val context = parentView.context
                val view = context.themedLayoutInflater().inflate(2131624543, parentView, false)
                // Here the root is cast before any child is checked, so a wrong root type fails
                // before the missing-view check.
                val root = view as ConstraintLayout
                var missingId = 2131428416
                // The image view is checked only for presence and does not go into the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, 2131428416) != null) {
                    missingId = 2131429329
                    val removeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131429329)
                    if (removeButton != null) {
                        missingId = 2131429702
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131429702)
                        if (textView != null) {
                            // The binding gets only the remove button and the text view.
                            val binding = TwoChildBinding(root, removeButton, textView, 16)
                            return FallbackPreviewHolder(binding, attachmentRemovalListener)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val context = parentView.context
                val view = context.themedLayoutInflater().inflate(2131624472, parentView, false)
                var missingId = 2131428198
                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131428198)
                if (firstText != null) {
                    missingId = 2131428200
                    val secondText = ViewBindings.findChildViewById<TextView>(view, 2131428200)
                    if (secondText != null) {
                        missingId = 2131428201
                        val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131428201)
                        if (iconView != null) {
                            missingId = 2131429329
                            val removeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131429329)
                            if (removeButton != null) {
                                val root = view as ConstraintLayout
                                val binding = FourChildBinding(root, firstText, secondText, iconView, removeButton, 8)
                                return FilePreviewHolder(binding, attachmentRemovalListener)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val context = parentView.context
                val view = context.themedLayoutInflater().inflate(2131624513, parentView, false)
                var missingId = 2131429203
                val cardView = ViewBindings.findChildViewById<CardView>(view, 2131429203)
                if (cardView != null) {
                    missingId = 2131429204
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131429204)
                    if (imageView != null) {
                        missingId = 2131429329
                        val removeButton = ViewBindings.findChildViewById<ImageButton>(view, 2131429329)
                        if (removeButton != null) {
                            missingId = 2131429686
                            val thumbnailView = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131429686)
                            if (thumbnailView != null) {
                                val root = view as ConstraintLayout
                                val binding = FourChildBinding(root, cardView, imageView, removeButton, thumbnailView, 14)
                                // This is the only holder that receives the composer style.
                                return MediaPreviewHolder(binding, attachmentRemovalListener, style)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * onRecycle runs on every detach, after the default handling, and not on RecyclerView's
     * recycle callback.
     */
    override fun onViewDetachedFromWindow(holder: AttachmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onRecycle()
    }
}
