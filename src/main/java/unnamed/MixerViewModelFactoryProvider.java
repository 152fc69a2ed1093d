/*
 * Supplier that returns the mixer activity's default ViewModel provider factory, reading it when
 * invoked rather than at construction.
 */
package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity;

import kotlin.jvm.functions.Function0;

public final class MixerViewModelFactoryProvider implements Function0 {

    public final MeditationMixerActivity activity;

    public MixerViewModelFactoryProvider(MeditationMixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached; each call asks the activity again.
        return activity.getDefaultViewModelProviderFactory();
    }
}
