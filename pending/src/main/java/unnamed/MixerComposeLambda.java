/*
 * Compose callback bound to a MixerMeditationActivity and a dark-theme flag. invoke casts its
 * arguments to a Composer and an int flag word, then hands both, together with the activity and
 * the flag, to one of two static activity methods. Here the incoming int is passed through rather
 * than ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity;

import kotlin.jvm.functions.Function2;

public final class MixerComposeLambda implements Function2 {
    public final int kind;
    public final MixerMeditationActivity activity;
    public final boolean darkTheme;

    public MixerComposeLambda(MixerMeditationActivity activity, boolean darkTheme, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) flagsObject).intValue();
        // Kind 0 runs composeContent and every other kind runs composeThemedContent; the result is
        // returned unchanged.
        switch (kind) {
            case 0:
                return MixerMeditationActivity.composeContent(this.activity, this.darkTheme, composer, intValue);
            default:
                return MixerMeditationActivity.composeThemedContent(this.activity, this.darkTheme, composer, intValue);
        }
    }
}
