/*
 * Sets the single viewModelFactory field of a SeriesCategoriesActivity. injectMembers gets a
 * SeriesCategoriesViewModelFactory from the provider and hands it to injectViewModelFactory, which
 * assigns it directly, so that field cannot be private.
 */
package com.obdavex.mva.series.presentation.ui.view;

import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeriesCategoriesActivity_MembersInjector implements MembersInjector<SeriesCategoriesActivity> {
  private final Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider;

  public SeriesCategoriesActivity_MembersInjector(
      Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeriesCategoriesActivity> create(
      Provider<SeriesCategoriesViewModelFactory> viewModelFactoryProvider) {
    return new SeriesCategoriesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeriesCategoriesActivity instance) {
    // One provider lookup per injectMembers call; injecting the same activity twice overwrites the
    // field with the second lookup's result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity.viewModelFactory")
  public static void injectViewModelFactory(SeriesCategoriesActivity instance,
      SeriesCategoriesViewModelFactory viewModelFactory) {
    // Assigns the value unchecked, so passing null leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }
}
