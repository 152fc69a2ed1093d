package com.obdavex.uamp.utils;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.obdavex.uamp.controller.AbstractMusicProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the music service's play queue from the music provider.
 */
public class QueueHelper {

  private static final String MEDIA_ID_MUSICS_BY_PLAYLIST = "__BY_PLAYLIST__";

  public static List<MediaSessionCompat.QueueItem> getPlayingQueue(String mediaId,
      AbstractMusicProvider musicProvider) {
    String[] hierarchy = MediaIDHelper.getHierarchy(mediaId);
    if (hierarchy.length != 2 || !MEDIA_ID_MUSICS_BY_PLAYLIST.equals(hierarchy[0])) {
      return null;
    }
    return convertToQueue(musicProvider.getMusicsByPlaylist(hierarchy[1]), hierarchy[0], hierarchy[1]);
  }

  /** The provider's current play list, in shuffled order. */
  public static List<MediaSessionCompat.QueueItem> getRandomQueue(AbstractMusicProvider musicProvider) {
    String playListId = musicProvider.getPlayListId();
    List<MediaMetadataCompat> tracks = new ArrayList<>();
    for (MediaMetadataCompat track : musicProvider.getMusicsByPlaylist(playListId)) {
      tracks.add(track);
    }
    Collections.shuffle(tracks);
    return convertToQueue(tracks, MEDIA_ID_MUSICS_BY_PLAYLIST, playListId);
  }

  public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue, String mediaId) {
    if (queue == null) {
      return -1;
    }
    int index = 0;
    for (MediaSessionCompat.QueueItem item : queue) {
      if (mediaId.equals(item.getDescription().getMediaId())) {
        return index;
      }
      index++;
    }
    return -1;
  }

  public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue, long queueId) {
    if (queue == null) {
      return -1;
    }
    int index = 0;
    for (MediaSessionCompat.QueueItem item : queue) {
      if (queueId == item.getQueueId()) {
        return index;
      }
      index++;
    }
    return -1;
  }

  public static boolean isIndexPlayable(int index, List<MediaSessionCompat.QueueItem> queue) {
    return queue != null && index >= 0 && index < queue.size();
  }

  private static List<MediaSessionCompat.QueueItem> convertToQueue(
      Iterable<MediaMetadataCompat> tracks, String... categories) {
    List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
    if (tracks == null) {
      return queue;
    }
    int count = 0;
    for (MediaMetadataCompat track : tracks) {
      String hierarchyAwareMediaID = MediaIDHelper.createMediaID(
          track.getDescription().getMediaId(), categories);
      MediaMetadataCompat trackCopy = new MediaMetadataCompat.Builder(track)
          .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, hierarchyAwareMediaID)
          .build();
      queue.add(new MediaSessionCompat.QueueItem(trackCopy.getDescription(), count++));
    }
    return queue;
  }
}
