package com.obdavex.mva.controller.dependency_managers

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import com.obdavex.core.data.SectionModel
import com.obdavex.core.util.PreferenceManager
import com.obdavex.module_downloadmanager.Module_DownloadManager
import com.obdavex.module_videoplayer.controller.VideoPlayer
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.uamp.controller.AbstractMusicProvider
import java.util.LinkedList

/**
 * Presents SectionModel items to the player as MediaMetadataCompat; section is the current item
 * and list is the queue.
 */
class MusicProviderImpl : AbstractMusicProvider() {

  private var section: SectionModel? = null
  private var playListId: String? = null
  private var list = ArrayList<SectionModel>()

  /**
   * Play list ids are not provided; always returns null
   */
  override fun getPlaylists(): Iterable<String>? = null

  /**
   * Gets music for the current section
   */
  override fun getMusic(musicId: String): MediaMetadataCompat = buildFromSection(section!!, 0, 1)

  /**
   * Sets meta data to track; does nothing here
   */
  override fun setMetaDataToTrack(hashMap: HashMap<String, Any>) = Unit

  /**
   * Search by metadataField and query is not supported; always returns null
   */
  override fun searchMusic(metadataField: String, query: String): Iterable<MediaMetadataCompat>? = null

  /**
   * Search by song title is not supported; always returns null
   */
  override fun searchMusicBySongTitle(query: String): Iterable<MediaMetadataCompat>? = null

  /**
   * Gets music by playlist
   */
  override fun getMusicsByPlaylist(playlist: String): Iterable<MediaMetadataCompat> {
    val tracks = LinkedList<MediaMetadataCompat>()
    // An empty list returns an empty iterable, not null.
    if (list.isEmpty()) return tracks

    // An exception while building stops the loop; tracks built before it are still returned.
    try {
      var index = 0
      for (section in list) {
        // Track numbers start at 0 with list.size as the total, so three sections give 0, 1 and 2
        // of 3.
        tracks.add(buildFromSection(section, index, list.size))
        index++
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return tracks
  }

  /**
   * Sets audio list
   */
  override fun setAudioList(list: ArrayList<*>) {
    // Keeps the caller's list reference; later changes to that list are seen here.
    this.list = list as ArrayList<SectionModel>
  }

  /**
   * Gets audio list
   */
  override fun getAudioList(): ArrayList<*> {
    return list
  }

  /**
   * Gets next or previous section
   */
  override fun getNexOrPreviousAudio(index: Int) {
    // index must be within list bounds; only the current section changes.
    section = list[index]
  }

  /**
   * Sets audio to play
   */
  override fun setAudioToPlay(audio: Any) {
    try {
      // A value that is not a SectionModel is logged and the previous section is kept.
      section = audio as SectionModel
    } catch (e: ClassCastException) {
      CrashLogger.logAndPrintException(e)
    }
  }

  /**
   * Gets audio to play
   */
  override fun getAudioToPlay(): Any? = section

  /**
   * Builds music from section. Section is modeled as a MediaMetadataCompat
   */
  private fun buildFromSection(
      section: SectionModel,
      index: Int,
      totalListSize: Int
  ): MediaMetadataCompat {
    val title = section.sectionTitle
    val artist = section.sectionTitle
    var source = section.primaryUrl
    // A finished download with the same URI replaces the stream URL with its local file; the first
    // match wins.
    if (Module_DownloadManager.getInstance() != null && Module_DownloadManager.getAllFinishedDownloads() != null) {
      for (finishedDownload in Module_DownloadManager.getAllFinishedDownloads()!!) {
        if (finishedDownload.fileUriString == source) {
          source = finishedDownload.fileDownloadLocation
          break
        }
      }
    }

    // Converts to milliseconds, e.g. 90 becomes 90000; the Int product overflows above 2147483.
    val duration = section.sectionDuration.toInt() * 1000
    val sectionId = section.sectionId
    val media_id = sectionId.toString()

    return MediaMetadataCompat.Builder()
      .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, media_id)
      .putString("__SOURCE__", source)
      .putString("__CAST_SOURCE__", source)
      .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, playListId)
      .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
      .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong())
      .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
          if (section.assetUrl.isNullOrEmpty()) "drawable://2131232074" else section.assetUrl)
      .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
      .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
      .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, index.toLong())
      .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, totalListSize.toLong())
      .build()
  }

  /**
   * Sets audio progress; does nothing here
   */
  override fun setAudioProgress(progress: Int) {}

  /**
   * On audio completion, resets the stored playback position of the current section
   */
  override fun onAudioCompletion(context: Context) {
    // The key is "last_played_audio_id" followed by sectionId; a current section must be set.
    PreferenceManager.putLong("last_played_audio_id" + section!!.sectionId, 0L)
  }

  /**
   * On audio played, pauses a playing video
   */
  override fun onAudioPlayed() {
    // Pauses only when a player exists and a video is playing.
    if (VideoPlayer.getInstance().mPlayer != null && VideoPlayer.getInstance().isVideoPlaying) {
      VideoPlayer.getInstance().pauseVideo()
    }
  }

  /**
   * Gets play list id
   */
  override fun getPlayListId(): String = playListId ?: ""

  /**
   * Sets play list id
   */
  override fun setPlayListId(playListId: String) {
    this.playListId = playListId
  }
}
