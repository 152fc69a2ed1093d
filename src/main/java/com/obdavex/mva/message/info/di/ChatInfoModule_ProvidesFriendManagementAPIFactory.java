/*
 * Produces the FriendManagementAPI by taking a Retrofit instance from the injected provider and
 * passing it to ChatInfoModule.providesFriendManagementAPI. Nothing is cached here: each get()
 * asks the provider for Retrofit again and calls the module again.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvidesFriendManagementAPIFactory implements Factory<FriendManagementAPI> {
  private final ChatInfoModule module;

  private final Provider<Retrofit> cxnRetrofitProvider;

  public ChatInfoModule_ProvidesFriendManagementAPIFactory(ChatInfoModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    this.module = module;
    this.cxnRetrofitProvider = cxnRetrofitProvider;
  }

  @Override
  public FriendManagementAPI get() {
    return providesFriendManagementAPI(module, cxnRetrofitProvider.get());
  }

  public static ChatInfoModule_ProvidesFriendManagementAPIFactory create(ChatInfoModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    return new ChatInfoModule_ProvidesFriendManagementAPIFactory(module, cxnRetrofitProvider);
  }

  /**
   * The Retrofit argument is whatever the caller supplies. If the module method returns null,
   * checkNotNullFromProvides rejects it with a NullPointerException.
   */
  public static FriendManagementAPI providesFriendManagementAPI(ChatInfoModule instance,
      Retrofit cxnRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFriendManagementAPI(cxnRetrofit));
  }
}
