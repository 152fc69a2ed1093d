/*
 * Produces the QuestCategoryViewModelFactory by combining the category repository with the quests
 * repository through CategoryModule.providesViewModelFactory. It sits at the end of the category
 * chain: its category repository provider is itself fed by the remote and local data source
 * factories. The quests repository comes from outside that chain.
 */
package com.obdavex.mva.categories.di;

import com.obdavex.mva.categories.data.repository.CategoryRepository;
import com.obdavex.mva.categories.presentation.viewmodel.QuestCategoryViewModelFactory;
import com.obdavex.mva.quests.data.repository.QuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvidesViewModelFactoryFactory implements Factory<QuestCategoryViewModelFactory> {
  private final CategoryModule module;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  public CategoryModule_ProvidesViewModelFactoryFactory(CategoryModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public QuestCategoryViewModelFactory get() {
    // The category repository is resolved before the quests repository, so on a first call the
    // data sources behind it are created first.
    return providesViewModelFactory(module, categoryRepositoryProvider.get(), questsRepositoryProvider.get());
  }

  public static CategoryModule_ProvidesViewModelFactoryFactory create(CategoryModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider) {
    return new CategoryModule_ProvidesViewModelFactoryFactory(module, categoryRepositoryProvider, questsRepositoryProvider);
  }

  public static QuestCategoryViewModelFactory providesViewModelFactory(CategoryModule instance,
      CategoryRepository categoryRepository, QuestsRepository questsRepository) {
    // A null factory from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(categoryRepository, questsRepository));
  }
}
