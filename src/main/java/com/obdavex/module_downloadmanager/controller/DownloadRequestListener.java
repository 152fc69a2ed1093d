/*
 * Callbacks through which a download task reports its start, the first data received, progress,
 * and how the download ended.
 */
package com.obdavex.module_downloadmanager.controller;

/**
 * interface for receiving status update on a download request
 */
public interface DownloadRequestListener {

  void onDownloadCancelled();

  void onDownloadPaused(int status);
  void onDownloadRemoved();
  void onDownloadFailed(int status);
  void onDownloadStart();
  void onDownloadSuccessful();
  void onDownloadTimedOut();
  /**
   * All three arguments zero signals a reset after cancellation.
   */
  void onProgress(int percentComplete, int bytesDownloadedSoFar, int totalSizeInBytes);

  void onStartReceivingData();
}
