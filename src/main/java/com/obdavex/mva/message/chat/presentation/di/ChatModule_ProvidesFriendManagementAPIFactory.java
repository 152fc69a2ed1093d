/*
 * Turns a Retrofit instance into a FriendManagementAPI by handing it to
 * ChatModule.providesFriendManagementAPI and rejecting a null result. In the component, the
 * Retrofit comes from the DoubleCheck-wrapped providesRetrofit provider, and this factory is
 * wrapped as well, so each component builds one API object from one Retrofit.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvidesFriendManagementAPIFactory implements Factory<FriendManagementAPI> {
  private final ChatModule module;

  private final Provider<Retrofit> cxnRetrofitProvider;

  public ChatModule_ProvidesFriendManagementAPIFactory(ChatModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    this.module = module;
    this.cxnRetrofitProvider = cxnRetrofitProvider;
  }

  @Override
  public FriendManagementAPI get() {
    // The Retrofit is requested first; if obtaining it throws, the module method is never reached.
    return providesFriendManagementAPI(module, cxnRetrofitProvider.get());
  }

  public static ChatModule_ProvidesFriendManagementAPIFactory create(ChatModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    return new ChatModule_ProvidesFriendManagementAPIFactory(module, cxnRetrofitProvider);
  }

  public static FriendManagementAPI providesFriendManagementAPI(ChatModule instance,
      Retrofit cxnRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFriendManagementAPI(cxnRetrofit));
  }
}
