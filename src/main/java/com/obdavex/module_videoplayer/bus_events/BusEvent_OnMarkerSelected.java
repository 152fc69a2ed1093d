/*
 * Carries one int playback position in milliseconds, set once by the constructor and read back
 * unchanged.
 */
package com.obdavex.module_videoplayer.bus_events;

public class BusEvent_OnMarkerSelected {
  private int posInMilliseconds;

  public BusEvent_OnMarkerSelected(int posInMilliseconds) {
    this.posInMilliseconds = posInMilliseconds;
  }

  public int getPosInMilliseconds() {
    return posInMilliseconds;
  }
}
