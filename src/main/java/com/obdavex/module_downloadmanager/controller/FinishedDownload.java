/*
 * Getter-only view of a stored finished download, adding file and deletion details to
 * downloads.DownloadEntry.
 */
package com.obdavex.module_downloadmanager.controller;

public interface FinishedDownload extends downloads.DownloadEntry {

  String getFileDownloadLocation();

  long getFileDownloadRef();

  long getFileId();

  String getFileUriString();

  boolean getIsMarkedForDeletion();
}
