/*
 * Supplies the FavouritesAPI binding. get() pulls a Retrofit instance from its provider and passes
 * it to the module's provideAddToFavouriteApi, whose result may be null as annotated.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.data.favourites.api.FavouritesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeditationsModule_ProvideAddToFavouriteApiFactory implements Factory<FavouritesAPI> {
  private final MeditationsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MeditationsModule_ProvideAddToFavouriteApiFactory(MeditationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  @Nullable
  public FavouritesAPI get() {
    // Resolves Retrofit on every call and caches nothing itself; in the component this factory is
    // wrapped in DoubleCheck, so there the module method runs only once.
    return provideAddToFavouriteApi(module, retrofitProvider.get());
  }

  public static MeditationsModule_ProvideAddToFavouriteApiFactory create(MeditationsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MeditationsModule_ProvideAddToFavouriteApiFactory(module, retrofitProvider);
  }

  // This static form lets a caller that already holds a Retrofit invoke the module method without
  // creating a factory.
  @Nullable
  public static FavouritesAPI provideAddToFavouriteApi(MeditationsModule instance,
      Retrofit retrofit) {
    return instance.provideAddToFavouriteApi(retrofit);
  }
}
