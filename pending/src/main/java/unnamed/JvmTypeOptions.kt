/*
 * Holds a set of boolean option flags, a jvmType string and a typeSink serializer. Reading jvmType
 * or typeSink before setJvmType or setTypeSink assigns it throws
 * UninitializedPropertyAccessException.
 */
package unnamed

class JvmTypeOptions {
    lateinit var jvmType: String
    var isJvmTypeSet = false
    var isFlagB = false
    var isFlagC = false
    var isFlagD = false
    var isFlagE = false
    lateinit var typeSink: JsonAnySerializer

    fun setJvmType() {
        this.jvmType = "jvmType"
    }

    fun enableFlagA() {
        this.isJvmTypeSet = true
    }

    fun enableFlagC() {
        this.isFlagC = true
    }

    fun setTypeSink(typeSink: JsonAnySerializerImpl) {
        this.typeSink = typeSink
    }
}
