/*
 * Holds mixer screen state and sends mixer analytics. Favourite changes go out as one-time Event
 * wrappers through LiveData. Secondary track lists are merged and de-duplicated by title for the
 * picker. Playback milestones are sent to the analytics tracker along with media and author
 * properties. Sound tracks report channel 39 and "sounds", and every other track reports channel 2
 * and "meditations".
 */
package com.obdavex.mva.meditation.mixer.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.mixer.models.MixerEntity
import com.obdavex.mva.meditation.mixer.utils.PreferenceHelper
import javax.inject.Inject

class MixerViewModel @Inject constructor(private val analyticsHelper: MVAnalyticsHelper) :
        ViewModel() {

    private val _toggleMediaFavouriteMutable: MutableLiveData<Event<Pair<Boolean, Long>>> =
            MutableLiveData<Event<Pair<Boolean, Long>>>()
    /**
     * The map passes each Event through unchanged, so observers get a read-only view of the
     * mutable source.
     */
    val toggleMediaFavouriteLiveData: LiveData<Event<Pair<Boolean, Long>>> =
            _toggleMediaFavouriteMutable.map {
                return@map it
            }
    /**
     * Written with postValue, so setMediaFavourite can be called off the main thread; it is read
     * through isMediaFavourite.
     */
    private val _isMediaFavourite: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()

    /**
     * Never reset, so the played event is sent at most once per ViewModel instance.
     */
    private var eventPlayedFired: Boolean = false

    fun setMediaFavourite(isFavourite: Boolean) {
        _isMediaFavourite.postValue(Event(isFavourite))
    }

    fun isMediaFavourite(): LiveData<Event<Boolean>> {
        return _isMediaFavourite
    }

    fun toggleMediaFavouriteClicked(isFavourite: Boolean, playerTrack: OVMedia) {
        // Assigning value directly means this must run on the main thread, unlike the postValue in
        // setMediaFavourite.
        _toggleMediaFavouriteMutable.value = Event(Pair(isFavourite, playerTrack.id))
        // The analytics call checks the track's own isFavourite, not the isFavourite argument.
        trackMediaFavouriteEvent(playerTrack)
    }

    fun prepareSecondaryTracks(
            defaultSecondaryTrack: OVResource?,
            optionalSecondaryTracks: ArrayList<OVMedia>
    ): ArrayList<OVMedia> {
        // Appends the default to the caller's list itself, at the end, so an earlier track with
        // the same title wins over it.
        defaultSecondaryTrack?.toOVMedia()?.let { it ->
            optionalSecondaryTracks.add(it)
        }
        val seenTitles = HashSet<String?>()
        val filteredList = ArrayList<OVMedia>()

        for (music in optionalSecondaryTracks) {
            val title = music.title
            // Keeps the first track for each title, and only the first track with a null title.
            // For example, titles Rain, Waves, Rain plus a default titled Waves give Rain, Waves.
            if (seenTitles.add(title)) { // Safely add title and check for success in one call
                filteredList.add(music)
            }
        }

        return ArrayList(filteredList)
    }

    fun getDefaultSecondaryTrackPosition(
            defaultTrackId: Long?,
            secondaryTracks: List<OVMedia>
    ): Int {
        // A null id falls back to the stored selected secondary track id.
        val defaultPlayingTrackId = defaultTrackId ?: PreferenceHelper.getSelectedSecondaryTrackId
        val item = secondaryTracks.firstOrNull { it.id == defaultPlayingTrackId }
        val index = secondaryTracks.indexOf(item)
        // The position is shifted by one: a match at index 2 returns 3, and no match returns 0.
        return if (index != -1) index + 1 else 0
    }

    fun fireSetTimeEvent(playerTrack: OVMedia, hourSelected: Int, minuteSelected: Int) {
        // For example, 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds.
        val totalSeconds = (hourSelected * 60 * 60) + (minuteSelected * 60)
        val properties = HashMap<String, Any>()
        // A missing author gives "" for author_id here but 0 in the other media events.
        properties["author_id"] = playerTrack.author?.id ?: ""
        properties["author_name"] = playerTrack.author?.name ?: ""
        // A missing media asset or duration is reported as 0.
        properties["duration"] = playerTrack.mediaAsset?.duration?.toInt() ?: 0
        properties["duration_set"] = totalSeconds
        properties["media_id"] = playerTrack.id
        properties["media_name"] = playerTrack.title ?: ""
        analyticsHelper.tracker.track("meditation_sound_duration_set", properties)
    }

    fun trackMediaCompletedEvent(playerTrack: OVMedia) {
        // Has no guard, so every call sends another completed event.
        val properties = HashMap<String, Any>()
        properties["channel_id"] =
                if (playerTrack.isSound()) 39L else 2L
        properties["channel_name"] =
                if (playerTrack.isSound()) "sounds" else "meditations"
        properties["media_id"] = playerTrack.id
        properties["media_name"] = playerTrack.title ?: ""
        properties["author_name"] = playerTrack.author?.name ?: ""
        properties["author_id"] = playerTrack.author?.id ?: 0
        properties["duration"] = playerTrack.mediaAsset?.duration?.toInt() ?: 0
        properties["content_type"] =
                if (playerTrack.isSound()) "sounds" else "meditations"
        properties["platform"] = "android"
        analyticsHelper.tracker.track("meditation_media_completed", properties)
    }

    fun trackSecondaryTrackPlayedEvent(playerTrack: MixerEntity.BackgroundSet) {
        val properties = HashMap<String, Any>()
        // The channel is fixed at 39 whatever the track, and no name or author properties are
        // sent.
        properties["channel_id"] = 39L
        properties["media_id"] = playerTrack.id
        properties["platform"] = "android"
        analyticsHelper.tracker.track(
                "meditation_media_background_played",
                properties
        )
    }

    fun trackMediaPlayedEvent(progress: Long, playerTrack: OVMedia) {
        // Sends only on the first call where progress is at least 30000: 29999 sends nothing, and
        // 30000 sends the event and sets the flag, so later calls do nothing.
        if (!eventPlayedFired && progress >= 30000) {
            val properties = hashMapOf<String, Any>()
            properties["channel_id"] =
                    if (playerTrack.isSound()) 39L else 2L
            properties["channel_name"] =
                    if (playerTrack.isSound()) "sounds" else "meditations"
            properties["media_id"] = playerTrack.id
            properties["media_name"] = playerTrack.title ?: ""
            properties["author_name"] = playerTrack.author?.name ?: ""
            properties["author_id"] = playerTrack.author?.id ?: 0
            properties["duration"] =
                    playerTrack.mediaAsset?.duration?.toInt() ?: 0
            properties["content_type"] =
                    if (playerTrack.isSound()) "sounds" else "meditations"
            properties["platform"] = "android"

            analyticsHelper.tracker.track("meditation_media_played", properties)
            eventPlayedFired = true
        }
    }

    private fun trackMediaFavouriteEvent(playerTrack: OVMedia) {
        // Sends nothing unless the track is already marked as a favourite, so removing a favourite
        // is never reported.
        if (!playerTrack.isFavourite) {
            return
        }
        val properties = HashMap<String, Any>()
        properties["channel_id"] =
                if (playerTrack.isSound()) 39L else 2L
        properties["channel_name"] =
                if (playerTrack.isSound()) "sounds" else "meditations"
        properties["media_id"] = playerTrack.id
        properties["media_name"] = playerTrack.title ?: ""
        properties["author_name"] = playerTrack.author?.name ?: ""
        properties["author_id"] = playerTrack.author?.id ?: 0
        properties["duration"] = playerTrack.mediaAsset?.duration?.toInt() ?: 0
        properties["platform"] = "android"
        properties["content_type"] =
                if (playerTrack.isSound()) "sounds" else "meditations"
        analyticsHelper.tracker.track(
                "meditation_media_favourite_saved",
                properties
        )
    }
}
