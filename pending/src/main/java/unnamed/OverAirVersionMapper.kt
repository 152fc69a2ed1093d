package unnamed

// Kind 0 wraps a type info, any other kind maps a stored version number
class OverAirVersionMapper(private val kind: Int) : ValueMapper {
    /**
     * The value must match the kind, else the cast throws.
     */
    override fun map(value: Any?): Any? = when (kind) {
        0 -> OverAirTypeWrapper(value as OverAirTypeInfo)
        else -> toOverAirVersionType((value as Number).toInt())
    }

    companion object {
        @JvmStatic
        fun toOverAirVersionType(overAirVersionType: Int): OverAirVersionType = when (overAirVersionType) {
            0 -> OverAirVersionLegacy
            1 -> OverAirVersionCurrent
            else -> throw IllegalArgumentException("Unknown OverAirVersionType: $overAirVersionType")
        }
    }
}
