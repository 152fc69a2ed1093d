/*
 * Drives a repeating progress callback for a seek bar. scheduleSeekbarUpdate cancels any earlier
 * schedule and starts one on a single-thread timer. That timer first fires after 100 ms and then
 * every 1000 ms. Each tick posts the callback to the Handler's thread with the 1000 ms interval.
 * After shutDown, scheduling does nothing.
 */
package com.obdavex.module_videoplayer.controller;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ProgressUpdater {

  private static final long PROGRESS_UPDATE_INTERNAL = 1000;
  private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;

  private final ScheduledExecutorService mExecutorService;
  private final Handler mHandler;

  private final Runnable mUpdateProgressTask = new Runnable() {
    @Override public void run() {
      mProgressUpdater.updateProgress(PROGRESS_UPDATE_INTERNAL);
    }
  };

  private ProgressCallback mProgressUpdater;

  private ScheduledFuture<?> mScheduleFuture;

  public ProgressUpdater(ProgressCallback progressUpdater) {
    mProgressUpdater = progressUpdater;
    mExecutorService = Executors.newSingleThreadScheduledExecutor();
    // The no-argument Handler binds to the constructing thread's Looper, so this must be built on
    // a thread that has one.
    mHandler = new Handler();
  }

  public void scheduleSeekbarUpdate() {
    stopSeekbarUpdate();
    if (!mExecutorService.isShutdown()) {
      // Ticks run on the executor thread; the update itself is posted to the handler's thread
      mScheduleFuture = mExecutorService.scheduleAtFixedRate(
          () -> mHandler.post(mUpdateProgressTask), PROGRESS_UPDATE_INITIAL_INTERVAL,
          PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
    }
  }

  public ScheduledExecutorService getExecutor() {
    return mExecutorService;
  }

  public void shutDown() {
    mExecutorService.shutdown();
  }

  public void stopSeekbarUpdate() {
    if (mScheduleFuture != null) {
      // With false, a running tick finishes, and an update already posted to the handler can still
      // arrive once.
      mScheduleFuture.cancel(false);
    }
  }

  public interface ProgressCallback {
    void updateProgress(long interval);
  }
}
