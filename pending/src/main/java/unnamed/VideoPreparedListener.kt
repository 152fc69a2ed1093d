/*
 * Updates the fragment's views once its MediaPlayer is prepared. It sets the fragment's j flag and
 * then, depending on k, either hides g, d and f, or shows g and f while keeping d hidden.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryVideoPageFragment

class VideoPreparedListener(
    val fragment: AttachmentGalleryVideoPageFragment
) : MediaPlayer.OnPreparedListener
{
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        fragment.j = true
        if (fragment.k) {
            // h must be non-null here, or !! throws.
            fragment.h!!.g.visibility = View.GONE
            fragment.h!!.d.visibility = View.GONE
            fragment.h!!.f.visibility = View.GONE
        } else {
            fragment.h!!.g.visibility = View.VISIBLE
            fragment.h!!.d.visibility = View.GONE
            fragment.h!!.f.visibility = View.VISIBLE
        }
    }
}
