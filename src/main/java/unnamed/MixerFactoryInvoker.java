/*
 * A Function0 that returns the captured MixerMeditationActivity's default ViewModelProvider
 * factory, fetching it on each invocation rather than once at construction.
 */
package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity;

import kotlin.jvm.functions.Function0;

public final class MixerFactoryInvoker implements Function0 {
    public final MixerMeditationActivity activity;

    public MixerFactoryInvoker(MixerMeditationActivity mixerMeditationActivity) {
        this.activity = mixerMeditationActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
