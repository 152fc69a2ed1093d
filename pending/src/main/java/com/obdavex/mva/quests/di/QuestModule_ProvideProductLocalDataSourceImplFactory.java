/*
 * Supplies the ProductLocalDataSource for the activity scope from three inputs: a ProductsDao, a
 * Quest.IDao and an ImageAssetLocalDataSource. get() pulls one value from each provider and hands
 * them to QuestModule.provideProductLocalDataSourceImpl, whose result must be non-null. Nothing
 * here checks the two DAOs for null before the module call, even though DAO bindings elsewhere in
 * this package are marked @Nullable.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.database.entities.product.ProductsDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvideProductLocalDataSourceImplFactory implements Factory<ProductLocalDataSource> {
  private final QuestModule module;

  private final Provider<ProductsDao> productsDaoProvider;

  /**
   * Provides the Quest.IDao that reaches the module as its questDao argument.
   */
  private final Provider<Quest.IDao> questDioProvider;

  private final Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider;

  public QuestModule_ProvideProductLocalDataSourceImplFactory(QuestModule module,
      Provider<ProductsDao> productsDaoProvider, Provider<Quest.IDao> questDioProvider,
      Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider) {
    this.module = module;
    this.productsDaoProvider = productsDaoProvider;
    this.questDioProvider = questDioProvider;
    this.imageAssetDataSourceProvider = imageAssetDataSourceProvider;
  }

  @Override
  public ProductLocalDataSource get() {
    // Providers are resolved left to right: the products DAO first, then the quest DAO, then the
    // image asset source, all before the module runs.
    return provideProductLocalDataSourceImpl(module, productsDaoProvider.get(), questDioProvider.get(), imageAssetDataSourceProvider.get());
  }

  public static QuestModule_ProvideProductLocalDataSourceImplFactory create(QuestModule module,
      Provider<ProductsDao> productsDaoProvider, Provider<Quest.IDao> questDioProvider,
      Provider<ImageAssetLocalDataSource> imageAssetDataSourceProvider) {
    return new QuestModule_ProvideProductLocalDataSourceImplFactory(module, productsDaoProvider, questDioProvider, imageAssetDataSourceProvider);
  }

  public static ProductLocalDataSource provideProductLocalDataSourceImpl(QuestModule instance,
      ProductsDao productsDao, Quest.IDao questDao,
      ImageAssetLocalDataSource imageAssetLocalDataSource) {
    // Only the returned data source is checked for null; the three inputs reach the module
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideProductLocalDataSourceImpl(productsDao, questDao, imageAssetLocalDataSource));
  }
}
