/*
 * Supplies a SeriesAPI by calling SeriesModule.providesChannelsAPI, which takes no dependencies.
 * So the module reference is the only state this factory holds.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.api.SeriesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelsAPIFactory implements Factory<SeriesAPI> {
  private final SeriesModule module;

  public SeriesModule_ProvidesChannelsAPIFactory(SeriesModule module) {
    this.module = module;
  }

  @Override
  public SeriesAPI get() {
    // Each call invokes the module anew; this class does not store the returned API object.
    return providesChannelsAPI(module);
  }

  public static SeriesModule_ProvidesChannelsAPIFactory create(SeriesModule module) {
    return new SeriesModule_ProvidesChannelsAPIFactory(module);
  }

  public static SeriesAPI providesChannelsAPI(SeriesModule instance) {
    // A null API from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelsAPI());
  }
}
