package com.bitmovin.player.api.source

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration of how a [Source] should perform network requests.
 *
 * @param engine The network engine that should be used by the player to perform network requests.
 * For available options, see [NetworkEngine].
 */
data class SourceNetworkConfig(
    val engine: NetworkEngine = NetworkEngine.HttpURLConnection(),
) : Parcelable {

    /**
     * Only a placeholder int is written; the engine is not parceled. A Cronet engine or
     * allowCrossProtocolRedirects = true is lost across a parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceNetworkConfig> = Creator()
    }

    /**
     * Builder for [SourceNetworkConfig].
     */
    class Builder {
        /**
         * Kept equal to the constructor default, so an untouched builder builds the same config as
         * SourceNetworkConfig().
         */
        private var engine: NetworkEngine = NetworkEngine.HttpURLConnection()

        /**
         * Sets the network engine that should be used by the player to perform network requests.
         * @param engine The network engine that should be used by the player to perform network requests.
         * For available options, see [NetworkEngine].
         */
        fun setEngine(engine: NetworkEngine) = apply {
            this.engine = engine
        }

        /**
         * Builds a new [SourceNetworkConfig] instance.
         * @return A new [SourceNetworkConfig] instance.
         */
        fun build(): SourceNetworkConfig {
            return SourceNetworkConfig(engine = engine)
        }
    }

    class Creator : Parcelable.Creator<SourceNetworkConfig> {
        override fun createFromParcel(parcel: Parcel): SourceNetworkConfig {
            // Consumes the placeholder int to keep the parcel position aligned. The result always
            // has the default engine.
            parcel.readInt()
            return SourceNetworkConfig()
        }

        override fun newArray(size: Int): Array<SourceNetworkConfig?> {
            return arrayOfNulls(size)
        }
    }
}
