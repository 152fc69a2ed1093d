/*
 * Handles a click in one of two ways, picked by the kind given at construction. Kind 0 treats the
 * target as a screen-recording handler and switches its floating button together with the
 * microphone and audio mode. Any other kind treats the target as a fragment and sends a back press
 * to its activity.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 does nothing when no context is available. With a context but no floating button,
        // it skips the button step and goes straight to the mute block.
        switch (this.kind) {
            case 0:
                ScreenRecordingHandler handler = (ScreenRecordingHandler) this.target;
                Context context = ContextProvider.getContext();
                if (context != null) {
                    com.instabug.bug.view.floatingactionbutton.b button = handler.floatingButton;
                    if (button != null) {
                        if (button.x) {
                            button.e();
                        } else {
                            button.f();
                        }
                        // The flag is read again after e or f has been called on the button, so
                        // this branch follows its value after that call. When it is set, the audio
                        // mode is reset and the handler is marked unmuted; otherwise control falls
                        // to the mute block below.
                        if (button.x) {
                            VideoOps.resetAudioMode(context);
                            handler.microphoneMuted = false;
                            break;
                        }
                    }
                    // Mode 0 is AudioManager.MODE_NORMAL. Muting is requested only if the
                    // microphone is not already muted, but the handler's flag is set to true
                    // either way.
                    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                    audioManager.setMode(0);
                    if (!audioManager.isMicrophoneMute()) {
                        audioManager.setMicrophoneMute(true);
                    }
                    handler.microphoneMuted = true;
                    break;
                }
                break;
            default:
                Fragment fragment = (com.instabug.bug.internal.video.e) this.target;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                    break;
                }
                break;
        }
    }
}
