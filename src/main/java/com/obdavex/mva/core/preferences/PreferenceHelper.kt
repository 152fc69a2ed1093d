/*
 * Wraps PreferenceManager with typed, named accessors for single settings, each pairing a key with
 * a default value. Per-item values such as playback state and position are stored under a PrefKeys
 * prefix with the id appended to it. Most getters fall back to their default when nothing was
 * stored. The install identifier is created lazily on first read and then kept.
 */
package com.obdavex.mva.core.preferences

import com.obdavex.mva.core.preferences.PrefKeys.AUTHENTICATION_PROVIDER
import com.obdavex.mva.core.preferences.PrefKeys.IS_ADMIN
import com.obdavex.mva.core.preferences.PrefKeys.IS_NEW_VIDEO_PLAYER_ENABLED
import com.obdavex.mva.core.preferences.PrefKeys.LAST_PLAYBACK_DURATION
import com.obdavex.mva.core.preferences.PrefKeys.LAST_PLAYBACK_POSITION
import com.obdavex.mva.core.preferences.PrefKeys.MVPLAYER_MEDIA_IS_PLAYING
import com.obdavex.mva.core.preferences.PrefKeys.SET_REMINDER
import com.obdavex.mva.core.preferences.PrefKeys.UNIQUE_IDENTIFIER
import com.obdavex.mva.core.utils.PreferenceManager
import java.util.UUID

object PreferenceHelper {
    fun saveAuthenticationProviderInPref(provider: String) {
        PreferenceManager.putString(
            key = AUTHENTICATION_PROVIDER,
            value = provider
        )
    }

    /**
     * Reads back as the empty default until saveAuthenticationProviderInPref has been called.
     */
    fun getAuthenticationProviderFromPref(): String =
        PreferenceManager.getString(key = AUTHENTICATION_PROVIDER, defVal = "")

    fun saveNewVideoPlayerFlagEnabled(isEnabled: Boolean) {
        PreferenceManager.putBoolean(
            key = IS_NEW_VIDEO_PLAYER_ENABLED,
            value = isEnabled
        )
    }

    fun isNewVideoPlayerFlagEnabled(): Boolean =
        PreferenceManager.getBoolean(key = IS_NEW_VIDEO_PLAYER_ENABLED, defVal = false)

    /**
     * The key is the prefix followed by id.toString(), so id 42 writes
     * "MVPLAYER_MEDIA_ISPLAYING42".
     */
    fun saveMVPlayerMediaState(id: Any, isPlaying: Boolean) =
        PreferenceManager.putBoolean(
            key = MVPLAYER_MEDIA_IS_PLAYING + id,
            value = isPlaying
        )

    /**
     * Defaults to true, unlike the other flags here. A null id is concatenated as the text "null",
     * giving the key "MVPLAYER_MEDIA_ISPLAYINGnull".
     */
    fun getSavedMVPlayerMediaState(id: Any?): Boolean =
        PreferenceManager.getBoolean(key = MVPLAYER_MEDIA_IS_PLAYING + id, defVal = true)

    fun isAdminModeEnabledInSettings(): Boolean =
        PreferenceManager.getBoolean(
            key = IS_ADMIN,
            defVal = false
        )

    /**
     * Accepts any Number and stores it with toLong, so a fractional value such as 12.9 is saved as
     * 12.
     */
    fun savePlaybackPositionDuration(
        id: Any,
        position: Number?,
        duration: Number?
    ) {
        // Nothing is written unless both values are present, so a position is never stored without
        // its duration.
        if (position != null && duration != null) {
            PreferenceManager.apply {
                putLong(LAST_PLAYBACK_POSITION + id, position.toLong())
                putLong(LAST_PLAYBACK_DURATION + id, duration.toLong())
            }
        }
    }

    fun getSavedPlaybackPositionDuration(id: Any?, defVal: Long = 0L): Pair<Long, Long> {
        // A null id returns the default twice without reading storage.
        return if (id == null) {
            Pair(defVal, defVal)
        } else {
            PreferenceManager.let {
                val savedPlaybackPosition = it.getLong(
                    key = LAST_PLAYBACK_POSITION + id,
                    defVal = defVal
                )
                val savedPlaybackDuration = it.getLong(
                    key = LAST_PLAYBACK_DURATION + id,
                    defVal = defVal
                )
                Pair(savedPlaybackPosition, savedPlaybackDuration)
            }
        }
    }

    /**
     * Purchase flags read from preferences; a flag never stored reads as not purchased.
     */
    fun isMembershipPurchased(): Boolean =
        PreferenceManager.getBoolean(key = "MEMBERSHIP_PURCHASED", defVal = false)

    /**
     * Unlike the other accessors, these purchase flags use literal keys rather than PrefKeys
     * constants.
     */
    fun isOmvanaPurchased(): Boolean =
        PreferenceManager.getBoolean(key = "OMVANA_PURCHASED", defVal = false)

    fun isMentoringPurchased(): Boolean =
        PreferenceManager.getBoolean(key = "MENTORING_PURCHASED", defVal = false)

    fun isMTMPurchased(): Boolean =
        PreferenceManager.getBoolean(key = "MTM_PURCHASED", defVal = false)

    fun setQuestReminderActive(active: Boolean) {
        PreferenceManager.putBoolean(
            key = SET_REMINDER,
            value = active
        )
    }

    /**
     * Reads the SET_REMINDER key that setQuestReminderActive writes, and returns false if it was
     * never set.
     */
    fun isQuestReminderActive(): Boolean {
        return PreferenceManager.getBoolean(
            key = SET_REMINDER,
            defVal = false
        )
    }

    /**
     * This install's identifier: a random UUID made on first read and kept under UNIQUE_IDENTIFIER.
     */
    val uniqueIdentifier: String
        get() = PreferenceManager.getString(key = UNIQUE_IDENTIFIER, defVal = "").ifEmpty {
            UUID.randomUUID().toString().also { PreferenceManager.putString(key = UNIQUE_IDENTIFIER, value = it) }
        }
}
