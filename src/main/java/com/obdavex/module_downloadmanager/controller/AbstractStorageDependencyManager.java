/*
 * Abstract contract for storing finished downloads; every method is abstract, so subclasses supply
 * all storage, and downloads are found, recovered or removed by a URI string.
 */
package com.obdavex.module_downloadmanager.controller;

import java.util.List;

public abstract class AbstractStorageDependencyManager {

  public abstract void flushDownloads();

  public abstract List<? extends FinishedDownload> getAllFinishedDownloads();

  public abstract FinishedDownload getFinishedDownloadByURL(String uriString);

  public abstract void recoverFinishedDownload(String uriString);

  public abstract void removeDownload(String uriString);

  public abstract void saveNewFinishedDownload(String fileUriString, long fileDownloadRef,
      int fileId, String fileDownloadLocation);

}
