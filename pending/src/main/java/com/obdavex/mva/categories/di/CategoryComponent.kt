/*
 * Dagger component for the category screens: it takes app-wide bindings from AppComponent, adds
 * CategoryModule and InitializerModule under ActivityScope, and injects the categories activity
 * and its page fragments.
 */
package com.obdavex.mva.categories.di

import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CategoryModule::class, InitializerModule::class]
)
interface CategoryComponent {
    fun inject(activity: QuestCategoriesActivity)

    fun inject(fragment: QuestCategoryFragment)
}
