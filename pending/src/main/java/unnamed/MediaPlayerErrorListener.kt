/*
 * Handles MediaPlayer errors, with variant choosing the reaction. Variant 0 shows a toast using
 * the gallery video page fragment's context, 1 hides the media activity's progress bar and then
 * toasts, and any other value makes a null-safe call on a property of source.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryVideoPageFragment

public class MediaPlayerErrorListener(
    public val source: Any,
    public val variant: Int
) : MediaPlayer.OnErrorListener {
    public override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean = when (variant) {
        0 -> {
            val fragment: Fragment = source as AttachmentGalleryVideoPageFragment
            // requireContext throws if the fragment is no longer attached when the error arrives.
            Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(2132020023), Toast.LENGTH_SHORT).show()
            true
        }

        1 -> {
            val activity = source as AttachmentMediaActivity
            activity.binding.progressBar.visibility = View.GONE
            Toast.makeText(activity, 2132020080, Toast.LENGTH_SHORT).show()
            true
        }

        else -> {
            (source as com.instabug.bug.internal.video.e).l?.a()
            // Unlike the true returned by the other branches, false tells MediaPlayer the error
            // was not handled, so it goes on to call its completion listener.
            false
        }
    }
}
