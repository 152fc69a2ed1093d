package com.obdavex.uamp.controller;

/**
 * The video player module's ProgressUpdater for the audio module: calls the callback on the
 * constructing thread about once a second while updates are on.
 */
public class ProgressUpdater extends com.obdavex.module_videoplayer.controller.ProgressUpdater {

  public ProgressUpdater(MediaServiceCallback callback) {
    super(interval -> callback.updateProgress());
  }

  public void startUpdates() {
    scheduleSeekbarUpdate();
  }

  public void stopUpdates() {
    stopSeekbarUpdate();
  }
}
