/*
 * Assembles the create-channel object graph and injects its result into CreateChannelActivity. The
 * Builder collects an app component and two modules; build() supplies default modules and insists
 * on the app component. CreateChannelComponentImpl then links providers in dependency order,
 * MessageAPI to remote data source to repository to AddChannelViewModelFactory, with the
 * LoginModule joining at the last step, each wrapped in DoubleCheck so every value is created at
 * most once per component, on first use. inject writes the resulting view-model factory into the
 * activity.
 */
package com.obdavex.mva.message.createchannel.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import unnamed.MVAnalyticsEntryPoint;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.message.createchannel.api.MessageAPI;
import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity;
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity_MembersInjector;
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCreateChannelComponent {
  private DaggerCreateChannelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required input: build() throws if this was never set, unlike the two modules, which have
     * defaults.
     */
    private MVAnalyticsEntryPoint appComponent;

    private CreateChannelModule createChannelModule;

    private InitializerModule initializerModule;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately through checkNotNull, so a missing value can only come
     * from never calling the setter.
     */
    public Builder appComponent(MVAnalyticsEntryPoint appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder createChannelModule(CreateChannelModule module) {
      this.createChannelModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initializerModule(InitializerModule module) {
      this.initializerModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CreateChannelComponent build() {
      // Both modules are created with no-argument constructors when absent; a module passed to its
      // setter replaces the default.
      if (createChannelModule == null) {
        this.createChannelModule = new CreateChannelModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // Throws IllegalStateException naming MVAnalyticsEntryPoint when appComponent() was not
      // called before build().
      Preconditions.checkBuilderRequirement(appComponent, MVAnalyticsEntryPoint.class);
      return new CreateChannelComponentImpl(createChannelModule, initializerModule, appComponent);
    }
  }

  private static final class CreateChannelComponentImpl implements CreateChannelComponent {
    private final CreateChannelComponentImpl createChannelComponentImpl = this;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<MessageAPI> providesMessageAPIProvider;

    private Provider<CreateChannelRemoteDataSource> provideCreateChannelRemoteDataSourceProvider;

    private Provider<CreateChannelRepository> provideCreateChannelRepositoryProvider;

    private Provider<AddChannelViewModelFactory> provideAddChannelViewModelFactoryProvider;

    private CreateChannelComponentImpl(CreateChannelModule createChannelModuleParam,
        InitializerModule initializerModuleParam, MVAnalyticsEntryPoint appComponentParam) {

      // All providers are set up eagerly here, but none builds its value until the first get().
      initialize(createChannelModuleParam, initializerModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateChannelModule createChannelModuleParam,
        final InitializerModule initializerModuleParam, final MVAnalyticsEntryPoint appComponentParam) {
      // Each provider must be assigned before the next line passes it to a create call, because
      // create captures the reference at that moment; reordering these lines would hand null
      // fields to the downstream factories.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesMessageAPIProvider = DoubleCheck.provider(CreateChannelModule_ProvidesMessageAPIFactory.create(createChannelModuleParam));
      this.provideCreateChannelRemoteDataSourceProvider = DoubleCheck.provider(CreateChannelModule_ProvideCreateChannelRemoteDataSourceFactory.create(createChannelModuleParam, providesMessageAPIProvider));
      this.provideCreateChannelRepositoryProvider = DoubleCheck.provider(CreateChannelModule_ProvideCreateChannelRepositoryFactory.create(createChannelModuleParam, provideCreateChannelRemoteDataSourceProvider));
      // The InitializerModule's LoginModule provider joins the chain here; with DoubleCheck, every
      // inject on this component receives the same AddChannelViewModelFactory object.
      this.provideAddChannelViewModelFactoryProvider = DoubleCheck.provider(CreateChannelModule_ProvideAddChannelViewModelFactoryFactory.create(createChannelModuleParam, providesLoginModuleProvider, provideCreateChannelRepositoryProvider));
    }

    @Override
    public void inject(CreateChannelActivity createChannelActivity) {
      injectCreateChannelActivity(createChannelActivity);
    }

    @CanIgnoreReturnValue
    private CreateChannelActivity injectCreateChannelActivity(
        CreateChannelActivity instance) {
      // On the first injection this get() builds the login module, then the MessageAPI, data
      // source and repository, and finally the factory; later injections reuse the cached factory.
      CreateChannelActivity_MembersInjector.injectMAddChannelViewModelFactory(instance, provideAddChannelViewModelFactoryProvider.get());
      return instance;
    }
  }
}
