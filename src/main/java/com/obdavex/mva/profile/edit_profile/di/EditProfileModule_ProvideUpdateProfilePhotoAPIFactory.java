/*
 * Supplies UpdateProfilePhotoAPI from EditProfileModule.provideUpdateProfilePhotoAPI; with no
 * inputs, the module reference is the factory's only state.
 */
package com.obdavex.mva.profile.edit_profile.di;

import com.obdavex.module_profile.api.UpdateProfilePhotoAPI;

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
public final class EditProfileModule_ProvideUpdateProfilePhotoAPIFactory implements Factory<UpdateProfilePhotoAPI> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideUpdateProfilePhotoAPIFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfilePhotoAPI get() {
    // No caching happens here: the module method runs on each call, and the single shared instance
    // comes only from the DoubleCheck wrapper in DaggerEditProfileComponent.
    return provideUpdateProfilePhotoAPI(module);
  }

  public static EditProfileModule_ProvideUpdateProfilePhotoAPIFactory create(
      EditProfileModule module) {
    return new EditProfileModule_ProvideUpdateProfilePhotoAPIFactory(module);
  }

  public static UpdateProfilePhotoAPI provideUpdateProfilePhotoAPI(EditProfileModule instance) {
    // A null from the module becomes a NullPointerException at this point rather than later inside
    // the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfilePhotoAPI());
  }
}
