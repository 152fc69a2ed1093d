/*
 * Supplies the AppDatabase by calling MeditationsPrivateModule.providesMeditationDatabase. The
 * binding is nullable: the module's result is returned without a null check, and get() simply
 * delegates to the static helper.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsPrivateModule_ProvidesMeditationDatabaseFactory implements Factory<AppDatabase> {
  private final MeditationsPrivateModule module;

  public MeditationsPrivateModule_ProvidesMeditationDatabaseFactory(
      MeditationsPrivateModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public AppDatabase get() {
    return providesMeditationDatabase(module);
  }

  public static MeditationsPrivateModule_ProvidesMeditationDatabaseFactory create(
      MeditationsPrivateModule module) {
    return new MeditationsPrivateModule_ProvidesMeditationDatabaseFactory(module);
  }

  @Nullable
  public static AppDatabase providesMeditationDatabase(MeditationsPrivateModule instance) {
    // Each call goes back to the module, so whether the same database object comes back is up to
    // the module method.
    return instance.providesMeditationDatabase();
  }
}
