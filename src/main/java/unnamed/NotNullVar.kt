/*
 * A property delegate that holds a non-null value assigned after construction. Reading it before
 * the first assignment throws IllegalStateException naming the property. Writes simply replace the
 * stored value.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullVar<T : Any>() : ReadWriteProperty<Any?, T> {
    @JvmField
    var value: T? = null

    // The argument is not used.
    constructor(flags: Int) : this()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val t = value
        if (t != null) {
            return t
        }
        throw IllegalStateException(
            "Property " + property.name + " should be initialized before get."
        )
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun toString(): String {
        val sb = StringBuilder("NotNullProperty(")
        val t = value
        // Shows the stored value, or a not-initialized marker while value is still null.
        return sb.append(t?.let { "value=$it" } ?: "value not initialized yet").append(')')
            .toString()
    }
}
