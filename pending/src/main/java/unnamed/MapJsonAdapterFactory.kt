/*
 * Supplies a nullSafe CustomMapJsonAdapter built from the map's key and value types, but only for
 * unannotated types whose raw class is exactly Map; every other request gets null.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type

class MapJsonAdapterFactory : AdapterFactory {
  override fun create(
    type: Type,
    annotations: Set<Annotation>,
    moshi: CacheFactory,
  ): JsonAdapter<*>? {
    if (annotations.isNotEmpty()) return null
    val rawType = Type2.getRawClass(type)
    if (rawType !== Map::class.java) return null

    val keyAndValue = Type2.getMapKeyAndValueTypes(type, rawType) ?: return null
    val keyType = keyAndValue[0]
    val valueType = keyAndValue[1]

    return CustomMapJsonAdapter<Any?, Any?>(moshi, keyType, valueType)
        .nullSafe()
  }
}
