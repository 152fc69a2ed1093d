package unnamed

import java.util.AbstractMap
import java.util.LinkedHashSet
import kotlin.collections.AbstractMutableMap
import kotlin.reflect.KParameter

/**
 * Read-only map view over parameterValues, keyed by KParameter. A slot holding AppUtils3.ABSENT
 * counts as missing, which differs from a slot holding null.
 */
public class ParameterValuesMap(
    val parameterKeys: List<KParameter>,
    val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {
    /**
     * key.index must lie within parameterValues, or the array access throws.
     */
    override fun containsKey(key: KParameter): Boolean {
        // `parameterValues` array can be indexed by the KParameter.index
        val valueOrAbsent = parameterValues[key.index]
        return valueOrAbsent !== AppUtils3.ABSENT
    }

    override fun get(key: KParameter): Any? {
        // `parameterValues` array can be indexed by the KParameter.index
        val valueOrAbsent = parameterValues[key.index]
        // A missing slot and a stored null both return null here; containsKey tells them apart.
        return valueOrAbsent.takeUnless { it === AppUtils3.ABSENT }
    }

    // Writes are ignored; the values come only from parameterValues.
    override fun put(key: KParameter, value: Any?): Any? = null

    /**
     * Keys and values are paired by list position, so parameterKeys must follow the order of
     * parameterValues. The set is rebuilt on every read.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() = parameterKeys
            .mapIndexed { index, key -> index to key }
            .map { (index, value) -> AbstractMap.SimpleEntry(value, parameterValues[index]) }
            .filterTo(LinkedHashSet<MutableMap.MutableEntry<KParameter, Any?>>()) { it.value !== AppUtils3.ABSENT }
}
