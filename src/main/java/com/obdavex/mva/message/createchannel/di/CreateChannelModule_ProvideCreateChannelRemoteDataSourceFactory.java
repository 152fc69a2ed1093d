/*
 * Supplies the CreateChannelRemoteDataSource by passing a MessageAPI from its provider to
 * CreateChannelModule.provideCreateChannelRemoteDataSource. It sits between the MessageAPI factory
 * and the repository factory in the component's chain, so the data source receives whatever
 * MessageAPI the injected provider yields. The class caches nothing; DaggerCreateChannelComponent
 * wraps both it and the MessageAPI provider in DoubleCheck, making each a single instance per
 * component.
 */
package com.obdavex.mva.message.createchannel.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChannelModule_ProvideCreateChannelRemoteDataSourceFactory implements Factory<CreateChannelRemoteDataSource> {
  private final CreateChannelModule module;

  private final Provider<MessageAPI> messageAPIProvider;

  public CreateChannelModule_ProvideCreateChannelRemoteDataSourceFactory(CreateChannelModule module,
      Provider<MessageAPI> messageAPIProvider) {
    this.module = module;
    this.messageAPIProvider = messageAPIProvider;
  }

  @Override
  public CreateChannelRemoteDataSource get() {
    return provideCreateChannelRemoteDataSource(module, messageAPIProvider.get());
  }

  public static CreateChannelModule_ProvideCreateChannelRemoteDataSourceFactory create(
      CreateChannelModule module, Provider<MessageAPI> messageAPIProvider) {
    return new CreateChannelModule_ProvideCreateChannelRemoteDataSourceFactory(module, messageAPIProvider);
  }

  public static CreateChannelRemoteDataSource provideCreateChannelRemoteDataSource(
      CreateChannelModule instance, MessageAPI messageAPI) {
    // A null from the module method fails here with an exception instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRemoteDataSource(messageAPI));
  }
}
