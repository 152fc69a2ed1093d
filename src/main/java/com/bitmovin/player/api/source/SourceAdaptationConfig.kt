package com.bitmovin.player.api.source

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration Adaptation Options for a Source
 *
 * @param bandwidthFractionAvailableToUse Fraction of the available network bandwidth that should be used by
 * the player for the media playback (`null` to apply no additional bandwidth limit).
 */
data class SourceAdaptationConfig(
    val bandwidthFractionAvailableToUse: Float? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 presence flag precedes the float so that null survives parceling. Creator must
        // read the fields in this same order.
        if (bandwidthFractionAvailableToUse != null) {
            dest.writeInt(1)
            dest.writeFloat(bandwidthFractionAvailableToUse)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceAdaptationConfig> = Creator()
    }

    /**
     * Builder for SourceAdaptationConfig
     */
    class Builder {
        /**
         * A new builder starts from the data class defaults, so build() with no setter calls
         * equals SourceAdaptationConfig().
         */
        private var bandwidthFractionAvailableToUse: Float? = defaultConfig.bandwidthFractionAvailableToUse

        /**
         * Sets the fraction of the available network bandwidth that should be used by the player for the media
         * playback (`null` to apply no additional bandwidth limit).
         * @param bandwidthFractionAvailableToUse Fraction of the available network bandwidth that should be used by
         * the player for the media playback (`null` to apply no additional bandwidth limit).
         */
        fun setBandwidthFractionAvailableToUse(bandwidthFractionAvailableToUse: Float?) = apply {
            this.bandwidthFractionAvailableToUse = bandwidthFractionAvailableToUse
        }

        /**
         * Builds a new SourceAdaptationConfig instance.
         * @return A new SourceAdaptationConfig instance.
         */
        fun build(): SourceAdaptationConfig {
            return SourceAdaptationConfig(bandwidthFractionAvailableToUse = bandwidthFractionAvailableToUse)
        }
    }

    class Creator : Parcelable.Creator<SourceAdaptationConfig> {
        override fun createFromParcel(parcel: Parcel): SourceAdaptationConfig {
            // Reads the flag first, then the float only when the flag is non-zero, mirroring
            // writeToParcel; a flag of 0 yields null.
            return SourceAdaptationConfig(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<SourceAdaptationConfig?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Shared default instance for Builder. Its fraction is null, meaning no additional bandwidth
 * limit.
 */
private val defaultConfig = SourceAdaptationConfig()
