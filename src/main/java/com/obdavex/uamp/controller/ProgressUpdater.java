package com.obdavex.uamp.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Calls the callback on the main thread about once a second while updates are on.
 */
public class ProgressUpdater {

  private static final long PROGRESS_UPDATE_INTERVAL = 1000;
  private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;

  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final MediaServiceCallback callback;
  private final Runnable updateTask;
  private ScheduledFuture<?> scheduleFuture;

  public ProgressUpdater(MediaServiceCallback callback) {
    this.callback = callback;
    this.updateTask = callback::updateProgress;
  }

  public ScheduledExecutorService getExecutor() {
    return executor;
  }

  public void startUpdates() {
    stopUpdates();
    if (!executor.isShutdown()) {
      scheduleFuture = executor.scheduleAtFixedRate(() -> handler.post(updateTask),
          PROGRESS_UPDATE_INITIAL_INTERVAL, PROGRESS_UPDATE_INTERVAL, TimeUnit.MILLISECONDS);
    }
  }

  public void stopUpdates() {
    if (scheduleFuture != null) {
      scheduleFuture.cancel(false);
    }
  }

  public void scheduleSeekbarUpdate() {
    startUpdates();
  }

  public void stopSeekbarUpdate() {
    stopUpdates();
  }
}
