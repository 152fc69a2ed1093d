/*
 * Describes the user sent with experiment requests: identity, location, device, app and library
 * fields, plus property and group maps, all nullable and defaulting to null. Instances are
 * immutable, so callers change a user by calling toBuilder, editing the builder and building a new
 * user. equals and hashCode cover the same eighteen fields, so two users built from the same
 * values match as map keys or set members.
 */
package unnamed

class ExperimentUser(
    @JvmField val userId: String? = null,
    @JvmField val deviceId: String? = null,
    @JvmField val country: String? = null,
    @JvmField val region: String? = null,
    @JvmField val dma: String? = null,
    @JvmField val city: String? = null,
    @JvmField val language: String? = null,
    @JvmField val platform: String? = null,
    @JvmField val version: String? = null,
    @JvmField val os: String? = null,
    @JvmField val deviceManufacturer: String? = null,
    @JvmField val deviceBrand: String? = null,
    @JvmField val deviceModel: String? = null,
    @JvmField val carrier: String? = null,
    @JvmField val library: String? = null,
    @JvmField val userProperties: Map<String, Any?>? = null,
    @JvmField val groups: Map<String, Any?>? = null,
    @JvmField val groupProperties: Map<String, Any?>? = null
) {

    /**
     * Returns a builder prefilled with this user's fields; user properties and groups are copied.
     */
    fun toBuilder(): RequestConfigBuilder {
        // Each scalar field is assigned straight across, so a user with only deviceId set gives a
        // builder with only deviceId set.
        val builder = RequestConfigBuilder()
        builder.userId = userId
        builder.deviceId = deviceId
        builder.country = country
        builder.region = region
        builder.dma = dma
        builder.city = city
        builder.language = language
        builder.platform = platform
        builder.version = version
        builder.os = os
        builder.deviceManufacturer = deviceManufacturer
        builder.deviceBrand = deviceBrand
        builder.deviceModel = deviceModel
        builder.carrier = carrier
        builder.library = library
        builder.userProperties = userProperties?.let { MapUtils.copy(it) }
        builder.groups = groups?.let { MapUtils.copy(it) }
        // Group properties go through the builder's setter as they are, not through MapUtils.copy
        // like the two maps above.
        builder.setGroupProperties(groupProperties)
        return builder
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch; the three
     * maps compare by content through Map equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses the runtime class rather than an instanceof check, so an instance of a subclass
        // never equals an ExperimentUser.
        if (javaClass != other?.javaClass) return false
        other as ExperimentUser
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (dma != other.dma) return false
        if (city != other.city) return false
        if (language != other.language) return false
        if (platform != other.platform) return false
        if (version != other.version) return false
        if (os != other.os) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (deviceBrand != other.deviceBrand) return false
        if (deviceModel != other.deviceModel) return false
        if (carrier != other.carrier) return false
        if (library != other.library) return false
        if (userProperties != other.userProperties) return false
        if (groups != other.groups) return false
        if (groupProperties != other.groupProperties) return false
        return true
    }

    /**
     * Folds the same fields that equals compares, counting null as 0, so equal users always hash
     * alike; a user with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (dma?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (deviceManufacturer?.hashCode() ?: 0)
        result = 31 * result + (deviceBrand?.hashCode() ?: 0)
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (carrier?.hashCode() ?: 0)
        result = 31 * result + (library?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (groupProperties?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the full contents of the three maps.
     */
    override fun toString(): String =
        "ExperimentUser(userId=$userId, deviceId=$deviceId, country=$country, region=$region, dma=$dma, " +
            "city=$city, language=$language, platform=$platform, version=$version, os=$os, " +
            "deviceManufacturer=$deviceManufacturer, deviceBrand=$deviceBrand, deviceModel=$deviceModel, " +
            "carrier=$carrier, library=$library, userProperties=$userProperties, groups=$groups, " +
            "groupProperties=$groupProperties)"
}
