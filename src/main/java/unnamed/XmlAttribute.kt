package unnamed

/**
 * Equality and hashing use the full name, prefix included, and value.
 */
data class XmlAttribute(val name: String, val value: String) {
    init {
        // Part of the name after the last ':'; evaluated but not kept
        name.split(":").last()
    }
}
