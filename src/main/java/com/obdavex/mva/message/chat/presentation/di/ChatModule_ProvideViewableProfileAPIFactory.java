/*
 * Wraps ChatModule.provideViewableProfileAPI as a factory with no inputs: get and the static
 * helper both end in the module call, and a null result is turned into an exception.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.module_profile.api.ViewableProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvideViewableProfileAPIFactory implements Factory<ViewableProfileAPI> {
  private final ChatModule module;

  public ChatModule_ProvideViewableProfileAPIFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ViewableProfileAPI get() {
    // Each call reaches the module again; a single shared instance comes only from the DoubleCheck
    // wrapper that the component applies.
    return provideViewableProfileAPI(module);
  }

  public static ChatModule_ProvideViewableProfileAPIFactory create(ChatModule module) {
    return new ChatModule_ProvideViewableProfileAPIFactory(module);
  }

  public static ViewableProfileAPI provideViewableProfileAPI(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewableProfileAPI());
  }
}
