/*
 * Mutable holder for an application name and a debug-view flag; until their setters run they read
 * as null and false.
 */
package com.obdavex.module_videoplayer.controller;

public class VideoLibraryInitializer {

  private String applicationName;
  private boolean showDebugView;

  public String getApplicationName() {
    return applicationName;
  }

  public boolean isShowDebugView() {
    return showDebugView;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public void setShowDebugView(boolean showDebugView) {
    this.showDebugView = showDebugView;
  }
}
