/*
 * Supplies a MessageAPI by calling the module's providesMessageAPI, which takes no dependencies.
 * get and the static method give the same result, and a null return is rejected with a
 * NullPointerException. This class keeps no instance of its own between calls.
 */
package com.obdavex.mva.message.creategroupchannel.di;

import com.obdavex.mva.message.createchannel.api.MessageAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChannelModule_ProvidesMessageAPIFactory implements Factory<MessageAPI> {
  private final CreateGroupChannelModule module;

  public CreateGroupChannelModule_ProvidesMessageAPIFactory(CreateGroupChannelModule module) {
    this.module = module;
  }

  @Override
  public MessageAPI get() {
    return providesMessageAPI(module);
  }

  public static CreateGroupChannelModule_ProvidesMessageAPIFactory create(
      CreateGroupChannelModule module) {
    return new CreateGroupChannelModule_ProvidesMessageAPIFactory(module);
  }

  public static MessageAPI providesMessageAPI(CreateGroupChannelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessageAPI());
  }
}
