package com.obdavex.uamp.controller;

/**
 * Told by ProgressUpdater to refresh the shown playback position.
 */
public interface MediaServiceCallback {

  void updateProgress();
}
