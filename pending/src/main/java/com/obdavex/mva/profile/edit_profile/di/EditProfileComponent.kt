/*
 * Dagger activity-scoped component that builds the edit-profile graph from EditProfileModule and
 * InitializerModule, takes other bindings from AppComponent, and injects them into
 * EditProfileActivity.
 */
package com.obdavex.mva.profile.edit_profile.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [EditProfileModule::class, InitializerModule::class],
    dependencies = [AppComponent::class]
)
interface EditProfileComponent {
    fun inject(editProfileActivity: EditProfileActivity)
}
