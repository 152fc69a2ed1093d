/*
 * A composable content lambda that, given a composer and change flags, renders content for the
 * captured activity and media. Type 0 renders the meditation theme wrapper, and any other type
 * renders the completion screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity;

import kotlin.jvm.functions.Function2;

public final class MeditationCompletionLambda implements Function2 {
    public final int type;
    public final MeditationCompletionActivity activity;
    public final OVMedia media;

    public MeditationCompletionLambda(MeditationCompletionActivity meditationCompletionActivity, OVMedia oVMedia, int i) {
        this.type = i;
        this.activity = meditationCompletionActivity;
        this.media = oVMedia;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        int i = this.type;
        Composer currentComposer = (Composer) composer;
        // The change bits pass unchanged to whichever static method is chosen.
        int changed = (Integer) n;
        switch (i) {
            case 0: {
                return MeditationCompletionActivity.composeMeditationTheme(this.activity, this.media, currentComposer, changed);
            }
        }
        // Reached for every type other than 0, so negative or unknown values also render the
        // completion screen.
        return MeditationCompletionActivity.composeCompletionScreen(this.activity, this.media, currentComposer, changed);
    }
}
