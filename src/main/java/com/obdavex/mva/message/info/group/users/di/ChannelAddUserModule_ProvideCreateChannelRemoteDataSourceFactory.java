/*
 * Builds a CreateChannelRemoteDataSource for the dependency graph by handing a MessageAPI to
 * ChannelAddUserModule's provide method. Each get call first pulls a MessageAPI from the injected
 * provider and then delegates to the static provide method. That static method can also be called
 * directly with a module and an API, and it rejects a null result from the module.
 */
package com.obdavex.mva.message.info.group.users.di;

import com.obdavex.mva.message.createchannel.api.MessageAPI;
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChannelAddUserModule_ProvideCreateChannelRemoteDataSourceFactory implements Factory<CreateChannelRemoteDataSource> {
  private final ChannelAddUserModule module;

  /**
   * Read lazily, only inside get, so building this factory does not yet require a MessageAPI to
   * exist.
   */
  private final Provider<MessageAPI> messageAPIProvider;

  public ChannelAddUserModule_ProvideCreateChannelRemoteDataSourceFactory(ChannelAddUserModule module,
      Provider<MessageAPI> messageAPIProvider) {
    this.module = module;
    this.messageAPIProvider = messageAPIProvider;
  }

  @Override
  public CreateChannelRemoteDataSource get() {
    // Whether this returns a new or a shared data source depends on how callers wrap the factory;
    // the component in this package wraps it in DoubleCheck, so it is built once.
    return provideCreateChannelRemoteDataSource(module, messageAPIProvider.get());
  }

  public static ChannelAddUserModule_ProvideCreateChannelRemoteDataSourceFactory create(
      ChannelAddUserModule module, Provider<MessageAPI> messageAPIProvider) {
    return new ChannelAddUserModule_ProvideCreateChannelRemoteDataSourceFactory(module, messageAPIProvider);
  }

  public static CreateChannelRemoteDataSource provideCreateChannelRemoteDataSource(
      ChannelAddUserModule instance, MessageAPI messageAPI) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null spread into dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRemoteDataSource(messageAPI));
  }
}
