/*
 * Once the MediaPlayer reports the video prepared, hides the activity's progress bar, starts
 * playback in the VideoView and shows the media controller. A null binding throws
 * UninitializedPropertyAccessException, the same error Kotlin raises for an unset lateinit
 * property.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView
import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity

class VideoPreparedListener2(
    val activity: AttachmentMediaActivity,
    val videoView: VideoView,
    val mediaController: BackKeyMediaController,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        val hidden = AttachmentMediaActivity.n
        val binding = activity.binding
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        val progressBar: View = binding.progressBar as ProgressBar
        progressBar.visibility = View.GONE
        videoView.start()
        mediaController.show()
    }
}
