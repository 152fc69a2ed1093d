/*
 * Click listener for the player fragment. Each instance stores a fragment and an action code, and
 * onClick forwards the fragment and the clicked view to the static MVPlayerFragment handler that
 * matches the code. Fourteen handlers share this one class.
 */
package unnamed;

import android.view.View;

import com.obdavex.mva.common.mvplayer.MVPlayerFragment;

public final class MVPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final MVPlayerFragment fragment;

    /**
     * Codes 0 to 12 each pick a specific handler; any other value, negative included, goes to
     * onVideoSwitchClick instead of throwing.
     */
    public MVPlayerClickListener(MVPlayerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // e.g. action 2 runs onPlaybackSpeedClick, while action 13 and action 99 both reach the
        // default onVideoSwitchClick.
        switch (this.action) {
            case 0:
                MVPlayerFragment.onPipButtonClick(this.fragment, view);
                return;
            case 1:
                MVPlayerFragment.onMuteClick(this.fragment, view);
                return;
            case 2:
                MVPlayerFragment.onPlaybackSpeedClick(this.fragment, view);
                return;
            case 3:
                MVPlayerFragment.onBackClick(this.fragment, view);
                return;
            case 4:
                MVPlayerFragment.onBackPressedClick(this.fragment, view);
                return;
            case 5:
                MVPlayerFragment.onFullScreenClick(this.fragment, view);
                return;
            case 6:
                MVPlayerFragment.onPlayerLessonClick(this.fragment, view);
                return;
            case 7:
                MVPlayerFragment.onAudioViewClick(this.fragment, view);
                return;
            case 8:
                MVPlayerFragment.onVideoTextClick(this.fragment, view);
                return;
            case 9:
                MVPlayerFragment.onPlayerTypeTextClick(this.fragment, view);
                return;
            case 10:
                MVPlayerFragment.onVideoViewSelected(this.fragment, view);
                return;
            case 11:
                MVPlayerFragment.onAudioTextClick(this.fragment, view);
                return;
            case 12:
                MVPlayerFragment.onPlayerTypeIconClick(this.fragment, view);
                return;
            default:
                MVPlayerFragment.onVideoSwitchClick(this.fragment, view);
                return;
        }
    }
}
