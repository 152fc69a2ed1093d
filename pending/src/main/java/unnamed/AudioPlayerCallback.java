/*
 * Adapts two MVAudioPlayerActivity actions to a one-argument function: variant 0 calls
 * pauseAudioPlayerFromUi with a Boolean, and any other variant calls seekAudioPlayerTo with a
 * Long.
 */
package unnamed;

import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity;

import kotlin.jvm.functions.Function1;

public final class AudioPlayerCallback implements Function1 {
    public final int variant;
    public final MVAudioPlayerActivity activity;

    public AudioPlayerCallback(MVAudioPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.variant;
        MVAudioPlayerActivity activity = this.activity;
        // The argument is cast to the type the variant expects, so passing a Long to variant 0 or
        // a Boolean to another variant throws ClassCastException.
        switch (i) {
            case 0:
                result = MVAudioPlayerActivity.pauseAudioPlayerFromUi(activity, ((Boolean) obj).booleanValue());
                break;
            default:
                result = MVAudioPlayerActivity.seekAudioPlayerTo(activity, ((Long) obj).longValue());
                break;
        }
        return result;
    }
}
