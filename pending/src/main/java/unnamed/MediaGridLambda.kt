/*
 * Runs one action for a MediaAttachmentGridView, picked by kind: 0 builds the gallery adapter, 1
 * returns a RecyclerView's top minus a TextView's bottom, 2 calls MediaAttachmentGridView.b with
 * the adapter's current list, and unknown kinds return Unit.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView

class MediaGridLambda(private val view:MediaAttachmentGridView,private val kind:Int): () -> Any{
    override fun invoke(): Any {
        when(kind){
            0 -> return AttachmentGalleryAdapter(style = view.style, listener = MultiListenerAdapter(view, 20))
            1 -> return (view.h.e as RecyclerView).top -  (view.h.d as TextView).bottom
            2 -> {
                MediaAttachmentGridView.b(view, view.adapter.currentList)
                return Unit
            }
            // Kind 3 wires kinds 1 and 2 into a VisibleItemScrollListener.
            3 -> return VisibleItemScrollListener(checkIsOverview = MediaGridLambda(view,1) , updateHeader = MediaGridLambda(view,2))
        }
        val n = MediaAttachmentGridView.n
        return Unit
    }
}
