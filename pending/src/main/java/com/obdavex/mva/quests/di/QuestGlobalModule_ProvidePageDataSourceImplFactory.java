/*
 * Supplies the PageDataSource by giving a Page.IDao from its provider to
 * QuestGlobalModule.providePageDataSourceImpl. A null result is rejected with a
 * NullPointerException.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.quests.pages.PageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestGlobalModule_ProvidePageDataSourceImplFactory implements Factory<PageDataSource> {
  private final QuestGlobalModule module;

  // Provider for the page dao, the same type the page dao factory in this package returns, so that
  // factory can be wired in here.
  private final Provider<Page.IDao> pageDAOProvider;

  public QuestGlobalModule_ProvidePageDataSourceImplFactory(QuestGlobalModule module,
      Provider<Page.IDao> pageDAOProvider) {
    this.module = module;
    this.pageDAOProvider = pageDAOProvider;
  }

  // Asks the dao provider first, then delegates to the static method, which performs the null
  // check.
  @Override
  public PageDataSource get() {
    return providePageDataSourceImpl(module, pageDAOProvider.get());
  }

  public static QuestGlobalModule_ProvidePageDataSourceImplFactory create(QuestGlobalModule module,
      Provider<Page.IDao> pageDAOProvider) {
    return new QuestGlobalModule_ProvidePageDataSourceImplFactory(module, pageDAOProvider);
  }

  // The dao argument is not checked here; only the returned data source is.
  public static PageDataSource providePageDataSourceImpl(QuestGlobalModule instance,
      Page.IDao pageDAO) {
    return Preconditions.checkNotNullFromProvides(instance.providePageDataSourceImpl(pageDAO));
  }
}
