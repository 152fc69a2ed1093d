/*
 * Fills two fields of the quest lesson rating activity: the login module and the rating view-model
 * factory. The injector holds one provider for each field. injectMembers pulls a value from each
 * provider and hands it to a static setter that assigns the field directly. The static setters can
 * also be called on their own to set a single field.
 */
package com.obdavex.mva.quests.rating.presentation.ui;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestLessonRatingActivity_MembersInjector
    implements MembersInjector<QuestLessonRatingActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<QuestLessonRatingViewModelFactory> questLessonRatingViewModelFactoryProvider;

  public QuestLessonRatingActivity_MembersInjector(Provider<LoginModule> loginModuleProvider,
      Provider<QuestLessonRatingViewModelFactory> questLessonRatingViewModelFactoryProvider) {
    this.loginModuleProvider = loginModuleProvider;
    this.questLessonRatingViewModelFactoryProvider = questLessonRatingViewModelFactoryProvider;
  }

  public static MembersInjector<QuestLessonRatingActivity> create(
      Provider<LoginModule> loginModuleProvider,
      Provider<QuestLessonRatingViewModelFactory> questLessonRatingViewModelFactoryProvider) {
    return new QuestLessonRatingActivity_MembersInjector(loginModuleProvider, questLessonRatingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestLessonRatingActivity instance) {
    // The login module is set before the view-model factory, and both are fetched anew on every
    // injectMembers call.
    injectLoginModule(instance, loginModuleProvider.get());
    injectQuestLessonRatingViewModelFactory(instance, questLessonRatingViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity.loginModule")
  public static void injectLoginModule(QuestLessonRatingActivity instance, LoginModule loginModule) {
    // Direct assignment from the same package requires the field not to be private, and there is
    // no null check.
    instance.loginModule = loginModule;
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity.questLessonRatingViewModelFactory")
  public static void injectQuestLessonRatingViewModelFactory(
      QuestLessonRatingActivity instance,
      QuestLessonRatingViewModelFactory questLessonRatingViewModelFactory) {
    // The same direct write as above, storing whatever factory is passed, null included.
    instance.questLessonRatingViewModelFactory = questLessonRatingViewModelFactory;
  }
}
