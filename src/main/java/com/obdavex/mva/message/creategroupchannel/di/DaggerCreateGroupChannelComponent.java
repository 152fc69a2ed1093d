/*
 * Builds the component that injects the group-channel creation activity and its select-name
 * fragment. The Builder collects two optional modules and the required app component; build fills
 * in default modules and creates the implementation. The implementation's initialize sets up
 * DoubleCheck-wrapped providers for LoginModule and for the chain MessageAPI, then remote data
 * source, then repository. Because those providers are memoized, each of these objects is created
 * at most once per built component and shared by every injection it performs.
 */
package com.obdavex.mva.message.creategroupchannel.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import unnamed.MVAnalyticsEntryPoint;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.message.createchannel.api.MessageAPI;
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;
import com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity;
import com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity_MembersInjector;
import com.obdavex.mva.message.creategroupchannel.presentation.viewmodel.AddGroupChannelViewModelFactory;
import com.obdavex.mva.message.creategroupchannel.selectname.AddGroupChannelSelectNameFragment;
import com.obdavex.mva.message.creategroupchannel.selectname.AddGroupChannelSelectNameFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCreateGroupChannelComponent {
  private DaggerCreateGroupChannelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreateGroupChannelModule createGroupChannelModule;

    private InitializerModule initializerModule;

    private MVAnalyticsEntryPoint appComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module immediately. Leaving this setter uncalled is allowed,
     * because build then substitutes a default.
     */
    public Builder createGroupChannelModule(CreateGroupChannelModule createGroupChannelModule) {
      this.createGroupChannelModule = Preconditions.checkNotNull(createGroupChannelModule);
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

    public CreateGroupChannelComponent build() {
      // When no module was supplied, build creates one with its no-argument constructor; the same
      // applies to InitializerModule just below.
      if (createGroupChannelModule == null) {
        this.createGroupChannelModule = new CreateGroupChannelModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // This throws an IllegalStateException if appComponent was never set, so a component cannot
      // be built without it.
      Preconditions.checkBuilderRequirement(appComponent, MVAnalyticsEntryPoint.class);
      // Each build call creates a separate implementation with fresh providers. Two built
      // components therefore share the module objects but not the singletons those modules
      // produce.
      return new CreateGroupChannelComponentImpl(createGroupChannelModule, initializerModule, appComponent);
    }
  }

  private static final class CreateGroupChannelComponentImpl implements CreateGroupChannelComponent {
    private final CreateGroupChannelComponentImpl createGroupChannelComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<MessageAPI> providesMessageAPIProvider;

    private Provider<CreateChannelRemoteDataSource> provideCreateChannelRemoteDataSourceProvider;

    private Provider<CreateChannelRepository> provideCreateChannelRepositoryProvider;

    private CreateGroupChannelComponentImpl(CreateGroupChannelModule createGroupChannelModule,
        InitializerModule initializerModuleParam, MVAnalyticsEntryPoint appComponent) {

      initialize(createGroupChannelModule, initializerModuleParam, appComponent);

    }

    /**
     * Returns a new AddChannelViewModelFactory on every call. Its LoginModule and repository come
     * from memoized providers, so all such factories from one component share those two objects.
     */
    private AddChannelViewModelFactory addChannelViewModelFactory() {
      return new AddChannelViewModelFactory(providesLoginModuleProvider.get(), provideCreateChannelRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateGroupChannelModule createGroupChannelModule,
        final InitializerModule initializerModuleParam, final MVAnalyticsEntryPoint appComponent) {
      // The order of these assignments matters. Each create call captures the provider field as it
      // stands at that moment, so swapping, for example, the data-source and repository lines
      // would hand the repository factory a null provider.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesMessageAPIProvider = DoubleCheck.provider(CreateGroupChannelModule_ProvidesMessageAPIFactory.create(createGroupChannelModule));
      this.provideCreateChannelRemoteDataSourceProvider = DoubleCheck.provider(CreateGroupChannelModule_ProvideCreateChannelRemoteDataSourceFactory.create(createGroupChannelModule, providesMessageAPIProvider));
      this.provideCreateChannelRepositoryProvider = DoubleCheck.provider(CreateGroupChannelModule_ProvideCreateChannelRepositoryFactory.create(createGroupChannelModule, provideCreateChannelRemoteDataSourceProvider));
    }

    @Override
    public void inject(CreateGroupChannelActivity activity) {
      injectCreateGroupChannelActivity(activity);
    }

    @Override
    public void inject(AddGroupChannelSelectNameFragment fragment) {
      injectAddGroupChannelSelectNameFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CreateGroupChannelActivity injectCreateGroupChannelActivity(
        CreateGroupChannelActivity instance) {
      // Each activity injection receives a new AddChannelViewModelFactory and a new
      // AddGroupChannelViewModelFactory. The LoginModule set two lines below is the single
      // instance shared across the component.
      CreateGroupChannelActivity_MembersInjector.injectMAddChannelViewModelFactory(instance, addChannelViewModelFactory());
      CreateGroupChannelActivity_MembersInjector.injectMAddGroupChannelViewModelFactory(instance, new AddGroupChannelViewModelFactory());
      CreateGroupChannelActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddGroupChannelSelectNameFragment injectAddGroupChannelSelectNameFragment(
        AddGroupChannelSelectNameFragment instance) {
      // The fragment receives the same LoginModule instance as any activity injected by this
      // component.
      AddGroupChannelSelectNameFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }
  }
}
