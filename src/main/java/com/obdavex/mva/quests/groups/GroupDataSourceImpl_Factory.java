/*
 * Creates GroupDataSourceImpl objects from a GroupDao supplied by a provider. With no scope
 * recorded, nothing is cached here, and each get builds a new data source.
 */
package com.obdavex.mva.quests.groups;

import com.obdavex.mva.database.entities.group.GroupDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupDataSourceImpl_Factory implements Factory<GroupDataSourceImpl> {
  private final Provider<GroupDao> groupDaoProvider;

  public GroupDataSourceImpl_Factory(Provider<GroupDao> groupDaoProvider) {
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public GroupDataSourceImpl get() {
    // The dao is fetched on every call, so any caching depends on the dao provider alone.
    return newInstance(groupDaoProvider.get());
  }

  public static GroupDataSourceImpl_Factory create(Provider<GroupDao> groupDaoProvider) {
    return new GroupDataSourceImpl_Factory(groupDaoProvider);
  }

  public static GroupDataSourceImpl newInstance(GroupDao groupDao) {
    return new GroupDataSourceImpl(groupDao);
  }
}
