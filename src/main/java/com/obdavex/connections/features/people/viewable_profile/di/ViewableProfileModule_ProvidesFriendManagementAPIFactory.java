/*
 * Creates the FriendManagementAPI from a Retrofit instance. get() resolves the Retrofit provider
 * and passes the result through the static providesFriendManagementAPI to the module, whose result
 * must be non-null.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvidesFriendManagementAPIFactory implements Factory<FriendManagementAPI> {
  private final ViewableProfileModule module;

  /**
   * Provider of the Retrofit that the API is built on. It is resolved on every get(), so this
   * factory holds no Retrofit itself.
   */
  private final Provider<Retrofit> cxnRetrofitProvider;

  public ViewableProfileModule_ProvidesFriendManagementAPIFactory(ViewableProfileModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    this.module = module;
    this.cxnRetrofitProvider = cxnRetrofitProvider;
  }

  @Override
  public FriendManagementAPI get() {
    return providesFriendManagementAPI(module, cxnRetrofitProvider.get());
  }

  public static ViewableProfileModule_ProvidesFriendManagementAPIFactory create(
      ViewableProfileModule module, Provider<Retrofit> cxnRetrofitProvider) {
    return new ViewableProfileModule_ProvidesFriendManagementAPIFactory(module, cxnRetrofitProvider);
  }

  public static FriendManagementAPI providesFriendManagementAPI(ViewableProfileModule instance,
      Retrofit cxnRetrofit) {
    // A null API from the module triggers a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFriendManagementAPI(cxnRetrofit));
  }
}
