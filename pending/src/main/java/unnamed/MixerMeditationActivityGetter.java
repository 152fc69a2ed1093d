/*
 * Function0 adapter bound to one MixerMeditationActivity. On each invoke it runs one of eight
 * static lambda bodies of that activity, picked by kind, and returns that body's result. Kinds 0
 * to 6 map to fixed bodies. Kind 7 and every other value, negatives included, fall through to
 * openProgressAndFinish.
 */
package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity;

import kotlin.jvm.functions.Function0;

public final class MixerMeditationActivityGetter implements Function0 {
    public final int kind;
    public final MixerMeditationActivity activity;

    public MixerMeditationActivityGetter(MixerMeditationActivity mixerMeditationActivity, int kind) {
        this.kind = kind;
        this.activity = mixerMeditationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke runs the chosen body again and any side effects
        // repeat.
        switch (this.kind) {
            case 0:
                return MixerMeditationActivity.navigateToCompletionAction$lambda$11(this.activity);
            case 1:
                return MixerMeditationActivity.finishActivity$lambda$0(this.activity);
            case 2:
                return MixerMeditationActivity.trackMediaOpened$lambda$18(this.activity);
            case 3:
                return MixerMeditationActivity.refreshPrimaryMedia$lambda$10(this.activity);
            case 4:
                return MixerMeditationActivity.createNavigator$lambda$13(this.activity);
            case 5:
                return MixerMeditationActivity.appendStreakLog$lambda$5(this.activity);
            case 6:
                return MixerMeditationActivity.clearMixerNotice$lambda$9(this.activity);
            default:
                return MixerMeditationActivity.openProgressAndFinish$lambda$3(this.activity);
        }
    }
}
