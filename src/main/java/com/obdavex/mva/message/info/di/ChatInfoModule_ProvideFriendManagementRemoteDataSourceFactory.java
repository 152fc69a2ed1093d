/*
 * Assembles the FriendManagementRemoteDataSource binding from four services: a Firestore instance,
 * Firebase Remote Config, the ViewableProfileAPI and an Apollo network service. The constructor
 * stores the module and the four providers. Each get resolves the providers in that order and
 * passes the values to the static provideFriendManagementRemoteDataSource, which delegates to
 * ChatInfoModule and rejects a null result. The data source built here is one of the inputs to the
 * repository factory in this package.
 */
package com.obdavex.mva.message.info.di;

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

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvideFriendManagementRemoteDataSourceFactory implements Factory<FriendManagementRemoteDataSource> {
  private final ChatInfoModule module;

  /**
   * Each of the four providers is consulted once per get call, and none of their values is kept
   * between calls.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ViewableProfileAPI> viewableProfileAPIProvider;

  private final Provider<ApolloNetworkService> apolloProvider;

  public ChatInfoModule_ProvideFriendManagementRemoteDataSourceFactory(ChatInfoModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewableProfileAPIProvider = viewableProfileAPIProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public FriendManagementRemoteDataSource get() {
    // A failure in any provider propagates out of get. Because Java evaluates arguments left to
    // right, the providers later in the argument list are then never called.
    return provideFriendManagementRemoteDataSource(module, firestoreProvider.get(), remoteConfigProvider.get(), viewableProfileAPIProvider.get(), apolloProvider.get());
  }

  public static ChatInfoModule_ProvideFriendManagementRemoteDataSourceFactory create(
      ChatInfoModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider) {
    return new ChatInfoModule_ProvideFriendManagementRemoteDataSourceFactory(module, firestoreProvider, remoteConfigProvider, viewableProfileAPIProvider, apolloProvider);
  }

  public static FriendManagementRemoteDataSource provideFriendManagementRemoteDataSource(
      ChatInfoModule instance, FirebaseFirestore firestore, FirebaseRemoteConfig remoteConfig,
      ViewableProfileAPI viewableProfileAPI, ApolloNetworkService apollo) {
    // Throws through checkNotNullFromProvides if the module method returns null, so callers of get
    // never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRemoteDataSource(firestore, remoteConfig, viewableProfileAPI, apollo));
  }
}
