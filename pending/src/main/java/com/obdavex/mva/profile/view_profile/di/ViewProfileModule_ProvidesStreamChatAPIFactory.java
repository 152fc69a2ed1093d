/*
 * Supplies the StreamChatAPI through ViewProfileModule.providesStreamChatAPI, with no dependencies
 * beyond the module. Its output type is the input of the GetProfileRemoteDataSource factory, the
 * first link of the get-profile chain.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;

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
    "rawtypes"
})
public final class ViewProfileModule_ProvidesStreamChatAPIFactory implements Factory<StreamChatAPI> {
  private final ViewProfileModule module;

  public ViewProfileModule_ProvidesStreamChatAPIFactory(ViewProfileModule module) {
    this.module = module;
  }

  @Override
  public StreamChatAPI get() {
    // Calls the module on every request; this class keeps no instance.
    return providesStreamChatAPI(module);
  }

  public static ViewProfileModule_ProvidesStreamChatAPIFactory create(ViewProfileModule module) {
    return new ViewProfileModule_ProvidesStreamChatAPIFactory(module);
  }

  public static StreamChatAPI providesStreamChatAPI(ViewProfileModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamChatAPI());
  }
}
