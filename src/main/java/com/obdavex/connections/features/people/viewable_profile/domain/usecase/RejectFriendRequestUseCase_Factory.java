/*
 * Supplies RejectFriendRequestUseCase objects through Dagger's Factory interface, each built from
 * a FriendManagementRepository. get() reads the stored Provider at call time and delegates to
 * newInstance, which holds the one constructor call.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RejectFriendRequestUseCase_Factory implements Factory<RejectFriendRequestUseCase> {
  // Not resolved at construction, because the repository is requested only inside get().
  private final Provider<FriendManagementRepository> repositoryProvider;

  public RejectFriendRequestUseCase_Factory(
      Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectFriendRequestUseCase get() {
    // Produces a distinct use case per call, and whether repositories repeat depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static RejectFriendRequestUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new RejectFriendRequestUseCase_Factory(repositoryProvider);
  }

  // Callable with a repository already in hand, with no provider needed.
  public static RejectFriendRequestUseCase newInstance(FriendManagementRepository repository) {
    return new RejectFriendRequestUseCase(repository);
  }
}
