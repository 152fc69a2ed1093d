package com.obdavex.module_downloadmanager.controller;

/**
 * just a simple POJO to hold information about a DownloadRequest
 */
public class DownloadRequest {

  /**
   * Cancel codes are single bits well above the DownloadManager status codes (1 to 16), so both
   * fit one status field.
   */
  public static final int STATUS_CANCEL_MANUAL = 262144; // 0x00040000
  /**
   * Same value as a manual cancel, so a returned code cannot tell a disposed task from a manual
   * cancel.
   */
  public static final int STATUS_CANCEL_DISPOSED = STATUS_CANCEL_MANUAL;
  public static final int STATUS_CANCEL_TIMEOUT = 131072; // 0x00020000

  private static final String TAG = "DownloadRequest";

  private long downloadRef;

  private int state;

  // the total bytes of the download request - i.e. the file size
  private int totalBytes;

  // the location on the server of the requested download
  private String uriString;

  // default constructor
  public DownloadRequest() {
  }

  public DownloadRequest(String uriString, long downloadRef) {
    this.uriString = uriString;
    this.downloadRef = downloadRef;
    // -1 marks that no status has been read yet; DownloadManager status codes are all positive.
    this.state = -1;
  }

  public long getDownloadRef() {
    return downloadRef;
  }

  public int getDownloadStatus() {
    return state;
  }

  public int getTotalBytes() {
    return totalBytes;
  }

  public String getUriString() {
    return uriString;
  }

  public void setDownloadStatus(int downloadStatus) {
    this.state = downloadStatus;
  }

  public void setTotalBytes(int totalBytes) {
    this.totalBytes = totalBytes;
  }

  @Override
  public String toString() {
    return "Uri String: " + uriString +
        "\ndownload Ref: " + downloadRef +
        "\nstate: " + state +
        "\n";
  }
}
