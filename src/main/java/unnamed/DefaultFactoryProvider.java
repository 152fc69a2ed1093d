/*
 * Lazy supplier that returns the MeditationMixerActivity's default view model provider factory,
 * read again on each invoke.
 */
package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider implements Function0 {
    public final MeditationMixerActivity activity;

    public DefaultFactoryProvider(MeditationMixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
