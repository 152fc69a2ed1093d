/*
 * Turns a Retrofit from retrofitProvider into a QuestAPIv2 through AppModule.providesQuestAPIV2.
 * The resulting binding carries a @Named qualifier, so injection points must use the same name to
 * receive it. Each get() resolves the Retrofit and calls the module method afresh.
 */
package com.obdavex.mva.common.di;

import com.obdavex.mva.quests.data.api.QuestAPIv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesQuestAPIV2Factory implements Factory<QuestAPIv2> {
  private final AppModule module;

  /**
   * Only read in get(); the Retrofit it yields is whatever binding the component supplied to
   * create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesQuestAPIV2Factory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestAPIv2 get() {
    return providesQuestAPIV2(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesQuestAPIV2Factory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesQuestAPIV2Factory(module, retrofitProvider);
  }

  public static QuestAPIv2 providesQuestAPIV2(AppModule instance, Retrofit retrofit) {
    // Refuses a null module result with NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providesQuestAPIV2(retrofit));
  }
}
