/*
 * Wraps a PathwaysQuizActivity as a Kotlin no-argument function whose invoke() returns that
 * activity's default ViewModel factory, read at each call rather than at construction.
 */
package com.obdavex.mva.pathways.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class PathwaysQuizFactoryProvider implements Function0 {
    public final PathwaysQuizActivity activity;

    public PathwaysQuizFactoryProvider(PathwaysQuizActivity pathwaysQuizActivity) {
        this.activity = pathwaysQuizActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
