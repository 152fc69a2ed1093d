/*
 * Kotlin zero-argument function that returns the held activity's default view model factory each
 * time it is invoked, without caching the result.
 */
package com.obdavex.mva.meditation.rated.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider
implements Function0 {
    public final RatedMeditationsActivity activity;

    public ViewModelFactoryProvider(RatedMeditationsActivity ratedMeditationsActivity) {
        this.activity = ratedMeditationsActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
