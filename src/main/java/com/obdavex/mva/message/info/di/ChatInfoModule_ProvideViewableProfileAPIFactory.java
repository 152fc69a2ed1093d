/*
 * Supplies the ViewableProfileAPI that ChatInfoModule creates. It takes no inputs, so get() just
 * calls the module.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.module_profile.api.ViewableProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvideViewableProfileAPIFactory implements Factory<ViewableProfileAPI> {
  private final ChatInfoModule module;

  public ChatInfoModule_ProvideViewableProfileAPIFactory(ChatInfoModule module) {
    this.module = module;
  }

  @Override
  public ViewableProfileAPI get() {
    return provideViewableProfileAPI(module);
  }

  public static ChatInfoModule_ProvideViewableProfileAPIFactory create(ChatInfoModule module) {
    return new ChatInfoModule_ProvideViewableProfileAPIFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException. The component
   * wraps this factory in DoubleCheck, so the module method runs once per component instance.
   */
  public static ViewableProfileAPI provideViewableProfileAPI(ChatInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewableProfileAPI());
  }
}
