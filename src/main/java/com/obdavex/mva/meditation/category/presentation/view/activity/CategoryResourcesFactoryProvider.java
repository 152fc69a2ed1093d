/*
 * Kotlin Function0 that, each time it is invoked, fetches the CategoryResourcesActivity's default
 * ViewModel factory.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class CategoryResourcesFactoryProvider implements Function0 {
    public final CategoryResourcesActivity activity;

    public CategoryResourcesFactoryProvider(CategoryResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
