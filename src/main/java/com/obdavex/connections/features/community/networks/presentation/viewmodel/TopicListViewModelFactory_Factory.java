/*
 * Supplies TopicListViewModelFactory objects to a Dagger component. It keeps a
 * NetworkTopicsRepository provider and a CoroutineDispatcher provider, and get() resolves both and
 * passes them to newInstance, which runs the target's constructor. create wraps the constructor so
 * callers can obtain the factory through a static method.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope name is recorded and there is no field holding a built instance, so each get() does the
 * full work again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicListViewModelFactory_Factory implements Factory<TopicListViewModelFactory> {
  private final Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TopicListViewModelFactory_Factory(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkTopicsRepositoryProvider = networkTopicsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TopicListViewModelFactory get() {
    // Produces a new TopicListViewModelFactory per call. Argument order is repository first, then
    // dispatcher; if the first provider throws, the dispatcher is never requested.
    return newInstance(networkTopicsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TopicListViewModelFactory_Factory create(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TopicListViewModelFactory_Factory(networkTopicsRepositoryProvider, ioDispatcherProvider);
  }

  public static TopicListViewModelFactory newInstance(
      NetworkTopicsRepository networkTopicsRepository, CoroutineDispatcher ioDispatcher) {
    return new TopicListViewModelFactory(networkTopicsRepository, ioDispatcher);
  }
}
