/*
 * Supplies a PremiumEventsAPI by delegating to LiveEventDetailModule.providesPremiumEventsAPI and
 * rejecting a null result. create wraps a module in a Factory whose get() calls the static
 * providesPremiumEventsAPI, and callers can also use that static method directly without a factory
 * instance.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.events.data.api.PremiumEventsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveEventDetailModule_ProvidesPremiumEventsAPIFactory implements Factory<PremiumEventsAPI> {
  private final LiveEventDetailModule module;

  public LiveEventDetailModule_ProvidesPremiumEventsAPIFactory(LiveEventDetailModule module) {
    this.module = module;
  }

  @Override
  public PremiumEventsAPI get() {
    return providesPremiumEventsAPI(module);
  }

  public static LiveEventDetailModule_ProvidesPremiumEventsAPIFactory create(
      LiveEventDetailModule module) {
    return new LiveEventDetailModule_ProvidesPremiumEventsAPIFactory(module);
  }

  public static PremiumEventsAPI providesPremiumEventsAPI(LiveEventDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumEventsAPI());
  }
}
