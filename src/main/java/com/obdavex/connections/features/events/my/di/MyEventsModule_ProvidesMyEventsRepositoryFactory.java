/*
 * Supplies MyEventsRepository for Dagger by combining a MyEventsLocalDataSource with an
 * EventsRemoteDataSource, the same remote type the discover repository factory takes. get reads
 * the local provider, then the remote one, and hands both with the module to
 * providesMyEventsRepository. ActivityScope is only recorded as metadata. The factory holds its
 * providers and the module, never a built repository.
 */
package com.obdavex.connections.features.events.my.di;

import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource;
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyEventsModule_ProvidesMyEventsRepositoryFactory implements Factory<MyEventsRepository> {
  private final MyEventsModule module;

  private final Provider<MyEventsLocalDataSource> myEventsLocalDataSourceProvider;

  /**
   * Which remote instance arrives, shared with the discover repository or not, depends on the
   * binding behind this provider, not on this class.
   */
  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public MyEventsModule_ProvidesMyEventsRepositoryFactory(MyEventsModule module,
      Provider<MyEventsLocalDataSource> myEventsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.myEventsLocalDataSourceProvider = myEventsLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public MyEventsRepository get() {
    // Each call yields a repository built from fresh provider reads; no result is cached here.
    return providesMyEventsRepository(module, myEventsLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static MyEventsModule_ProvidesMyEventsRepositoryFactory create(MyEventsModule module,
      Provider<MyEventsLocalDataSource> myEventsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new MyEventsModule_ProvidesMyEventsRepositoryFactory(module, myEventsLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static MyEventsRepository providesMyEventsRepository(MyEventsModule instance,
      MyEventsLocalDataSource myEventsLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // Throws through checkNotNullFromProvides when the module returns null, so a null repository
    // never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsRepository(myEventsLocalDataSource, eventsRemoteDataSource));
  }
}
