package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so decoding JSON that lacks a key gives null or an empty map.
 */
@Serializable
public class EndUser(
    /** The user's [userId]. */
    public val userId: String? = null,
    /** The device's [deviceId]. */
    public val deviceId: String? = null,
    /** The country where the user is located. */
    public val country: String? = null,
    /** The city where the user is located. */
    public val city: String? = null,
    /** The region where the user is located. */
    public val region: String? = null,
    /** The Designated Market Area (DMA) where the user is located. */
    public val dma: String? = null,
    /** The user's language. */
    public val language: String? = null,
    /** The platform of your app, e.g. web, ios, or android. */
    public val platform: String? = null,
    /** The version of your app. */
    public val version: String? = null,
    /** The operating system of the user's device. */
    public val os: String? = null,
    /** The user's mobile device model. */
    public val deviceModel: String? = null,
    /** The user's cell service carrier. */
    public val carrier: String? = null,
    /** The user library. */
    public val library: String? = null,
    /** The user agent of the user's browser. */
    public val userAgent: String? = null,
    /** The session_id. */
    public val sessionId: Int? = null,
    /** User properties as a collection of key and value pairs. */
    public val userProperties: Map<String, JsonElement> = emptyMap(),
) {

    /**
     * Compares all sixteen properties. Two users are equal only when every field matches, nulls
     * included.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EndUser) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (city != other.city) {
            return false
        }
        if (region != other.region) {
            return false
        }
        if (dma != other.dma) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (platform != other.platform) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (os != other.os) {
            return false
        }
        if (deviceModel != other.deviceModel) {
            return false
        }
        if (carrier != other.carrier) {
            return false
        }
        if (library != other.library) {
            return false
        }
        if (userAgent != other.userAgent) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        // Map equality ignores entry order. JsonElement values compare by content.
        if (userProperties != other.userProperties) {
            return false
        }
        return true
    }

    /**
     * Must stay in step with equals: a property added to one must be added to the other. For a
     * null receiver, hashCode() returns 0, so an unset field adds 0 before the next multiply by
     * 31. Overflow past Int range wraps, which is harmless for hashing.
     */
    public override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + dma.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + library.hashCode()
        result = 31 * result + userAgent.hashCode()
        // For a non-null Int, the hash is the number itself.
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + userProperties.hashCode()
        return result
    }

    /**
     * Lists every property, including userProperties, in declaration order.
     */
    public override fun toString(): String {
        return "EndUser(userId=$userId, deviceId=$deviceId, country=$country, city=$city, region=$region, dma=$dma, language=$language, platform=$platform, version=$version, os=$os, deviceModel=$deviceModel, carrier=$carrier, library=$library, userAgent=$userAgent, sessionId=$sessionId, userProperties=$userProperties)"
    }
}
