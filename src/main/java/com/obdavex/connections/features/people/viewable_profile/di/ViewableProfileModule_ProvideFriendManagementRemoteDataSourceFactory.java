/*
 * Assembles the FriendManagementRemoteDataSource from Firestore, a ViewableProfileAPI, an
 * ApolloNetworkService and FirebaseRemoteConfig through the module. The factory holds a provider
 * for each of the four; get() resolves them and forwards them, with the module, to the static
 * provideFriendManagementRemoteDataSource, which null-checks the module's result. The data source
 * it yields is the remote input that the FriendManagementRepository factory in this package
 * consumes.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.module_profile.api.ViewableProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is declared only as metadata; each get() here creates a new remote data
 * source.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory implements Factory<FriendManagementRemoteDataSource> {
  private final ViewableProfileModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ViewableProfileAPI> viewableProfileAPIProvider;

  private final Provider<ApolloNetworkService> apolloProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * The constructor stores providers only, so creating the factory does not obtain a Firestore,
   * Apollo or remote-config instance.
   */
  public ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory(
      ViewableProfileModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.viewableProfileAPIProvider = viewableProfileAPIProvider;
    this.apolloProvider = apolloProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FriendManagementRemoteDataSource get() {
    // Arguments are resolved in the order Firestore, API, Apollo, then remote config; an exception
    // from an earlier provider means the later ones are not called and no data source is built.
    return provideFriendManagementRemoteDataSource(module, firestoreProvider.get(), viewableProfileAPIProvider.get(), apolloProvider.get(), remoteConfigProvider.get());
  }

  public static ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory create(
      ViewableProfileModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ViewableProfileModule_ProvideFriendManagementRemoteDataSourceFactory(module, firestoreProvider, viewableProfileAPIProvider, apolloProvider, remoteConfigProvider);
  }

  public static FriendManagementRemoteDataSource provideFriendManagementRemoteDataSource(
      ViewableProfileModule instance, FirebaseFirestore firestore, ViewableProfileAPI viewableProfileAPI,
      ApolloNetworkService apollo, FirebaseRemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing data source fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRemoteDataSource(firestore, viewableProfileAPI, apollo, remoteConfig));
  }
}
