/*
 * Turns a Retrofit taken from retrofitProvider into a QuestAPI by calling
 * AppModule.providesQuestAPI. Both the Retrofit lookup and the module call happen on every get().
 * Which Retrofit binding is used depends on the provider the component passes to create.
 */
package com.obdavex.mva.common.di;

import com.obdavex.mva.quests.data.api.QuestAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesQuestAPIFactory implements Factory<QuestAPI> {
  private final AppModule module;

  /**
   * Resolved inside get(), not at construction, so the Retrofit is only obtained when a QuestAPI
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesQuestAPIFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestAPI get() {
    return providesQuestAPI(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesQuestAPIFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesQuestAPIFactory(module, retrofitProvider);
  }

  public static QuestAPI providesQuestAPI(AppModule instance, Retrofit retrofit) {
    // A null QuestAPI from the module method causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesQuestAPI(retrofit));
  }
}
