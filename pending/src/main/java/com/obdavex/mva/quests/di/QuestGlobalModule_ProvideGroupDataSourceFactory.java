/*
 * Supplies the GroupDataSource by handing a GroupDao from its provider to
 * QuestGlobalModule.provideGroupDataSource, and rejects a null result.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.entities.group.GroupDao;
import com.obdavex.mva.quests.groups.GroupDataSource;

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
public final class QuestGlobalModule_ProvideGroupDataSourceFactory implements Factory<GroupDataSource> {
  private final QuestGlobalModule module;

  private final Provider<GroupDao> groupDaoProvider;

  public QuestGlobalModule_ProvideGroupDataSourceFactory(QuestGlobalModule module,
      Provider<GroupDao> groupDaoProvider) {
    this.module = module;
    this.groupDaoProvider = groupDaoProvider;
  }

  // Queries the dao provider on every call, so each request for a data source through this factory
  // also requests a dao.
  @Override
  public GroupDataSource get() {
    return provideGroupDataSource(module, groupDaoProvider.get());
  }

  public static QuestGlobalModule_ProvideGroupDataSourceFactory create(QuestGlobalModule module,
      Provider<GroupDao> groupDaoProvider) {
    return new QuestGlobalModule_ProvideGroupDataSourceFactory(module, groupDaoProvider);
  }

  // Only the returned data source is checked: checkNotNullFromProvides throws a
  // NullPointerException if it is null. The dao argument, which its own factory may return as
  // null, is forwarded as received.
  public static GroupDataSource provideGroupDataSource(QuestGlobalModule instance,
      GroupDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDataSource(dao));
  }
}
