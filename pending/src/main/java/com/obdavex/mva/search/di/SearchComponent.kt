/*
 * Dagger component for the search screen that combines AppComponent's bindings with SearchModule
 * at activity scope and injects SearchActivity.
 */
package com.obdavex.mva.search.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.search.presentation.ui.SearchActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class])
interface SearchComponent {
  fun inject(searchActivity: SearchActivity)
}
