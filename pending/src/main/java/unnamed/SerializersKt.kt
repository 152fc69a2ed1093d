package unnamed

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

/**
 * The KClass is needed to create an array of the element's runtime type when decoding. Each call
 * builds a new serializer.
 */
public fun <T : Any> arraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<T>): ObjectArraySerializer<T, *> =
  ObjectArraySerializer(kClass, elementSerializer)

/**
 * Returns a non-cached serializer for a given element type and a specified collection [element serializer][elementSerializer].
 */
public fun <C : Any?> listSerializer(elementSerializer: KSerializer<C>): ArrayListSerializer<C> = ArrayListSerializer(elementSerializer)

/**
 * Returns a non-cached serializer for a given map kind and a specified [keySerializer] and [valueSerializer].
 */
public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) =
  MapKindSerializer(keySerializer, valueSerializer, 1)

/**
 * Marks the serializer as nullable, so it can serialize
 * both data of its type and `null` values.
 *
 * @return `this` if [descriptor][KSerializer.descriptor] is already marked as nullable,
 * [NullableSerializer] otherwise.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> {
  // The serializer is returned as is when its descriptor is already nullable, so calling nullable
  // twice never nests wrappers.
  if (descriptor.isNullable) return this as KSerializer<T?> // already nullable
  return NullableSerializer(this);
}

public fun Boolean.Companion.booleanSerializer() =
  BooleanSerializer

public fun Double.Companion.doubleSerializer() =
  DoubleSerializer

public fun Float.Companion.floatSerializer() =
  FloatSerializer

public fun Int.Companion.intSerializer() =
  IntSerializer

public fun Long.Companion.longSerializer() =
  LongSerializer

public fun String.Companion.stringSerializer() =
  StringSerializer
