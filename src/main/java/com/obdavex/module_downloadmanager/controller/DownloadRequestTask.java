package com.obdavex.module_downloadmanager.controller;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.AsyncTask;

/**
 * this is an AsyncTask to handle downloads from the DownloadManager
 */
public class DownloadRequestTask extends AsyncTask<Void, Integer, Integer> {

  /**
   * The first publishProgress argument selects the kind of update handled in onProgressUpdate.
   */
  private static final int PUBLISH_PROGRESS_ARG_PROGRESS_UPDATE = 2;
  private static final int PUBLISH_PROGRESS_ARG_START_RECEIVING = 4;
  private static final int PUBLISH_PROGRESS_ARG_START = 8;
  private static final String TAG = "DownloadRequestTask";

  /**
   * Seconds the downloaded byte count may stay unchanged before the download counts as timed out.
   */
  private final double defaultTimeoutCheckDelay = 20.0;

  private DownloadRequest downloadRequest;

  private DownloadManager downloadManager;

  private boolean isDisposed;

  private DownloadRequestListener requestListener;

  private boolean didStartReceiving = false;

  private DownloadManager.Query query;

  private long startTime = System.nanoTime();

  private int prevDownloadedBytes;

  private boolean isDoingTimeoutCheck = false;

  public DownloadRequestTask(DownloadManager dm, DownloadRequestListener requestListener,
      DownloadRequest request) {

    this.requestListener = requestListener;

    this.downloadRequest = request;

    this.downloadManager = dm;

    this.query = new DownloadManager.Query();

    query.setFilterById(request.getDownloadRef());

    // Called in the constructor, on the constructing thread, before the task is executed.
    this.requestListener.onDownloadStart();
  }

  /**
   * check if a download has timed out
   *
   * @return true if the download has been stopped for
   * {@link DownloadRequestTask#defaultTimeoutCheckDelay} time
   */
  private boolean checkIfDownloadTimedOut(int bytes) {

    // A new window starts only when none is open, so repeated polls measure from the same start
    // time.
    if (!isDoingTimeoutCheck) {
      startTime = System.nanoTime();
    }

    isDoingTimeoutCheck = true;

    // Example: polls at 0 s and 21 s with the byte count unchanged give ds = 21 > 20, so it times
    // out. prevDownloadedBytes starts at 0, so a download that receives nothing for 20 s also
    // times out.
    double ds = (System.nanoTime() - startTime) / 1000000000.0;

    if (ds > defaultTimeoutCheckDelay) {

      // check if bytes changed
      if (prevDownloadedBytes == bytes) {
        isDoingTimeoutCheck = false;
        return true;
      } else {

        // set prev bytes to current
        prevDownloadedBytes = bytes;

        // restart the timeout check
        clearTimeoutCheck();
      }
    }

    return false;
  }

  /**
   * clear a timeout check process
   */
  private void clearTimeoutCheck() {
    isDoingTimeoutCheck = false;
    // Harmless, because the next check sees no open window and sets startTime again.
    startTime = 0;
  }

  /**
   * @return the status code of the download at the cursor's current row
   */
  private int getDownloadStatus(Cursor c) {

    return c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
  }

  /**
   * handle known status codes
   *
   * @return boolean indicating whether to carry on downloading the file or not
   */
  private boolean handleStatusCodes(int status) {
    // Running, pending and paused keep polling. Failed, successful and any unknown code end the
    // loop and return that code.
    switch (status) {
      case DownloadManager.STATUS_RUNNING:
        return true;
      case DownloadManager.STATUS_PENDING:
        return true;
      case DownloadManager.STATUS_PAUSED:
        return true;
      case DownloadManager.STATUS_FAILED:
        return false;
      case DownloadManager.STATUS_SUCCESSFUL:
        return false;
    }

    return false;
  }

  /**
   * use downloadRequest to remove download from manager
   */
  private void removeDownload() {
    downloadManager.remove(downloadRequest.getDownloadRef());
  }

  /**
   * reset the listener's progress to zero
   */
  private void resetListener() {
    if (requestListener != null) {
      requestListener.onProgress(0,0,0);
    }
  }

  public void cancelDownload() {

    // set download request to manually cancelled
    downloadRequest.setDownloadStatus(DownloadRequest.STATUS_CANCEL_MANUAL);

    cancel(true);
  }

  public void dispose() {

    // Must be set before cancel so doInBackground and onCancelled treat this as disposal.
    isDisposed = true;

    cancel(true);
  }

  @Override
  protected void onCancelled() {
    // we get cancelled because of disposable - so just clean up
    if (isDisposed) {
      // Disposal only drops the listener. The download stays in the manager and no callback fires.
      requestListener = null;
    } else {

      // remove the download from the manager off the main thread
      Thread removeLaterThread = new Thread(this::removeDownload);
      removeLaterThread.start();

      if (requestListener != null) {

        // inform listener of cancel
        if (downloadRequest.getDownloadStatus() == DownloadRequest.STATUS_CANCEL_TIMEOUT) {
          requestListener.onDownloadTimedOut();
        } else {
          requestListener.onDownloadCancelled();
        }

        resetListener();
      }
    }
  }

  @Override
  protected Integer doInBackground(Void... voids) {

    while (true) {

      if (query == null) {
        query = new DownloadManager.Query();
        query.setFilterById(downloadRequest.getDownloadRef());
      }

      Cursor c = downloadManager.query(query);

      // c can be null if we have deleted the download manager download
      if (c == null) {
        // A null result makes onPostExecute return without calling the listener.
        return null;
      }

      c.moveToFirst();

      // These stay 0 when the column reads fail, which blocks the start event and keeps the
      // percentage at 0.
      int totalBytes = 0, totalBytesSoFar = 0;

      try {

        // get total bytes
        totalBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

        // get total bytes downloaded
        totalBytesSoFar =
            c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
      } catch (Exception e) {
        e.printStackTrace();
      }

      // inform of start process
      if (didStartReceiving == false) {
        // Fires only once, on the first poll that reports downloaded bytes; the total size is
        // recorded then.
        if (totalBytesSoFar > 0) {
          didStartReceiving = true;
          downloadRequest.setTotalBytes(totalBytes);
          publishProgress(PUBLISH_PROGRESS_ARG_START_RECEIVING); // stop loading now
        }
      }

      // update listener on progress
      if (requestListener != null) {

        // calculate percentComplete
        int percentComplete = 0;
        // The manager reports -1 until the size is known, and this check also avoids dividing by
        // zero.
        if (totalBytes > 0) {
          // Truncated, not rounded: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99.
          double pc = (double) totalBytesSoFar / totalBytes;
          pc *= 100;
          percentComplete = (int) pc;
        }

        publishProgress(PUBLISH_PROGRESS_ARG_PROGRESS_UPDATE, percentComplete, totalBytesSoFar,
            totalBytes);
      }

      // get request state
      int state;
      try {
        state = getDownloadStatus(c);

        c.close();
      } catch (Exception e) {
        e.printStackTrace();
        c.close();
        // Any failure reading the status ends the task as a manual cancel.
        downloadRequest.setDownloadStatus(DownloadRequest.STATUS_CANCEL_MANUAL);
        cancel(true);
        return DownloadRequest.STATUS_CANCEL_MANUAL;
      }

      // A cancel is seen only after a full poll, so one more progress update may still be
      // published.
      if (isCancelled()) {
        if (isDisposed) {
          return DownloadRequest.STATUS_CANCEL_DISPOSED;
        } else {
          return DownloadRequest.STATUS_CANCEL_MANUAL;
        }
      } else {

        // The polled status is stored first, so a timeout replaces it with STATUS_CANCEL_TIMEOUT.
        downloadRequest.setDownloadStatus(state);

        if (checkIfDownloadTimedOut(totalBytesSoFar)) {
          downloadRequest.setDownloadStatus(DownloadRequest.STATUS_CANCEL_TIMEOUT);
          // Cancelling first means onCancelled runs instead of onPostExecute. It removes the
          // download and calls onDownloadTimedOut.
          cancel(true);
          return DownloadRequest.STATUS_CANCEL_TIMEOUT;
        }
      }

      // handle known status codes
      if (!handleStatusCodes(state)) {
        return state;
      }
    }
  }

  @Override
  protected void onPostExecute(Integer state) {

    // state is null when the manager query returned no cursor.
    if (requestListener == null || state == null) {
      return;
    } else {
      switch (state) {
        case DownloadManager.STATUS_FAILED:
          requestListener.onDownloadFailed(state);
          break;
        case DownloadManager.STATUS_PAUSED:
          requestListener.onDownloadPaused(state);
          break;
        case DownloadRequest.STATUS_CANCEL_TIMEOUT:
          cancel(true);
          return;
        case DownloadRequest.STATUS_CANCEL_MANUAL:
          cancel(true);
          return;
        // Any code not listed above, including STATUS_SUCCESSFUL, is reported as success.
        default:
          requestListener.onDownloadSuccessful();
          break;
      }
    }
  }

  /**
   * check for update on download progress and execute listener if available
   *
   * @param args args[0] kind of update
   *             args[1] progress in percent
   *             args[2] bytes so far
   *             args[3] total bytes
   */
  @Override
  protected void onProgressUpdate(Integer... args) {

    if (requestListener == null) {
      // this will happen after the Task is cancelled
      return;
    } else if (args[0] == PUBLISH_PROGRESS_ARG_PROGRESS_UPDATE) {
      // args[1] : percentage complete
      // args[2] : total bytes so far
      // args[3] : total file size
      requestListener.onProgress(args[1], args[2], args[3]);
    } else if (args[0] == PUBLISH_PROGRESS_ARG_START_RECEIVING) {
      requestListener.onStartReceivingData();
    }
  }
}
