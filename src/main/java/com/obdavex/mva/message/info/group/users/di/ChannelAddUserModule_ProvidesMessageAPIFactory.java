/*
 * Supplies a MessageAPI straight from ChannelAddUserModule with no other dependencies, making it
 * the root of the chain that leads to the remote data source and repository.
 */
package com.obdavex.mva.message.info.group.users.di;

import com.obdavex.mva.message.createchannel.api.MessageAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChannelAddUserModule_ProvidesMessageAPIFactory implements Factory<MessageAPI> {
  private final ChannelAddUserModule module;

  public ChannelAddUserModule_ProvidesMessageAPIFactory(ChannelAddUserModule module) {
    this.module = module;
  }

  @Override
  public MessageAPI get() {
    // Calls the module each time; any caching comes from the wrapper the component applies.
    return providesMessageAPI(module);
  }

  public static ChannelAddUserModule_ProvidesMessageAPIFactory create(ChannelAddUserModule module) {
    return new ChannelAddUserModule_ProvidesMessageAPIFactory(module);
  }

  public static MessageAPI providesMessageAPI(ChannelAddUserModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageAPI());
  }
}
