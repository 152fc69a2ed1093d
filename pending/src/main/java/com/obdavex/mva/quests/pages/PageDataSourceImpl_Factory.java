/*
 * Creates a PageDataSourceImpl by calling its constructor directly with a Page.IDao taken from
 * pageDaoProvider, with no module method in between. The factory keeps no instance, so every get()
 * builds a new data source.
 */
package com.obdavex.mva.quests.pages;

import com.obdavex.mva.database.entities.page.Page;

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
    "KotlinInternalInJava"
})
public final class PageDataSourceImpl_Factory implements Factory<PageDataSourceImpl> {
  private final Provider<Page.IDao> pageDaoProvider;

  public PageDataSourceImpl_Factory(Provider<Page.IDao> pageDaoProvider) {
    this.pageDaoProvider = pageDaoProvider;
  }

  @Override
  public PageDataSourceImpl get() {
    return newInstance(pageDaoProvider.get());
  }

  public static PageDataSourceImpl_Factory create(Provider<Page.IDao> pageDaoProvider) {
    return new PageDataSourceImpl_Factory(pageDaoProvider);
  }

  // Being static, this lets a component construct the data source without holding a factory
  // object.
  public static PageDataSourceImpl newInstance(Page.IDao pageDao) {
    return new PageDataSourceImpl(pageDao);
  }
}
