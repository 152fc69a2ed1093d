/*
 * Kotlin Function0 that returns the CategoriesActivity's default ViewModel factory each time it is
 * invoked, not at construction.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class CategoriesFactoryProvider implements Function0 {
    public final CategoriesActivity activity;

    public CategoriesFactoryProvider(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
