/*
 * Supplies ViewableProfileAPI straight from the module's no-argument method, so the factory holds
 * only the module and needs no providers.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.module_profile.api.ViewableProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvideViewableProfileAPIFactory implements Factory<ViewableProfileAPI> {
  private final ViewableProfileModule module;

  public ViewableProfileModule_ProvideViewableProfileAPIFactory(ViewableProfileModule module) {
    this.module = module;
  }

  @Override
  public ViewableProfileAPI get() {
    return provideViewableProfileAPI(module);
  }

  public static ViewableProfileModule_ProvideViewableProfileAPIFactory create(
      ViewableProfileModule module) {
    return new ViewableProfileModule_ProvideViewableProfileAPIFactory(module);
  }

  public static ViewableProfileAPI provideViewableProfileAPI(ViewableProfileModule instance) {
    // The module's return value is null-checked, so a null result throws a NullPointerException
    // instead of reaching dependents. Each get() calls the module anew, because no instance is
    // stored.
    return Preconditions.checkNotNullFromProvides(instance.provideViewableProfileAPI());
  }
}
