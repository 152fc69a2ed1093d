/*
 * Builds a LessonFavouritesViewModelFactory from the same two inputs as the all-favourites
 * factory, an application and a favourites repository. get pulls both from their providers and
 * calls the static method, which asks the module for the object and fails on null. This class
 * keeps no instance between calls, whatever scope its metadata names.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavouritesModule_ProvidesLessonsViewModelFactoryFactory implements Factory<LessonFavouritesViewModelFactory> {
  private final FavouritesModule module;

  private final Provider<MVApplication> applicationProvider;

  private final Provider<FavouritesRepository> repositoryProvider;

  public FavouritesModule_ProvidesLessonsViewModelFactoryFactory(FavouritesModule module,
      Provider<MVApplication> applicationProvider,
      Provider<FavouritesRepository> repositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LessonFavouritesViewModelFactory get() {
    // A provider that throws stops the build before the module is reached, and the application
    // provider is asked first.
    return providesLessonsViewModelFactory(module, applicationProvider.get(), repositoryProvider.get());
  }

  public static FavouritesModule_ProvidesLessonsViewModelFactoryFactory create(
      FavouritesModule module, Provider<MVApplication> applicationProvider,
      Provider<FavouritesRepository> repositoryProvider) {
    return new FavouritesModule_ProvidesLessonsViewModelFactoryFactory(module, applicationProvider, repositoryProvider);
  }

  // This static form lets code that already holds a module, application and repository get the
  // object without creating this factory.
  public static LessonFavouritesViewModelFactory providesLessonsViewModelFactory(
      FavouritesModule instance, MVApplication application, FavouritesRepository repository) {
    // A null returned by the module's method is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesLessonsViewModelFactory(application, repository));
  }
}
