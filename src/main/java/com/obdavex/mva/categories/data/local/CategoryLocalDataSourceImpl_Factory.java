/*
 * Builds a new CategoryLocalDataSourceImpl around the StoreCategoryDao fetched from its provider
 * on each get() call.
 */
package com.obdavex.mva.categories.data.local;

import com.obdavex.mva.database.entities.category.StoreCategoryDao;

import factories.DependencyFactory;

import unnamed.DependencyProvider;

public final class CategoryLocalDataSourceImpl_Factory implements DependencyFactory  {

  private DependencyProvider storeCategoryDaoProvider;

  public CategoryLocalDataSourceImpl_Factory(DependencyProvider storeCategoryDaoProvider) {
    this.storeCategoryDaoProvider = storeCategoryDaoProvider;
  }

  @Override
  public final Object get() {
    // The cast fails with ClassCastException if the provider yields another type.
    StoreCategoryDao storeCategoryDao = (StoreCategoryDao) storeCategoryDaoProvider.get();

    return new CategoryLocalDataSourceImpl(storeCategoryDao);
  }
}
