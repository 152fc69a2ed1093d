/*
 * Creates a GetProfileRemoteDataSource by resolving a StreamChatAPI and handing it to
 * ViewProfileModule.providesGetProfileRemoteDataSource. Its input type is what the StreamChatAPI
 * factory returns, and its output type is what the GetProfileRepository factory takes. A null
 * result is rejected.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory implements Factory<GetProfileRemoteDataSource> {
  private final ViewProfileModule module;

  // Held unresolved until get(), so constructing this factory does not obtain an API instance.
  private final Provider<StreamChatAPI> streamChatAPIProvider;

  public ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory(ViewProfileModule module,
      Provider<StreamChatAPI> streamChatAPIProvider) {
    this.module = module;
    this.streamChatAPIProvider = streamChatAPIProvider;
  }

  @Override
  public GetProfileRemoteDataSource get() {
    // The API is requested from the provider before the module is called, once per get(). If the
    // provider throws, the module is never reached.
    return providesGetProfileRemoteDataSource(module, streamChatAPIProvider.get());
  }

  public static ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory create(
      ViewProfileModule module, Provider<StreamChatAPI> streamChatAPIProvider) {
    return new ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory(module, streamChatAPIProvider);
  }

  public static GetProfileRemoteDataSource providesGetProfileRemoteDataSource(
      ViewProfileModule instance, StreamChatAPI streamChatAPI) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetProfileRemoteDataSource(streamChatAPI));
  }
}
