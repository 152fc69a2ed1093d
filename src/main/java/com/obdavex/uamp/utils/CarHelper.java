package com.obdavex.uamp.utils;

import android.os.Bundle;

/**
 * Car (Android Auto) helpers of the music service.
 */
public class CarHelper {

  private static final String AUTO_APP_PACKAGE_NAME = "com.google.android.projection.gearhead";
  private static final String SLOT_RESERVATION_QUEUE =
      "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE";
  private static final String SLOT_RESERVATION_SKIP_TO_NEXT =
      "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT";
  private static final String SLOT_RESERVATION_SKIP_TO_PREV =
      "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS";

  public static boolean isValidCarPackage(String packageName) {
    return AUTO_APP_PACKAGE_NAME.equals(packageName);
  }

  public static void setSlotReservationFlags(Bundle extras, boolean reservePlaylistSlot,
      boolean reserveSkipToNextSlot, boolean reserveSkipToPrevSlot) {
    if (reservePlaylistSlot) {
      extras.putBoolean(SLOT_RESERVATION_QUEUE, true);
    } else {
      extras.remove(SLOT_RESERVATION_QUEUE);
    }
    if (reserveSkipToPrevSlot) {
      extras.putBoolean(SLOT_RESERVATION_SKIP_TO_PREV, true);
    } else {
      extras.remove(SLOT_RESERVATION_SKIP_TO_PREV);
    }
    if (reserveSkipToNextSlot) {
      extras.putBoolean(SLOT_RESERVATION_SKIP_TO_NEXT, true);
    } else {
      extras.remove(SLOT_RESERVATION_SKIP_TO_NEXT);
    }
  }
}
