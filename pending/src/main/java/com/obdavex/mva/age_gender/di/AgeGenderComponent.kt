/*
 * Dagger setup that injects the age and gender capture activity. It combines four modules under
 * one activity scope and takes any other bindings they need from AppComponent.
 */
package com.obdavex.mva.age_gender.di

import com.obdavex.mva.age_gender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.edit_profile.di.EditProfileModule
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import dagger.Component

/**
 * Scoped bindings in the modules live as long as one instance of this component, so the activity
 * gets one shared repository and one shared factory.
 */
@ActivityScope
@Component(
  modules = [
    AgeGenderModule::class,
    UpdateMetaTagModule::class,
    EditProfileModule::class,
    InitializerModule::class
  ],
  dependencies = [
    AppComponent::class
  ]
)
interface AgeGenderComponent {
  /**
   * Fills the activity's injected members; they can be used only after this call.
   */
  fun inject(activity: CaptureAgeGenderActivity)
}
