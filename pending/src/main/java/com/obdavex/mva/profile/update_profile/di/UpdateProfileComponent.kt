/*
 * Dagger component at activity scope that takes bindings from AppComponent, UpdateMetaTagModule
 * and InitializerModule to fill ChangePasswordActivity.
 */
package com.obdavex.mva.profile.update_profile.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.view_profile.presentation.view.change_password.ChangePasswordActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [UpdateMetaTagModule::class, InitializerModule::class]
)
interface UpdateProfileComponent {

    /**
     * Fills the activity's injected fields; they stay unset until this is called.
     */
    fun inject(changePasswordActivity: ChangePasswordActivity)
}
