/*
 * Wires the object graph for ChannelAddUserActivity. The Builder collects two modules and the
 * required MVAnalyticsEntryPoint, fills in default modules when none were set, and creates the
 * component. The component builds memoized providers for LoginModule, MessageAPI, the remote data
 * source and the repository, in that dependency order. Injecting an activity then sets its two
 * view model factory fields: one built from the shared login module and repository, the other
 * created fresh with no arguments.
 */
package com.obdavex.mva.message.info.group.users.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import unnamed.MVAnalyticsEntryPoint;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.message.createchannel.api.MessageAPI;
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity;
import com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity_MembersInjector;
import com.obdavex.mva.message.info.group.users.presentation.viewmodel.ChannelAddUserViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChannelAddUserComponent {
  private DaggerChannelAddUserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChannelAddUserModule channelAddUserModule;

    private InitializerModule initializerModule;

    /**
     * Unlike the two modules, this has no default and must be supplied before build.
     */
    private MVAnalyticsEntryPoint appComponent;

    private Builder() {
    }

    public Builder channelAddUserModule(ChannelAddUserModule channelAddUserModule) {
      // Passing null throws at once, so a module that was explicitly set is never null.
      this.channelAddUserModule = Preconditions.checkNotNull(channelAddUserModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(MVAnalyticsEntryPoint appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Falls back to no-argument module instances when none were supplied, so callers may skip both
     * module setters.
     */
    public ChannelAddUserComponent build() {
      if (channelAddUserModule == null) {
        this.channelAddUserModule = new ChannelAddUserModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // Throws IllegalStateException if appComponent was never set, because there is no default
      // for it.
      Preconditions.checkBuilderRequirement(appComponent, MVAnalyticsEntryPoint.class);
      return new ChannelAddUserComponentImpl(channelAddUserModule, initializerModule, appComponent);
    }
  }

  private static final class ChannelAddUserComponentImpl implements ChannelAddUserComponent {
    private final ChannelAddUserComponentImpl channelAddUserComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<MessageAPI> providesMessageAPIProvider;

    private Provider<CreateChannelRemoteDataSource> provideCreateChannelRemoteDataSourceProvider;

    private Provider<CreateChannelRepository> provideCreateChannelRepositoryProvider;

    private ChannelAddUserComponentImpl(ChannelAddUserModule channelAddUserModuleParam,
        InitializerModule initializerModuleParam, MVAnalyticsEntryPoint appComponentParam) {

      initialize(channelAddUserModuleParam, initializerModuleParam, appComponentParam);

    }

    /**
     * Creates a new AddChannelViewModelFactory on every call, but its login module and repository
     * come from memoized providers, so all of them share the same two instances within one
     * component.
     */
    private AddChannelViewModelFactory addChannelViewModelFactory() {
      return new AddChannelViewModelFactory(providesLoginModuleProvider.get(), provideCreateChannelRepositoryProvider.get());
    }

    private void initialize(final ChannelAddUserModule channelAddUserModuleParam,
        final InitializerModule initializerModuleParam, final MVAnalyticsEntryPoint appComponentParam) {
      // Order matters: each factory's create captures the provider field as it is at that moment,
      // so MessageAPI must be assigned before the data source and the data source before the
      // repository; otherwise a null provider would be captured. DoubleCheck makes each provider
      // return one instance for the component's lifetime.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesMessageAPIProvider = DoubleCheck.provider(ChannelAddUserModule_ProvidesMessageAPIFactory.create(channelAddUserModuleParam));
      this.provideCreateChannelRemoteDataSourceProvider = DoubleCheck.provider(ChannelAddUserModule_ProvideCreateChannelRemoteDataSourceFactory.create(channelAddUserModuleParam, providesMessageAPIProvider));
      this.provideCreateChannelRepositoryProvider = DoubleCheck.provider(ChannelAddUserModule_ProvideCreateChannelRepositoryFactory.create(channelAddUserModuleParam, provideCreateChannelRemoteDataSourceProvider));
    }

    @CanIgnoreReturnValue
    private ChannelAddUserActivity injectChannelAddUserActivity(ChannelAddUserActivity instance) {
      // Sets the fields directly through the static injector methods, without using the
      // provider-based injectMembers path.
      ChannelAddUserActivity_MembersInjector.injectMAddChannelViewModelFactory(instance, addChannelViewModelFactory());
      // Built with no dependencies, and a new instance is created for each injected activity.
      ChannelAddUserActivity_MembersInjector.injectMChannelAddUserViewModelFactory(instance, new ChannelAddUserViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChannelAddUserActivity channelAddUserActivity) {
      injectChannelAddUserActivity(channelAddUserActivity);
    }
  }
}
