/*
 * Supplies the QuestsLocalDataSource by collecting four daos (quests, quest resources, sections
 * and category quests) from their providers and passing them to
 * QuestGlobalModule.provideQuestClassLocalHelper. The result is null-checked; the daos are not.
 * The enroll-user factory in this package takes this data source as one of its inputs.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.entities.dao.QuestResourceDao;
import com.obdavex.mva.database.entities.quest.CategoryQuestDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.database.entities.section.Section;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;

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
public final class QuestGlobalModule_ProvideQuestClassLocalHelperFactory implements Factory<QuestsLocalDataSource> {
  private final QuestGlobalModule module;

  // The four dao providers are kept separately so that each get() can draw fresh values from all
  // of them.
  private final Provider<Quest.IDao> questDaoProvider;

  private final Provider<QuestResourceDao> questResourceDaoProvider;

  private final Provider<Section.IDao> sectionDaoProvider;

  private final Provider<CategoryQuestDao> categoryQuestDaoProvider;

  public QuestGlobalModule_ProvideQuestClassLocalHelperFactory(QuestGlobalModule module,
      Provider<Quest.IDao> questDaoProvider, Provider<QuestResourceDao> questResourceDaoProvider,
      Provider<Section.IDao> sectionDaoProvider,
      Provider<CategoryQuestDao> categoryQuestDaoProvider) {
    this.module = module;
    this.questDaoProvider = questDaoProvider;
    this.questResourceDaoProvider = questResourceDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.categoryQuestDaoProvider = categoryQuestDaoProvider;
  }

  // Providers are queried left to right: quest dao, quest resource dao, section dao, category
  // quest dao. A throwing provider stops the ones after it. A null category quest dao, which its
  // factory can return, is passed on to the module.
  @Override
  public QuestsLocalDataSource get() {
    return provideQuestClassLocalHelper(module, questDaoProvider.get(), questResourceDaoProvider.get(), sectionDaoProvider.get(), categoryQuestDaoProvider.get());
  }

  public static QuestGlobalModule_ProvideQuestClassLocalHelperFactory create(
      QuestGlobalModule module, Provider<Quest.IDao> questDaoProvider,
      Provider<QuestResourceDao> questResourceDaoProvider,
      Provider<Section.IDao> sectionDaoProvider,
      Provider<CategoryQuestDao> categoryQuestDaoProvider) {
    return new QuestGlobalModule_ProvideQuestClassLocalHelperFactory(module, questDaoProvider, questResourceDaoProvider, sectionDaoProvider, categoryQuestDaoProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null. The four
  // dao parameters must be given in exactly this order.
  public static QuestsLocalDataSource provideQuestClassLocalHelper(QuestGlobalModule instance,
      Quest.IDao questDao, QuestResourceDao questResourceDao, Section.IDao sectionDao,
      CategoryQuestDao categoryQuestDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestClassLocalHelper(questDao, questResourceDao, sectionDao, categoryQuestDao));
  }
}
