/*
 * Serializes and parses several GraphQL types through one Apollo Adapter class, where the
 * constructor's integer kind picks the branch in both toJson and fromJson. Enum kinds write their
 * rawValue string. On read they look that string up again and fall back to UNKNOWN__. Kinds 8 and
 * 10 are input objects: they write named fields but throw when read. Kinds 11 through 18 cover
 * arbitrary JSON, primitives and uploads. The companion holds ready-made instances for kinds 0
 * through 10.
 */
package unnamed

import java.text.ParseException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * kind is fixed for the adapter's lifetime and must match the value's runtime type, or the cast in
 * toJson throws ClassCastException; any kind outside 0–18 goes to the default String branch.
 */
class ScalarAdapter(
  private val kind: Int,
) : Adapter<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    when (kind) {
      0 -> writer.value((value as RawValueEnum).rawValue)
      1 -> writer.value((value as ItemType).rawValue)
      2 -> writer.value((value as SchemaEnum).rawValue)
      3 -> writer.value((value as ResponseEnum).rawValue)
      4 -> writer.value((value as ProductType).rawValue)
      5 -> writer.value((value as CodeScalar).rawValue)
      6 -> writer.value((value as TraitType).rawValue)
      7 -> writer.value((value as ProgramSortOption).rawValue)
      8 -> {
        // Fields are written in fixed order: distinctId through the string adapter, then platform
        // as its raw enum string.
        value as RegisterDeviceInput
        writer.name("distinctId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.distinctId)
        writer.name("platform")
        writer.value(value.platform.rawValue)
      }
      9 -> writer.value((value as SortByEnum).rawValue)
      10 -> {
        value as StringKeyValueInput
        writer.name("key")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
      // Kind 11 hands the value as it is to writeAnyValue, with no cast.
      11 -> writeAnyValue(writer, value)
      12 -> writer.value(value as Boolean)
      13 -> writer.value((value as Number).toDouble())
      // Kind 14 narrows to Float before widening, so only float precision survives; for example
      // 0.1 is written as 0.10000000149011612.
      14 -> writer.value((value as Number).toFloat().toDouble())
      // toInt truncates toward zero, so 3.9 is written as 3.
      15 -> writer.value((value as Number).toInt())
      16 -> writer.value((value as Number).toLong())
      17 -> writer.value(value as String)
      18 -> writer.value(value as Upload)
      else -> Adapters.g.toJson(writer, customScalarAdapters, value as String)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    when (kind) {
      0 -> {
        // nextString()!! throws if the reader yields null, and a string matching no entry becomes
        // UNKNOWN__ instead of failing; kinds 1–4, 6, 7 and 9 follow the same pattern.
        val rawValue = reader.nextString()!!
        return RawValueEnum.values().firstOrNull { it.rawValue == rawValue } ?: RawValueEnum.UNKNOWN__
      }
      1 -> {
        val rawValue = reader.nextString()!!
        return ItemType.values().firstOrNull { it.rawValue == rawValue } ?: ItemType.UNKNOWN__
      }
      2 -> {
        val rawValue = reader.nextString()!!
        return SchemaEnum.values().firstOrNull { it.rawValue == rawValue } ?: SchemaEnum.UNKNOWN__
      }
      3 -> {
        val rawValue = reader.nextString()!!
        return ResponseEnum.values().firstOrNull { it.rawValue == rawValue } ?: ResponseEnum.UNKNOWN__
      }
      4 -> {
        val rawValue = reader.nextString()!!
        return ProductType.values().firstOrNull { it.rawValue == rawValue } ?: ProductType.UNKNOWN__
      }
      // Kind 5 does no in-place lookup and leaves the mapping from string to value to
      // RawValueResolver.fromRawValue.
      5 -> return RawValueResolver.fromRawValue(reader.nextString()!!)
      6 -> {
        val rawValue = reader.nextString()!!
        return TraitType.values().firstOrNull { it.rawValue == rawValue } ?: TraitType.UNKNOWN__
      }
      7 -> {
        val rawValue = reader.nextString()!!
        return ProgramSortOption.values().firstOrNull { it.rawValue == rawValue } ?: ProgramSortOption.UNKNOWN__
      }
      // Kinds 8 and 10 only support writing, so reading either throws IllegalStateException.
      8 -> throw IllegalStateException("Input type used in output position")
      9 -> {
        val rawValue = reader.nextString()!!
        return SortByEnum.values().firstOrNull { it.rawValue == rawValue } ?: SortByEnum.UNKNOWN__
      }
      10 -> throw IllegalStateException("Input type used in output position")
      // fromJson must return a non-null Any, so a JSON null here throws through !!.
      11 -> return AppUtils2.readJsonValue(reader)!!
      12 -> return reader.nextBoolean()
      13 -> return reader.nextDouble()
      // The read result is a Float, which the kind-14 write branch accepts because it takes any
      // Number.
      14 -> return reader.nextDouble().toFloat()
      15 -> return reader.nextInt()
      16 -> return reader.nextLong()
      17 -> return reader.nextString()!!
      18 -> throw IllegalStateException("File Upload used in output position")
      else -> try {
        @Suppress("UNCHECKED_CAST")
        return Adapters.g.fromJson(reader, customScalarAdapters) as String
      }
      catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }
  }

  /**
   * Instances exist only for kinds 0 through 10; enumAdapterF is the resolver-based kind 5, and
   * both inputObjectAdapter (kind 8) and enumAdapterJ (kind 10) are write-only input objects.
   */
  companion object {
    @JvmField
    val enumAdapterA: ScalarAdapter = ScalarAdapter(0)

    @JvmField
    val enumAdapterB: ScalarAdapter = ScalarAdapter(1)

    @JvmField
    val enumAdapterC: ScalarAdapter = ScalarAdapter(2)

    @JvmField
    val enumAdapterD: ScalarAdapter = ScalarAdapter(3)

    @JvmField
    val enumAdapterE: ScalarAdapter = ScalarAdapter(4)

    @JvmField
    val enumAdapterF: ScalarAdapter = ScalarAdapter(5)

    @JvmField
    val enumAdapterG: ScalarAdapter = ScalarAdapter(6)

    @JvmField
    val enumAdapterH: ScalarAdapter = ScalarAdapter(7)

    @JvmField
    val inputObjectAdapter: ScalarAdapter = ScalarAdapter(8)

    @JvmField
    val enumAdapterI: ScalarAdapter = ScalarAdapter(9)

    @JvmField
    val enumAdapterJ: ScalarAdapter = ScalarAdapter(10)
  }
}
