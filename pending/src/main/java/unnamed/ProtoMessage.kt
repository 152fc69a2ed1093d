package unnamed

import java.io.Serializable
import kotlin.jvm.Transient

abstract class ProtoMessage(
    @Transient val adapter: rqf,
    @Transient val unknownFields: kw1,
) : Serializable {
    /**
     * It is not serialized, so it is back to 0 after deserialization.
     */
    @Transient
    @JvmField
    var cachedSize: Int = 0

    fun unknownFields(): kw1 {
        // Transient fields are null after deserialization
        val fields: kw1? = unknownFields
        return fields ?: kw1.k
    }

    // Serializes the message through its adapter and replaces it with the encoded form
    fun writeReplace(): Any {
        val sink = xr1()
        val writer = c9h()
        adapter.f(writer, this@ProtoMessage)
        writer.a()
        sink.H(writer.a)
        val bytes = sink.q0(sink.i)
        // Java serialization writes this returned object in place of the message, carrying the
        // encoded bytes and the concrete class.
        return qyc(bytes, this::class.java)
    }
}
