/*
 * Fills the downloadUtils field of a LessonDownloadService: injectMembers asks the wrapped
 * provider for a value, casts it to DownloadUtil and assigns it through the static
 * injectDownloadUtils. The Object overload casts its argument and delegates, so any other type
 * fails with ClassCastException.
 */
package com.obdavex.mva.core.download;

import dagger.MembersInjector;
import unnamed.DependencyProvider;

public final class LessonDownloadService_MembersInjector implements MembersInjector {
  private final DependencyProvider downloadUtilsProvider;

  private LessonDownloadService_MembersInjector(DependencyProvider downloadUtilsProvider) {
    this.downloadUtilsProvider = downloadUtilsProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((LessonDownloadService) instance);
  }

  public void injectMembers(LessonDownloadService instance) {
    injectDownloadUtils(instance, (DownloadUtil) downloadUtilsProvider.get());
  }

  public static MembersInjector create(DependencyProvider downloadUtilsProvider) {
    return new LessonDownloadService_MembersInjector(downloadUtilsProvider);
  }

  public static void injectDownloadUtils(LessonDownloadService instance,
      DownloadUtil downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
