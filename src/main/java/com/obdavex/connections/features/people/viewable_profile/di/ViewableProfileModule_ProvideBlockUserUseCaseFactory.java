/*
 * Supplies BlockUserUseCase by passing a lazily fetched FriendManagementRepository into
 * ViewableProfileModule. A null from the module is rejected with NullPointerException so that no
 * null use case reaches a view-model factory.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata only. Per-component caching comes from the DoubleCheck wrapper that the component adds.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ViewableProfileModule_ProvideBlockUserUseCaseFactory implements Factory<BlockUserUseCase> {
  private final ViewableProfileModule module;

  // The repository is pulled from this provider on each get(), not captured at construction.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public ViewableProfileModule_ProvideBlockUserUseCaseFactory(ViewableProfileModule module,
      Provider<FriendManagementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Delegates to the static helper after resolving the repository. Any failure in building that
  // repository surfaces here.
  @Override
  public BlockUserUseCase get() {
    return provideBlockUserUseCase(module, repositoryProvider.get());
  }

  public static ViewableProfileModule_ProvideBlockUserUseCaseFactory create(
      ViewableProfileModule module, Provider<FriendManagementRepository> repositoryProvider) {
    return new ViewableProfileModule_ProvideBlockUserUseCaseFactory(module, repositoryProvider);
  }

  // Direct module call guarded by checkNotNullFromProvides, which throws when the module returns
  // null.
  public static BlockUserUseCase provideBlockUserUseCase(ViewableProfileModule instance,
      FriendManagementRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockUserUseCase(repository));
  }
}
