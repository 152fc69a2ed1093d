/*
 * Assembles a FriendManagementRemoteDataSource through ChatModule from five inputs: a Firestore
 * instance, a Remote Config instance, a friend-management API, a viewable-profile API and an
 * Apollo network service. Each input comes from its own Provider, stored by the constructor or
 * create in the same order as the module method's parameters. get asks every provider once, left
 * to right, and the static provide method then calls the module and throws if it returns null.
 * Because every get asks all five providers again, how often those objects are created depends on
 * the providers supplied, not on this class.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.people.viewable_profile.data.api.FriendManagementAPI;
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
public final class ChatModule_ProvideFriendManagementRemoteDataSourceFactory implements Factory<FriendManagementRemoteDataSource> {
  private final ChatModule module;

  /**
   * The Firestore and Remote Config providers are asked before the two API providers, so any setup
   * they do happens first on each get.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FriendManagementAPI> apiProvider;

  private final Provider<ViewableProfileAPI> viewableProfileAPIProvider;

  /**
   * Asked last. If an earlier provider throws, this provider is not reached and the module method
   * is never called.
   */
  private final Provider<ApolloNetworkService> apolloProvider;

  public ChatModule_ProvideFriendManagementRemoteDataSourceFactory(ChatModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FriendManagementAPI> apiProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.apiProvider = apiProvider;
    this.viewableProfileAPIProvider = viewableProfileAPIProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public FriendManagementRemoteDataSource get() {
    // The five values go to the module in exactly the order of its parameters; reordering the
    // providers in the constructor would hand them to the wrong parameters only if two shared a
    // type, which none of them do here.
    return provideFriendManagementRemoteDataSource(module, firestoreProvider.get(), remoteConfigProvider.get(), apiProvider.get(), viewableProfileAPIProvider.get(), apolloProvider.get());
  }

  public static ChatModule_ProvideFriendManagementRemoteDataSourceFactory create(
      ChatModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FriendManagementAPI> apiProvider,
      Provider<ViewableProfileAPI> viewableProfileAPIProvider,
      Provider<ApolloNetworkService> apolloProvider) {
    return new ChatModule_ProvideFriendManagementRemoteDataSourceFactory(module, firestoreProvider, remoteConfigProvider, apiProvider, viewableProfileAPIProvider, apolloProvider);
  }

  public static FriendManagementRemoteDataSource provideFriendManagementRemoteDataSource(
      ChatModule instance, FirebaseFirestore firestore, FirebaseRemoteConfig remoteConfig,
      FriendManagementAPI api, ViewableProfileAPI viewableProfileAPI,
      ApolloNetworkService apollo) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. The
    // inputs themselves pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRemoteDataSource(firestore, remoteConfig, api, viewableProfileAPI, apollo));
  }
}
