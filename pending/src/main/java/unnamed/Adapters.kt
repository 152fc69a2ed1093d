package unnamed

object Adapters {
    /**
     * Each adapter is built once and shared, and each nullable adapter below wraps the matching
     * scalar instance.
     */
    @JvmField
    val scalar17 = ScalarAdapter(17)

    @JvmField
    val scalar15 = ScalarAdapter(15)

    @JvmField
    val scalar13 = ScalarAdapter(13)

    @JvmField
    val scalar14 = ScalarAdapter(14)

    @JvmField
    val scalar16 = ScalarAdapter(16)

    @JvmField
    val scalar12 = ScalarAdapter(12)

    @JvmField
    val scalar11 = ScalarAdapter(11)

    @JvmField
    val nullableScalar17 = nullable(scalar17)

    @JvmField
    val nullableScalar13 = nullable(scalar13)

    @JvmField
    val nullableScalar15 = nullable(scalar15)

    @JvmField
    val nullableScalar12 = nullable(scalar12)

    @JvmField
    val nullableScalar11 = nullable(scalar11)

    /**
     * list and nonNullList differ only in the second ListWrapperAdapter argument, 0 or 1.
     */
    @JvmStatic
    fun <T> list(wrappedAdapter: Adapter<T>) = ListWrapperAdapter(wrappedAdapter, 0)

    @JvmStatic
    fun <T> nullable(wrappedAdapter: Adapter<T>) = NullableAdapter(wrappedAdapter)

    @JvmStatic
    fun <T> optional(wrappedAdapter: Adapter<T>, flag: Boolean) = OptionalAdapter(wrappedAdapter, flag)

    @JvmStatic
    fun <T> nonNullList(wrappedAdapter: Adapter<T>) = ListWrapperAdapter(wrappedAdapter, 1)
}
