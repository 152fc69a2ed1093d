/*
 * Collects the adapters used for serialization in one place: seven scalar adapters built from
 * numeric ids, nullable wrappers for five of them, factory functions that wrap any adapter, and
 * aliases of Apollo's built-in adapters. The fields are created once, when the object is first
 * accessed, while each factory call builds a new wrapper. @JvmField and @JvmStatic let Java code
 * reach every member as a static field or method.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter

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

    /**
     * Object properties initialize in declaration order, so these wrappers must stay below the
     * scalars they wrap; scalar14 and scalar16 have no nullable counterpart.
     */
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
     * list wraps in a ListAdapter, nonNullList in a PresentAdapter.
     */
    @JvmStatic
    fun <T> list(wrappedAdapter: Adapter<T>) = ListAdapter(wrappedAdapter)

    @JvmStatic
    fun <T> nullable(wrappedAdapter: Adapter<T>) = NullableAdapter(wrappedAdapter)

    /**
     * Builds the same ObjectAdapter as obj, passing flag through as its second argument.
     */
    @JvmStatic
    fun <T> optional(wrappedAdapter: Adapter<T>, flag: Boolean) = ObjectAdapter(wrappedAdapter, flag)

    @JvmStatic
    fun <T> nonNullList(wrappedAdapter: Adapter<T>) = PresentAdapter(wrappedAdapter)

    /**
     * Refers to Apollo's shared StringAdapter instead of building a new one; the aliases below do
     * the same for the other built-in types.
     */
    @JvmField
    val StringAdapter = com.apollographql.apollo3.api.StringAdapter

    @JvmField
    val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter

    @JvmField
    val IntAdapter = com.apollographql.apollo3.api.IntAdapter

    @JvmField
    val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter

    @JvmField
    val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter

    @JvmField
    val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter

    @JvmField
    val DoubleAdapter = com.apollographql.apollo3.api.DoubleAdapter

    @JvmField
    val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter

    @JvmField
    val AnyAdapter = com.apollographql.apollo3.api.AnyAdapter

    @JvmField
    val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

    @JvmStatic
    fun <T> obj(wrappedAdapter: Adapter<T>, buffered: Boolean) = ObjectAdapter(wrappedAdapter, buffered)

    /**
     * Builds the same PresentAdapter as nonNullList.
     */
    @JvmStatic
    fun <T> present(wrappedAdapter: Adapter<T>) = PresentAdapter(wrappedAdapter)
}
