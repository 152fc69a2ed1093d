package unnamed

import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

/** Binds a JSON name to a property, its adapter and its optional constructor parameter. */
data class JsonBinding(
    val jsonName: String,
    val adapter: JsonAdapter<*>,
    val property: KProperty1<*, *>,
    val parameter: KParameter?,
    val propertyIndex: Int,
) {
    /**
     * This replaces the data-class default so the printed name reads "Binding" rather than
     * "JsonBinding". parameter prints null when no constructor parameter is bound.
     */
    override fun toString(): String =
        "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
