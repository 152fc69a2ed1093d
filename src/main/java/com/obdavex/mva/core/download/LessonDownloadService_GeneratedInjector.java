/*
 * Hilt entry point installed in ServiceComponent; Hilt_LessonDownloadService casts its generated
 * component to this interface and calls injectLessonDownloadService to fill the service's injected
 * members.
 */
package com.obdavex.mva.core.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LessonDownloadService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LessonDownloadService_GeneratedInjector {
  void injectLessonDownloadService(LessonDownloadService lessonDownloadService);
}
