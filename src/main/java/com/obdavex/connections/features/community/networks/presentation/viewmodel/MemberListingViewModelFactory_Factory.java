package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Returns a new MemberListingViewModelFactory per get(). Whether the repository or dispatcher is
 * shared between calls depends on their own bindings, not on this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberListingViewModelFactory_Factory implements Factory<MemberListingViewModelFactory> {
  private final Provider<NetworkMembersRepository> networkMembersRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MemberListingViewModelFactory_Factory(
      Provider<NetworkMembersRepository> networkMembersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMembersRepositoryProvider = networkMembersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MemberListingViewModelFactory get() {
    // The repository is resolved before the dispatcher. Each get() repeats both lookups.
    return newInstance(networkMembersRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MemberListingViewModelFactory_Factory create(
      Provider<NetworkMembersRepository> networkMembersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MemberListingViewModelFactory_Factory(networkMembersRepositoryProvider, ioDispatcherProvider);
  }

  // Constructs the factory directly from values. Parameters follow the constructor's order.
  public static MemberListingViewModelFactory newInstance(NetworkMembersRepository networkMembersRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MemberListingViewModelFactory(networkMembersRepository, ioDispatcher);
  }
}
