/*
 * Supplies a CreateChannelRemoteDataSource by taking a MessageAPI from its provider and passing it
 * to the module's provideCreateChannelRemoteDataSource. The static method does the same for
 * callers that already have a MessageAPI. The ActivityScope metadata only labels the binding. The
 * component gives it one instance per component by wrapping this factory in DoubleCheck.
 */
package com.obdavex.mva.message.creategroupchannel.di;

import com.obdavex.mva.message.createchannel.api.MessageAPI;
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChannelModule_ProvideCreateChannelRemoteDataSourceFactory implements Factory<CreateChannelRemoteDataSource> {
  private final CreateGroupChannelModule module;

  private final Provider<MessageAPI> messageAPIProvider;

  public CreateGroupChannelModule_ProvideCreateChannelRemoteDataSourceFactory(
      CreateGroupChannelModule module, Provider<MessageAPI> messageAPIProvider) {
    this.module = module;
    this.messageAPIProvider = messageAPIProvider;
  }

  @Override
  public CreateChannelRemoteDataSource get() {
    // In the component, messageAPIProvider is itself DoubleCheck-wrapped. So repeated calls would
    // all pass the same MessageAPI to the module.
    return provideCreateChannelRemoteDataSource(module, messageAPIProvider.get());
  }

  public static CreateGroupChannelModule_ProvideCreateChannelRemoteDataSourceFactory create(
      CreateGroupChannelModule module, Provider<MessageAPI> messageAPIProvider) {
    return new CreateGroupChannelModule_ProvideCreateChannelRemoteDataSourceFactory(module, messageAPIProvider);
  }

  public static CreateChannelRemoteDataSource provideCreateChannelRemoteDataSource(
      CreateGroupChannelModule instance, MessageAPI messageAPI) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null data source is therefore never handed on to the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRemoteDataSource(messageAPI));
  }
}
