/*
 * Holds a track id and a millisecond position, both set at construction and exposed without
 * setters.
 */
package com.obdavex.module_videoplayer.bus_events;

public class BusEvent_OnPlay {
  private long trackId;
  private long positionInMilliSeconds;

  /**
   * The track id is the first argument even though the position field is assigned first.
   */
  public BusEvent_OnPlay(long trackId, long positionInMilliSeconds) {
    this.positionInMilliSeconds = positionInMilliSeconds;
    this.trackId = trackId;
  }

  public long getPositionInMilliSeconds() {
    return positionInMilliSeconds;
  }

  public long getTrackId() {
    return trackId;
  }
}
