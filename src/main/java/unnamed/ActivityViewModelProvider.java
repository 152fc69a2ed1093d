/*
 * Supplies one of two parts of the audio player activity's view-model setup on demand: variant 0
 * returns its ViewModelStore, and any other variant returns its default creation extras.
 */
package unnamed;

import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider implements Function0 {
    public final int variant;
    public final MVAudioPlayerActivity activity;

    public ActivityViewModelProvider(MVAudioPlayerActivity mVAudioPlayerActivity, int variant) {
        this.variant = variant;
        this.activity = mVAudioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call reads from the activity at that moment.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                MVAudioPlayerActivity mVAudioPlayerActivity = this.activity;
                return mVAudioPlayerActivity.getDefaultViewModelCreationExtras();
        }
    }
}
