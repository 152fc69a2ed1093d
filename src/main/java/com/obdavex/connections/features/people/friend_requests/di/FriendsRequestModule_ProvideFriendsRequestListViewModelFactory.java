/*
 * Adapts FriendsRequestModule.provideFriendsRequestListViewModel to Dagger's Factory interface.
 * The class holds the module and five input providers. get() resolves each provider and passes the
 * results to the static provide method, which calls the module and rejects a null result. The
 * component builds this class through create(), and the static method can also be called directly
 * with ready-made arguments.
 */
package com.obdavex.connections.features.people.friend_requests.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase;
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListViewModelFactory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records ActivityScope for this binding; the factory itself does no scoping, and in the component
 * single-instance behaviour comes from DoubleCheck.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FriendsRequestModule_ProvideFriendsRequestListViewModelFactory implements Factory<FriendsRequestListViewModelFactory> {
  // The module instance whose method is called, so any state the module carries is used.
  private final FriendsRequestModule module;

  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<GetFriendRequestsUseCase> getFriendRequestsUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the references without null checks; a null provider fails only when get() calls it.
  public FriendsRequestModule_ProvideFriendsRequestListViewModelFactory(FriendsRequestModule module,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetFriendRequestsUseCase> getFriendRequestsUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.rejectFriendRequestUseCaseProvider = rejectFriendRequestUseCaseProvider;
    this.getFriendRequestsUseCaseProvider = getFriendRequestsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Not cached: every call asks all five providers again and calls the module method again.
  // Single-instance behaviour comes only from the DoubleCheck wrapper the component puts around
  // this factory.
  @Override
  public FriendsRequestListViewModelFactory get() {
    // Providers are resolved left to right: accept, reject, get use cases, analytics, dispatcher.
    // In the component, resolving accept creates the friend-management repository, which reject
    // then reuses from the cache.
    return provideFriendsRequestListViewModel(module, acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), getFriendRequestsUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry used by the component; it returns a new wrapper on each call and creates no
  // view-model factory yet.
  public static FriendsRequestModule_ProvideFriendsRequestListViewModelFactory create(
      FriendsRequestModule module,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetFriendRequestsUseCase> getFriendRequestsUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FriendsRequestModule_ProvideFriendsRequestListViewModelFactory(module, acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, getFriendRequestsUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  // Takes resolved values instead of providers, so it can be used without a Provider graph.
  public static FriendsRequestListViewModelFactory provideFriendsRequestListViewModel(
      FriendsRequestModule instance, AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      GetFriendRequestsUseCase getFriendRequestsUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsRequestListViewModel(acceptFriendRequestUseCase, rejectFriendRequestUseCase, getFriendRequestsUseCase, analyticsHelper, ioDispatcher));
  }
}
