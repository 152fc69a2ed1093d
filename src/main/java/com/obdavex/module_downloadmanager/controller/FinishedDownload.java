package com.obdavex.module_downloadmanager.controller;

public interface FinishedDownload {

  String getFileDownloadLocation();

  long getFileDownloadRef();

  long getFileId();

  String getFileUriString();

  boolean getIsMarkedForDeletion();
}
