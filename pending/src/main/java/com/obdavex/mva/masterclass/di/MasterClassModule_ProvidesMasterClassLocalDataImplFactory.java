/*
 * Builds a MasterClassLocalDataSource from a MasterClassDao plus the local data sources for
 * quests, image assets, media assets and authors. The constructor only stores the module and the
 * five providers; nothing is resolved until get(), which pulls each provider once and hands the
 * results to the module's providesMasterClassLocalDataImpl. The DAO it receives comes from a
 * binding that may be null, while the finished data source is required to be non-null.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource;
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.mediaAsset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.database.entities.masterclass.MasterClassDao;
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterClassModule_ProvidesMasterClassLocalDataImplFactory implements Factory<MasterClassLocalDataSource> {
  private final MasterClassModule module;

  private final Provider<MasterClassDao> daoProvider;

  private final Provider<QuestsLocalDataSource> questsLocalDataSourceProvider;

  private final Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider;

  private final Provider<MediaAssetLocalDataSource> mediaAssetDataSourceProvider;

  private final Provider<AuthorLocalDataSource> authorDataSourceProvider;

  // Stores the providers without calling them, so creating the factory does not create the DAO or
  // any of the four other data sources; they are built only when get() runs.
  public MasterClassModule_ProvidesMasterClassLocalDataImplFactory(MasterClassModule module,
      Provider<MasterClassDao> daoProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider,
      Provider<MediaAssetLocalDataSource> mediaAssetDataSourceProvider,
      Provider<AuthorLocalDataSource> authorDataSourceProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.questsLocalDataSourceProvider = questsLocalDataSourceProvider;
    this.imageAssetDataSourceProvider = imageAssetDataSourceProvider;
    this.mediaAssetDataSourceProvider = mediaAssetDataSourceProvider;
    this.authorDataSourceProvider = authorDataSourceProvider;
  }

  @Override
  public MasterClassLocalDataSource get() {
    // Java evaluates these arguments left to right, so the DAO is obtained first and the author
    // data source last; if one provider throws, the providers after it are never called and the
    // module method does not run.
    return providesMasterClassLocalDataImpl(module, daoProvider.get(), questsLocalDataSourceProvider.get(), imageAssetDataSourceProvider.get(), mediaAssetDataSourceProvider.get(), authorDataSourceProvider.get());
  }

  // Same as calling the constructor; it exists so callers can obtain the factory through a static
  // method with the same parameter order.
  public static MasterClassModule_ProvidesMasterClassLocalDataImplFactory create(
      MasterClassModule module, Provider<MasterClassDao> daoProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider,
      Provider<MediaAssetLocalDataSource> mediaAssetDataSourceProvider,
      Provider<AuthorLocalDataSource> authorDataSourceProvider) {
    return new MasterClassModule_ProvidesMasterClassLocalDataImplFactory(module, daoProvider, questsLocalDataSourceProvider, imageAssetDataSourceProvider, mediaAssetDataSourceProvider, authorDataSourceProvider);
  }

  public static MasterClassLocalDataSource providesMasterClassLocalDataImpl(
      MasterClassModule instance, MasterClassDao dao,
      QuestsLocalDataSource questsLocalDataSource,
      ImageAssetLocalDataSource imageAssetDataSource,
      MediaAssetLocalDataSource mediaAssetDataSource, AuthorLocalDataSource authorDataSource) {
    // Only the returned data source is checked: a null result throws NullPointerException, but a
    // null dao argument is handed to the module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesMasterClassLocalDataImpl(dao, questsLocalDataSource, imageAssetDataSource, mediaAssetDataSource, authorDataSource));
  }
}
