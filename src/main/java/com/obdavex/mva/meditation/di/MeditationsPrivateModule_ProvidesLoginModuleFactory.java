/*
 * Supplies a LoginModule by calling MeditationsPrivateModule.providesLoginModule with no other
 * inputs. This binding is nullable, so get() may return null.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsPrivateModule_ProvidesLoginModuleFactory implements Factory<LoginModule> {
  private final MeditationsPrivateModule module;

  public MeditationsPrivateModule_ProvidesLoginModuleFactory(MeditationsPrivateModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public LoginModule get() {
    return providesLoginModule(module);
  }

  public static MeditationsPrivateModule_ProvidesLoginModuleFactory create(
      MeditationsPrivateModule module) {
    return new MeditationsPrivateModule_ProvidesLoginModuleFactory(module);
  }

  @Nullable
  public static LoginModule providesLoginModule(MeditationsPrivateModule instance) {
    // No null check is applied here, unlike the non-null bindings, so a null from the module
    // passes straight through to whatever injects LoginModule.
    return instance.providesLoginModule();
  }
}
