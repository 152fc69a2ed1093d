/*
 * Handles MediaPlayer errors in one of two ways picked by kind. Kind 0 sets a Compose MutableState
 * to false and invokes an ActionLambda3 owner. Any other kind hides a ProgressBar and invokes a
 * Function0.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import androidx.compose.runtime.MutableState;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

import kotlin.jvm.functions.Function0;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final int kind;
    public final Object owner;
    public final Object state;

    public MediaErrorListener(Object owner, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {

        switch (kind) {
            case 0:
                MutableState mutableState = ((MutableState) state);
                int i = MediaGalleryPreviewActivity.k;
                mutableState.setValue(Boolean.FALSE);
                ((ActionLambda3) owner).invoke();
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // its completion listener.
                return true;

            default:
                ProgressBar progress = (ProgressBar) owner;
                // 8 is View.GONE, so the bar also gives up its layout space.
                progress.setVisibility(8);

                ((Function0) state).invoke();
                return true;
        }
    }
}
