/*
 * Holds a track id and a playback position in milliseconds, both set at construction and exposed
 * without setters.
 */
package com.obdavex.module_videoplayer.bus_events;

public class BusEvent_OnPause {
  private long positionInMilliSeconds;
  private long trackId;

  /**
   * The track id comes first; both parameters are longs, so swapping them still compiles.
   */
  public BusEvent_OnPause(long trackId, long positionInMilliSeconds) {
    this.trackId = trackId;
    this.positionInMilliSeconds = positionInMilliSeconds;
  }

  public long getPositionInMilliSeconds() {
    return positionInMilliSeconds;
  }

  public long getTrackId() {
    return trackId;
  }
}
