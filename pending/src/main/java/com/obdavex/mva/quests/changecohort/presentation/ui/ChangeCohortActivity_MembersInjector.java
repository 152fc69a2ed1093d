/*
 * Fills the two injected fields of a ChangeCohortActivity, its view-model factory and its
 * analytics helper, from providers stored at construction. injectMembers takes one value from each
 * provider per call and hands it to a static setter. The component can also call those setters
 * directly when it already holds the values.
 */
package com.obdavex.mva.quests.changeCohort.presentation.ui;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangeCohortActivity_MembersInjector implements MembersInjector<ChangeCohortActivity> {
  /**
   * Asked again on every injectMembers call; the injector keeps no resolved value, so any reuse
   * across calls depends on how this provider was built.
   */
  private final Provider<ChangeCohortViewModelFactory> changeCohortViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public ChangeCohortActivity_MembersInjector(
      Provider<ChangeCohortViewModelFactory> changeCohortViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.changeCohortViewModelFactoryProvider = changeCohortViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<ChangeCohortActivity> create(
      Provider<ChangeCohortViewModelFactory> changeCohortViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new ChangeCohortActivity_MembersInjector(changeCohortViewModelFactoryProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ChangeCohortActivity instance) {
    // The factory is assigned before the analytics helper, so if the first provider throws, the
    // helper field is left untouched.
    injectChangeCohortViewModelFactory(instance, changeCohortViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity.changeCohortViewModelFactory")
  public static void injectChangeCohortViewModelFactory(ChangeCohortActivity instance,
      ChangeCohortViewModelFactory changeCohortViewModelFactory) {
    // A direct field write from this package, so the activity's field must not be private; the
    // signature string above names this exact field.
    instance.changeCohortViewModelFactory = changeCohortViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(ChangeCohortActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
