/*
 * Builds the local people data source from three DAOs: introduction cards, people and remote keys.
 * get() takes one of each from its provider and hands them, with the module, to the static method.
 * The static method calls the module and rejects a null result. create() and the constructor only
 * store their arguments, so no DAO is fetched before the first get() call.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao;
import com.obdavex.mva.database.entities.person.PersonDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded here, yet get() keeps no instance of its own and runs the module
 * method again on every call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleModule_ProvidesIntroductionLocalDataSourceFactory implements Factory<PeopleLocalDataSource> {
  /**
   * Module whose method does the actual construction; this class only gathers the arguments for
   * it.
   */
  private final PeopleModule module;

  private final Provider<IntroductionCardDao> introductionCardDaoProvider;

  private final Provider<PersonDao> personDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  /**
   * Stores the module and the three providers without calling them; nothing is resolved until
   * get().
   */
  public PeopleModule_ProvidesIntroductionLocalDataSourceFactory(PeopleModule module,
      Provider<IntroductionCardDao> introductionCardDaoProvider,
      Provider<PersonDao> personDaoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.introductionCardDaoProvider = introductionCardDaoProvider;
    this.personDaoProvider = personDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public PeopleLocalDataSource get() {
    // Java evaluates arguments left to right, so one call asks the introduction card, person and
    // remote keys providers once each, in that order, before the module method runs.
    return providesIntroductionLocalDataSource(module, introductionCardDaoProvider.get(), personDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static PeopleModule_ProvidesIntroductionLocalDataSourceFactory create(PeopleModule module,
      Provider<IntroductionCardDao> introductionCardDaoProvider,
      Provider<PersonDao> personDaoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new PeopleModule_ProvidesIntroductionLocalDataSourceFactory(module, introductionCardDaoProvider, personDaoProvider, remoteKeysDaoProvider);
  }

  public static PeopleLocalDataSource providesIntroductionLocalDataSource(PeopleModule instance,
      IntroductionCardDao introductionCardDao, PersonDao personDao,
      RemoteKeysDao remoteKeysDao) {
    // checkNotNullFromProvides throws if the module returns null, so no null data source reaches
    // the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroductionLocalDataSource(introductionCardDao, personDao, remoteKeysDao));
  }
}
