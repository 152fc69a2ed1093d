/*
 * Fills the view-model factory field of a BasePaginatedSectionFragment of any item type T when the
 * fragment is handed over for member injection. The injector is built once, through create or the
 * constructor, around a Provider. Each injectMembers call then asks that Provider for a factory
 * and passes it to the static injectViewModelFactory, which writes the field. The static method
 * can also be called alone when a factory is already at hand, with no Provider involved.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui;

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.PaginatedSectionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePaginatedSectionFragment_MembersInjector<T> implements MembersInjector<BasePaginatedSectionFragment<T>> {
  /**
   * Queried on every injectMembers call rather than once, so each fragment gets whatever this
   * Provider returns at that moment.
   */
  private final Provider<PaginatedSectionViewModelFactory> viewModelFactoryProvider;

  public BasePaginatedSectionFragment_MembersInjector(
      Provider<PaginatedSectionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T> MembersInjector<BasePaginatedSectionFragment<T>> create(
      Provider<PaginatedSectionViewModelFactory> viewModelFactoryProvider) {
    return new BasePaginatedSectionFragment_MembersInjector<T>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasePaginatedSectionFragment<T> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.BasePaginatedSectionFragment.viewModelFactory")
  public static <T> void injectViewModelFactory(BasePaginatedSectionFragment<T> instance,
      PaginatedSectionViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and visible from this
    // package; the annotation above names the exact field this method targets.
    instance.viewModelFactory = viewModelFactory;
  }
}
