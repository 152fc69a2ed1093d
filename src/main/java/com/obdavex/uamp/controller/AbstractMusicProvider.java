package com.obdavex.uamp.controller;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the music service plays: the app's tracks as MediaMetadataCompat (see MusicProviderImpl).
 */
public abstract class AbstractMusicProvider {

  public abstract Iterable<String> getPlaylists();

  public abstract MediaMetadataCompat getMusic(String musicId);

  public abstract void setMetaDataToTrack(HashMap<String, Object> hashMap);

  public abstract Iterable<MediaMetadataCompat> searchMusic(String metadataField, String query);

  public abstract Iterable<MediaMetadataCompat> searchMusicBySongTitle(String query);

  public abstract Iterable<MediaMetadataCompat> getMusicsByPlaylist(String playlist);

  public abstract void setAudioList(ArrayList<?> list);

  public abstract ArrayList<?> getAudioList();

  public abstract void getNexOrPreviousAudio(int index);

  public abstract void setAudioToPlay(Object audio);

  public abstract Object getAudioToPlay();

  public abstract void setAudioProgress(int progress);

  public abstract void onAudioCompletion(Context context);

  public abstract void onAudioPlayed();

  public abstract String getPlayListId();

  public abstract void setPlayListId(String playListId);
}
