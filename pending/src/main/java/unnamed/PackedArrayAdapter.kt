/*
 * Encodes and decodes DoubleArray or FloatArray values as length-delimited protobuf fields. The
 * constructor that is called fixes elementKind, and every method branches on it. Forward encoding
 * writes each element's raw bits as fixed64 or fixed32. Reverse encoding hands each element, last
 * first, to originalAdapter. The tag-level encode and size methods skip null and empty arrays.
 * Each decode call reads a single value and returns it as a one-element array.
 */
package unnamed

/**
 * Packed adapter for double and float arrays; the constructor used decides which of the two it handles.
 */
internal class PackedArrayAdapter : ProtoAdapter<Any> {
  // 0 for double arrays, 1 for float arrays
  private val elementKind: Int
  /**
   * Used only by the reverse encoders and, for doubles, by encodedSize.
   */
  private val originalAdapter: PrimitiveProtoAdapter

  constructor(
    originalAdapter: PrimitiveProtoAdapter
  ) : super(
    FieldEncoding.LENGTH_DELIMITED,
    DoubleArray::class,
    originalAdapter.syntax,
    DoubleArray(0),
    32
  ) {
    this.elementKind = 0
    this.originalAdapter = originalAdapter
  }

  /**
   * The Byte parameter is never read. It only gives this overload a different signature from the
   * double constructor.
   */
  constructor(
    originalAdapter: PrimitiveProtoAdapter,
    ignored: Byte
  ) : super(
    FieldEncoding.LENGTH_DELIMITED,
    FloatArray::class,
    originalAdapter.syntax,
    FloatArray(0),
    32
  ) {
    this.elementKind = 1
    this.originalAdapter = originalAdapter
  }

  override fun decode(reader: ProtoReader): Any {
    return when (elementKind) {
      // Each call consumes exactly one fixed64 value. For example, eight bytes become
      // doubleArrayOf(value).
      0 -> doubleArrayOf(Double.fromBits(reader.readFixed64()))
      else -> floatArrayOf(Float.fromBits(reader.readFixed32()))
    }
  }

  override fun decodeDelegated(reader: CacheEntryStore): Any {
    return when (elementKind) {
      // The store's delegate must be a ProtoReader, or the cast throws ClassCastException.
      0 -> doubleArrayOf(Double.fromBits((reader.delegate as ProtoReader).readFixed64()))
      else -> floatArrayOf(Float.fromBits((reader.delegate as ProtoReader).readFixed32()))
    }
  }

  override fun encode(writer: ProtoWriter, value: Any) {
    when (elementKind) {
      0 -> {
        val doubleValue = value as DoubleArray
        for (i in doubleValue.indices) {
          writer.writeFixed64(doubleValue[i].toBits())
        }
      }
      else -> {
        val floatValue = value as FloatArray
        for (i in floatValue.indices) {
          writer.writeFixed32(floatValue[i].toBits())
        }
      }
    }
  }

  override fun encodeReverse(writer: ReverseProtoWriter, value: Any) {
    when (elementKind) {
      0 -> {
        // A ReverseProtoWriter fills its output from back to front. Walking the array reversed
        // therefore leaves the elements in their original order.
        for (d in (value as DoubleArray).reversed()) {
          originalAdapter.encodeReverse(writer, d)
        }
      }
      else -> {
        for (f in (value as FloatArray).reversed()) {
          originalAdapter.encodeReverse(writer, f)
        }
      }
    }
  }

  override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Any?) {
    when (elementKind) {
      // A null or empty array writes nothing, not even the tag. This matches encodedSizeWithTag
      // returning 0.
      0 -> if ((value as DoubleArray?)?.isNotEmpty() == true) {
        super.encodeWithTag(writer, tag, value)
      }
      else -> if ((value as FloatArray?)?.isNotEmpty() == true) {
        super.encodeWithTag(writer, tag, value)
      }
    }
  }

  public override fun encodeWithTagReverse(writer: ReverseProtoWriter, tag: Int, value: Any?) {
    when (elementKind) {
      0 -> if ((value as DoubleArray?)?.isNotEmpty() == true) {
        super.encodeWithTagReverse(writer, tag, value)
      }
      else -> if ((value as FloatArray?)?.isNotEmpty() == true) {
        super.encodeWithTagReverse(writer, tag, value)
      }
    }
  }

  override fun encodedSize(value: Any): Int {
    return when (elementKind) {
      0 -> {
        // The size grows by 8 bytes per element, so three doubles give 24.
        var size = 0
        for (element in (value as DoubleArray)) {
          originalAdapter.encodedSize(element)
          // fixed64: 8 bytes per element
          size += 8
        }
        size
      }
      else
        -> {
        var size = 0
        for (element in (value as FloatArray)) {
          // fixed32: 4 bytes per element
          size += 4
        }
        size
      }
    }
  }

  override fun encodedSizeWithTag(tag: Int, value: Any?): Int {
    return when (elementKind) {
      // The size is 0 exactly when encodeWithTag writes nothing, so the size and encode methods
      // stay consistent.
      0 -> if ((value as DoubleArray?)?.isNotEmpty() == true) {
        super.encodedSizeWithTag(tag, value)
      } else 0
      else -> if ((value as FloatArray?)?.isNotEmpty() == true) {
        super.encodedSizeWithTag(tag, value)
      } else 0
    }
  }
}
