package com.obdavex.uamp.utils;

/**
 * Media ids of the music service: categories joined by '/', then '|' and the music id, e.g.
 * "__BY_PLAYLIST__/42|1234".
 */
public class MediaIDHelper {

  private static final char CATEGORY_SEPARATOR = '/';
  private static final char LEAF_SEPARATOR = '|';

  public static String createMediaID(String musicID, String... categories) {
    StringBuilder sb = new StringBuilder();
    if (categories != null) {
      for (int i = 0; i < categories.length; i++) {
        sb.append(categories[i]);
        if (i < categories.length - 1) {
          sb.append(CATEGORY_SEPARATOR);
        }
      }
    }
    if (musicID != null) {
      sb.append(LEAF_SEPARATOR).append(musicID);
    }
    return sb.toString();
  }

  public static String extractMusicIDFromMediaID(String mediaID) {
    int pos = mediaID.indexOf(LEAF_SEPARATOR);
    if (pos >= 0) {
      return mediaID.substring(pos + 1);
    }
    return null;
  }

  public static String[] getHierarchy(String mediaID) {
    int pos = mediaID.indexOf(LEAF_SEPARATOR);
    if (pos >= 0) {
      mediaID = mediaID.substring(0, pos);
    }
    return mediaID.split(String.valueOf(CATEGORY_SEPARATOR));
  }
}
