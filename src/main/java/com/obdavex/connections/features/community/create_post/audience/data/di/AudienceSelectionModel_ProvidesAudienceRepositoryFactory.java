/*
 * Supplies an AudienceSelectionRepository by fetching a CreatePostLocalDataSource from its
 * Provider and passing it to AudienceSelectionModel.providesAudienceRepository. get delegates to
 * the static providesAudienceRepository, which can also be called directly with ready values. The
 * ActivityScope named in ScopeMetadata is recorded only as metadata. This class keeps no result
 * and calls the module again on each get.
 */
package com.obdavex.connections.features.community.create_post.audience.data.di;

import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository;
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AudienceSelectionModel_ProvidesAudienceRepositoryFactory implements Factory<AudienceSelectionRepository> {
  private final AudienceSelectionModel module;

  private final Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider;

  public AudienceSelectionModel_ProvidesAudienceRepositoryFactory(AudienceSelectionModel module,
      Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider) {
    this.module = module;
    this.createPostLocalDataStoreProvider = createPostLocalDataStoreProvider;
  }

  @Override
  public AudienceSelectionRepository get() {
    return providesAudienceRepository(module, createPostLocalDataStoreProvider.get());
  }

  public static AudienceSelectionModel_ProvidesAudienceRepositoryFactory create(
      AudienceSelectionModel module,
      Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider) {
    return new AudienceSelectionModel_ProvidesAudienceRepositoryFactory(module, createPostLocalDataStoreProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null repository is never handed on; a non-null result is returned as is.
   */
  public static AudienceSelectionRepository providesAudienceRepository(
      AudienceSelectionModel instance, CreatePostLocalDataSource createPostLocalDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudienceRepository(createPostLocalDataStore));
  }
}
