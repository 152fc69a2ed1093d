/*
 * Value key pairing a string with an extras map, which is passed through
 * GradientModifierHelper.normalize at construction; equals and hashCode both use the key and the
 * stored extras, so the two always agree.
 */
package unnamed

class CacheKey(val key: String, unsortedExtras: Map<*, *>) {

    val extras: Map<*, *>

    init {
        val hashExtras: Map<*, *> = unsortedExtras
        extras = GradientModifierHelper.normalize(hashExtras)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
