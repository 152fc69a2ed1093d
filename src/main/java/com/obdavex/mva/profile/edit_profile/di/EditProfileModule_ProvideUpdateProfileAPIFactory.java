/*
 * Supplies UpdateProfileAPI by calling EditProfileModule.provideUpdateProfileAPI, which takes no
 * inputs, so this factory holds only the module.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.obdavex.module_profile.api.UpdateProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileModule_ProvideUpdateProfileAPIFactory implements Factory<UpdateProfileAPI> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideUpdateProfileAPIFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileAPI get() {
    // Calls the module on every get(); DaggerEditProfileComponent wraps this factory in
    // DoubleCheck, so only one API object is made per component.
    return provideUpdateProfileAPI(module);
  }

  public static EditProfileModule_ProvideUpdateProfileAPIFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideUpdateProfileAPIFactory(module);
  }

  public static UpdateProfileAPI provideUpdateProfileAPI(EditProfileModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfileAPI());
  }
}
