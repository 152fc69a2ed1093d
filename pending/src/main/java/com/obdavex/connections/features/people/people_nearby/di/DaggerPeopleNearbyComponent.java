/*
 * Builds the people-nearby dependency graph on top of a parent ConnectionsComponent and injects
 * view-model factories into the two people-nearby fragments. Builder collects the optional module
 * and the required parent component, and build() hands them to PeopleNearbyComponentImpl. That
 * class wires one Provider per binding: the Apollo network service feeds the remote data source,
 * which feeds the repository, which feeds six use cases. Those use cases and analytics feed the
 * view-model factory. Wiring creates no objects; the first fragment injection pulls the whole
 * chain through the memoized providers.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.core.di.ConnectionsComponent;
import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyActivity;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyBaseFragment_MembersInjector;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyFragment;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbySectionFragment;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyViewModelFactory;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has a private constructor and no instance members, so builder() is the only way in.
 */
@DaggerGenerated
public final class DaggerPeopleNearbyComponent {
  private DaggerPeopleNearbyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional; build() fills it in when the caller never sets it.
     */
    private PeopleNearbyModule peopleNearbyModule;

    /**
     * Required; the component has no way to obtain the Apollo service or analytics without it.
     */
    private ConnectionsComponent connectionsComponent;

    private Builder() {
    }

    public Builder peopleNearbyModule(PeopleNearbyModule peopleNearbyModule) {
      // Rejects null here with a NullPointerException, so a bad argument fails at the call site
      // rather than later in build().
      this.peopleNearbyModule = Preconditions.checkNotNull(peopleNearbyModule);
      return this;
    }

    public Builder connectionsComponent(ConnectionsComponent connectionsComponent) {
      this.connectionsComponent = Preconditions.checkNotNull(connectionsComponent);
      return this;
    }

    public PeopleNearbyComponent build() {
      // Falls back to the module's no-argument constructor, so callers only pass a module when
      // they need a custom instance.
      if (peopleNearbyModule == null) {
        this.peopleNearbyModule = new PeopleNearbyModule();
      }
      // Throws IllegalStateException if connectionsComponent(...) was never called before build().
      Preconditions.checkBuilderRequirement(connectionsComponent, ConnectionsComponent.class);
      // Each build() call makes a fresh component with its own memoized providers, so two
      // components never share a repository or view-model factory.
      return new PeopleNearbyComponentImpl(peopleNearbyModule, connectionsComponent);
    }
  }

  /**
   * Holds every provider for the lifetime of one component; objects behind DoubleCheck providers
   * are created at most once per component.
   */
  private static final class PeopleNearbyComponentImpl implements PeopleNearbyComponent {
    private final PeopleNearbyComponentImpl peopleNearbyComponentImpl = this;

    private Provider<ApolloNetworkService> apolloProvider;

    private Provider<PeopleNearbyRemoteDataSource> providePeopleNearbyRemoteDataSourceProvider;

    private Provider<PeopleNearbyRepository> providePeopleNearbyRepositoryProvider;

    private Provider<GetPeopleNearbyCountUseCase> provideGetPeopleNearbyCountUseCaseProvider;

    private Provider<GetCarouselPeopleNearbyUseCase> provideGetCarouselPeopleNearbyUseCaseProvider;

    private Provider<GetPeopleNearbyUseCase> provideGetPeopleNearbyUseCaseProvider;

    private Provider<UpdateLocationAvailabilityUseCase> provideUpdateLocationAvailabilityUseCaseProvider;

    private Provider<UpdateNearbyRadiusUseCase> provideUpdateNearbyRadiusUseCaseProvider;

    private Provider<UpdateUserLocationUseCase> provideUpdateUserLocationUseCaseProvider;

    private Provider<MVAnalyticsHelper> analyticsProvider;

    private Provider<PeopleNearbyViewModelFactory> providePeopleNearbyViewModelProvider;

    private PeopleNearbyComponentImpl(PeopleNearbyModule peopleNearbyModuleParam,
        ConnectionsComponent connectionsComponentParam) {
      initialize(peopleNearbyModuleParam, connectionsComponentParam);
    }

    /**
     * Assignment order matters: each factory captures the provider fields it receives at creation
     * time, so a provider used before its own line ran would be captured as null.
     */
    private void initialize(final PeopleNearbyModule peopleNearbyModuleParam,
        final ConnectionsComponent connectionsComponentParam) {
      this.apolloProvider = new ApolloProvider(connectionsComponentParam);
      // DoubleCheck.provider memoizes with thread-safe double-checked locking, so every later
      // get() returns the same data source.
      this.providePeopleNearbyRemoteDataSourceProvider = DoubleCheck.provider(PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory.create(peopleNearbyModuleParam, apolloProvider));
      // The memoized repository is passed to all six use-case factories below, so they all share
      // one repository instance.
      this.providePeopleNearbyRepositoryProvider = DoubleCheck.provider(PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory.create(peopleNearbyModuleParam, providePeopleNearbyRemoteDataSourceProvider));
      this.provideGetPeopleNearbyCountUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      this.provideGetCarouselPeopleNearbyUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      this.provideGetPeopleNearbyUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      this.provideUpdateLocationAvailabilityUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      this.provideUpdateNearbyRadiusUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      this.provideUpdateUserLocationUseCaseProvider = DoubleCheck.provider(PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory.create(peopleNearbyModuleParam, providePeopleNearbyRepositoryProvider));
      // Not wrapped in DoubleCheck, so every get() asks the parent component again and sharing
      // depends on the parent.
      this.analyticsProvider = new AnalyticsProvider(connectionsComponentParam);
      // The factory receives providers, not instances. Its first get() triggers count, carousel,
      // list and the three update use cases, then the repository, the data source and finally
      // Apollo.
      this.providePeopleNearbyViewModelProvider = DoubleCheck.provider(PeopleNearbyModule_ProvidePeopleNearbyViewModelFactory.create(peopleNearbyModuleParam, provideGetPeopleNearbyCountUseCaseProvider, provideGetCarouselPeopleNearbyUseCaseProvider, provideGetPeopleNearbyUseCaseProvider, provideUpdateLocationAvailabilityUseCaseProvider, provideUpdateNearbyRadiusUseCaseProvider, provideUpdateUserLocationUseCaseProvider, analyticsProvider));
    }

    @Override
    public void inject(PeopleNearbyFragment fragment) {
      injectPeopleNearbyFragment(fragment);
    }

    /**
     * Intentionally injects nothing; the activity declares no members this component fills.
     */
    @Override
    public void inject(PeopleNearbyActivity activity) {
    }

    @Override
    public void inject(PeopleNearbySectionFragment fragment) {
      injectPeopleNearbySectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PeopleNearbyFragment injectPeopleNearbyFragment(PeopleNearbyFragment instance) {
      // The first call builds the memoized view-model factory; later calls return that same
      // object.
      PeopleNearbyBaseFragment_MembersInjector.injectPeopleNearbyViewModelFactory(instance, providePeopleNearbyViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PeopleNearbySectionFragment injectPeopleNearbySectionFragment(
        PeopleNearbySectionFragment instance) {
      // Receives the same view-model factory instance as PeopleNearbyFragment when both are
      // injected by one component.
      PeopleNearbyBaseFragment_MembersInjector.injectPeopleNearbyViewModelFactory(instance, providePeopleNearbyViewModelProvider.get());
      return instance;
    }

    /**
     * Delegates each get() to the parent component; checkNotNullFromComponent throws
     * NullPointerException if the parent returns null.
     */
    private static final class ApolloProvider implements Provider<ApolloNetworkService> {
      private final ConnectionsComponent connectionsComponent;

      ApolloProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public ApolloNetworkService get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.apollo());
      }
    }

    /**
     * Works the same way as ApolloProvider, but for the analytics helper.
     */
    private static final class AnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final ConnectionsComponent connectionsComponent;

      AnalyticsProvider(ConnectionsComponent connectionsComponent) {
        this.connectionsComponent = connectionsComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(connectionsComponent.analytics());
      }
    }
  }
}
