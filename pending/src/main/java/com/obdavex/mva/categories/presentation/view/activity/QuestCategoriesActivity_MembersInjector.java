/*
 * Sets the two dependency fields of a QuestCategoriesActivity. injectMembers asks each stored
 * Provider for one value and hands it to the matching static setter, which writes the field
 * directly. The view-model factory is always fetched and assigned before the analytics helper, so
 * if that first provider throws, neither field is set. The static setters can also be called on
 * their own, for example to place a test double, without touching the providers.
 */
package com.obdavex.mva.categories.presentation.view.activity;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.categories.presentation.viewmodel.QuestCategoryViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestCategoriesActivity_MembersInjector implements MembersInjector<QuestCategoriesActivity> {
  /**
   * This provider is queried again on every injectMembers call; whether it returns a fresh or a
   * shared instance is up to the provider.
   */
  private final Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public QuestCategoriesActivity_MembersInjector(
      Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<QuestCategoriesActivity> create(
      Provider<QuestCategoryViewModelFactory> viewModelFactoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new QuestCategoriesActivity_MembersInjector(viewModelFactoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(QuestCategoriesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity.viewModelFactory")
  public static void injectViewModelFactory(QuestCategoriesActivity instance,
      QuestCategoryViewModelFactory viewModelFactory) {
    // This is a direct field write from another class, so the activity's viewModelFactory field
    // must be visible to this package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity.analyticsHelper")
  public static void injectAnalyticsHelper(QuestCategoriesActivity instance,
      MVAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
