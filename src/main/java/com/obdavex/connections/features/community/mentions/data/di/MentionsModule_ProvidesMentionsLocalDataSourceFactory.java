/*
 * Supplies a MentionsLocalDataSource by delegating to
 * MentionsModule.providesMentionsLocalDataSource, passing it a PagesDao and a MutableStateFlow of
 * MentionsState taken from the stored providers. get() fetches both values and routes them through
 * the static helper, which also rejects a null result. The ActivityScope in the annotation records
 * the binding's lifetime, but this class caches nothing, so every get() call runs the module
 * method again.
 */
package com.obdavex.connections.features.community.mentions.data.di;

import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource;
import com.obdavex.connections.features.community.mentions.data.state.MentionsState;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MentionsModule_ProvidesMentionsLocalDataSourceFactory implements Factory<MentionsLocalDataSource> {
  private final MentionsModule module;

  private final Provider<PagesDao> pagesDaoProvider;

  /**
   * The state flow comes from its own provider, so the data source uses whatever flow instance
   * that binding hands out.
   */
  private final Provider<MutableStateFlow<MentionsState>> mentionsStateProvider;

  public MentionsModule_ProvidesMentionsLocalDataSourceFactory(MentionsModule module,
      Provider<PagesDao> pagesDaoProvider,
      Provider<MutableStateFlow<MentionsState>> mentionsStateProvider) {
    this.module = module;
    this.pagesDaoProvider = pagesDaoProvider;
    this.mentionsStateProvider = mentionsStateProvider;
  }

  @Override
  public MentionsLocalDataSource get() {
    return providesMentionsLocalDataSource(module, pagesDaoProvider.get(), mentionsStateProvider.get());
  }

  public static MentionsModule_ProvidesMentionsLocalDataSourceFactory create(MentionsModule module,
      Provider<PagesDao> pagesDaoProvider,
      Provider<MutableStateFlow<MentionsState>> mentionsStateProvider) {
    return new MentionsModule_ProvidesMentionsLocalDataSourceFactory(module, pagesDaoProvider, mentionsStateProvider);
  }

  public static MentionsLocalDataSource providesMentionsLocalDataSource(MentionsModule instance,
      PagesDao pagesDao, MutableStateFlow<MentionsState> mentionsState) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionsLocalDataSource(pagesDao, mentionsState));
  }
}
