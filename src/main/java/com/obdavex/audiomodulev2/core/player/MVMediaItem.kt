/*
 * Describes one playable media entry, optionally paired with an ambient track, and turns it into
 * an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, including the int flag before the optional mode. isValid decides whether the
 * entry has enough data for its mode.
 */
package com.obdavex.audiomodulev2.core.player

import android.os.Parcel
import android.os.Parcelable

data class MVMediaItem(
    val id: String,
    val mediaUrl: String,
    val thumbNailUrl: String,
    val metaData: String = "",
    val albumName: String = "",
    val artistTitle: String = "",
    val playerMode: PlayerMode? = null,
    val ambientMediaUrl: String = "",
    val ambientMediaId: String = "",
    val ambientMediaCoverUrl: String = "",
) : Parcelable {
    enum class PlayerMode {
        NORMAL, MIXER, SOUND
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mediaUrl)
        parcel.writeString(thumbNailUrl)
        parcel.writeString(metaData)
        parcel.writeString(albumName)
        parcel.writeString(artistTitle)
        // A leading flag marks whether a player mode follows
        if (playerMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(playerMode.name)
        }

        // The ambient fields come after the optional mode, so the reader must check the flag first
        // to stay aligned.
        parcel.writeString(ambientMediaUrl)
        parcel.writeString(ambientMediaId)
        parcel.writeString(ambientMediaCoverUrl)
    }

    override fun describeContents(): Int = 0

    fun isMixerMode() = playerMode == PlayerMode.MIXER

    /**
     * A null mode always gives false. For example, a MIXER item with id and mediaUrl set but an
     * empty ambientMediaId returns false.
     */
    fun isValid(): Boolean {
        val isMediaValid = id.isNotEmpty() && mediaUrl.isNotEmpty()
        return if (playerMode == null) {
            false
        } else if (playerMode == PlayerMode.NORMAL || playerMode == PlayerMode.SOUND) {
            isMediaValid
        } else {
            // Mixer mode also needs the ambient track
            val isAmbientValid = ambientMediaId.isNotEmpty() && ambientMediaUrl.isNotEmpty()
            isMediaValid && isAmbientValid
        }
    }

    class Creator : Parcelable.Creator<MVMediaItem> {
        override fun createFromParcel(parcel: Parcel): MVMediaItem {
            // Reads the values in exactly the order writeToParcel wrote them. Each non-null
            // assertion throws if a string slot reads back null.
            return MVMediaItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlayerMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MVMediaItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MVMediaItem> = Creator()
    }
}
