/*
 * Builds TopicDetailsViewModelFactory objects for a Dagger component. The constructor stores one
 * provider for the NetworkTopicsRepository and one for the CoroutineDispatcher. get() draws a
 * value from each and hands both to newInstance, which calls the target's constructor. The static
 * create and newInstance let callers build this factory, or the target directly, without an
 * existing instance.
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
 * ScopeMetadata names no scope and the class keeps no built object, so nothing here reuses a
 * result between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicDetailsViewModelFactory_Factory implements Factory<TopicDetailsViewModelFactory> {
  private final Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TopicDetailsViewModelFactory_Factory(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkTopicsRepositoryProvider = networkTopicsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TopicDetailsViewModelFactory get() {
    // Every call asks both providers again and constructs a new TopicDetailsViewModelFactory. The
    // repository is fetched before the dispatcher because Java evaluates arguments left to right.
    return newInstance(networkTopicsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TopicDetailsViewModelFactory_Factory create(
      Provider<NetworkTopicsRepository> networkTopicsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TopicDetailsViewModelFactory_Factory(networkTopicsRepositoryProvider, ioDispatcherProvider);
  }

  public static TopicDetailsViewModelFactory newInstance(
      NetworkTopicsRepository networkTopicsRepository, CoroutineDispatcher ioDispatcher) {
    return new TopicDetailsViewModelFactory(networkTopicsRepository, ioDispatcher);
  }
}
