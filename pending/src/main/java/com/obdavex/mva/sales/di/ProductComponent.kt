/*
 * Dagger component for the product info screens. It takes AppComponent as a dependency for shared
 * bindings and combines the quest, initializer, image asset and sales modules under ActivityScope
 * to inject ProductInfoActivity and ProductInfoFragment.
 */
package com.obdavex.mva.sales.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity
import com.obdavex.mva.sales.presentation.view.fragment.ProductInfoFragment

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [QuestModule::class, InitializerModule::class, ImageAssetModule::class,
        SalesModule::class]
)
interface ProductComponent {

  fun inject(productInfoActivity: ProductInfoActivity)
  fun inject(productInfoFragment: ProductInfoFragment)
}
