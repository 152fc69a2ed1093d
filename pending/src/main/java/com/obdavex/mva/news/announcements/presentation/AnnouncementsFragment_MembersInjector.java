/*
 * Fills the viewModelFactory field of an AnnouncementsFragment from a provider of
 * AnnouncementsViewModelFactory. injectMembers fetches a value and hands it to the static
 * injectViewModelFactory, which does a plain field write. A component that already holds a factory
 * can call that static method directly.
 */
package com.obdavex.mva.news.announcements.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
  /**
   * Queried on every injectMembers call, so whether fragments share one factory depends on how
   * this provider was built.
   */
  private final Provider<AnnouncementsViewModelFactory> viewModelFactoryProvider;

  public AnnouncementsFragment_MembersInjector(
      Provider<AnnouncementsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnnouncementsFragment> create(
      Provider<AnnouncementsViewModelFactory> viewModelFactoryProvider) {
    return new AnnouncementsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnnouncementsFragment instance) {
    // get() runs once per call, so injecting two fragments with one injector asks the provider
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment.viewModelFactory")
  public static void injectViewModelFactory(AnnouncementsFragment instance,
      AnnouncementsViewModelFactory viewModelFactory) {
    // Direct assignment with no null check, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
