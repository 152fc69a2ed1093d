/*
 * Supplies the MessageAPI from CreateChannelModule.providesMessageAPI, which takes no
 * dependencies, making it the root of the create-channel chain on which the remote data source,
 * repository and view-model factory build.
 */
package com.obdavex.mva.message.createchannel.di;

import com.obdavex.mva.message.createchannel.api.MessageAPI;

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
public final class CreateChannelModule_ProvidesMessageAPIFactory implements Factory<MessageAPI> {
  private final CreateChannelModule module;

  public CreateChannelModule_ProvidesMessageAPIFactory(CreateChannelModule module) {
    this.module = module;
  }

  @Override
  public MessageAPI get() {
    return providesMessageAPI(module);
  }

  public static CreateChannelModule_ProvidesMessageAPIFactory create(CreateChannelModule module) {
    return new CreateChannelModule_ProvidesMessageAPIFactory(module);
  }

  public static MessageAPI providesMessageAPI(CreateChannelModule instance) {
    // A null return from the module is rejected with an exception instead of being passed to the
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageAPI());
  }
}
