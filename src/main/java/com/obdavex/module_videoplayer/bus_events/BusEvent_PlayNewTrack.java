/*
 * Pairs a Track with a long parent id, both supplied at construction and read through getters.
 */
package com.obdavex.module_videoplayer.bus_events;

import com.obdavex.module_videoplayer.model.Track;

public class BusEvent_PlayNewTrack {
  /**
   * Stored as passed in; getTrack returns this same reference.
   */
  private Track track;
  private long parentId;

  public BusEvent_PlayNewTrack(Track track, long parentId) {
    this.track = track;
    this.parentId = parentId;
  }

  public long getParentId() {
    return parentId;
  }

  public Track getTrack() {
    return track;
  }
}
