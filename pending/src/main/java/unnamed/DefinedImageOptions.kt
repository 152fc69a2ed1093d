/*
 * Holds six optional image-request settings as a value whose equality and hash cover exactly those
 * six fields, so two instances built from equal arguments can stand in for each other as map keys.
 * toString prints the six fields after seven further names that it always reports as null.
 */
package unnamed

class Defined(
    placeholderFactory: Function1<*, *>?,
    errorFactory: Function1<*, *>?,
    fallbackFactory: Function1<*, *>?,
    sizeResolver: SizeResolver?,
    scale: ImageScale?,
    precision: ImagePrecision?
) {
    /**
     * Each property keeps its constructor argument as given, and every one may be null.
     */
    val placeholderFactory = placeholderFactory
    val errorFactory = errorFactory
    val fallbackFactory = fallbackFactory
    val sizeResolver = sizeResolver
    val scale = scale
    val precision = precision

    override fun equals(other: Any?) = this === other || (other is Defined &&
            placeholderFactory == other.placeholderFactory &&
            errorFactory == other.errorFactory &&
            fallbackFactory == other.fallbackFactory &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            precision == other.precision)

    /**
     * Combines the six hashes in declaration order as 31 * result + next, counting null as 0; with
     * only precision set to a value hashing to 7, the result is 31 * 0 + 7 = 7.
     */
    override fun hashCode(): Int {
        var result = placeholderFactory?.hashCode() ?: 0
        result = 31 * result + (errorFactory?.hashCode() ?: 0)
        result = 31 * result + (fallbackFactory?.hashCode() ?: 0)
        result = 31 * result + (sizeResolver?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (precision?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Defined(fileSystem=" + "null, " +
                "interceptorCoroutineContext=" + "null, " +
                "fetcherCoroutineContext=" + "null, " +
                "decoderCoroutineContext=" + "null, " +
                "memoryCachePolicy=" + "null, " +
                "diskCachePolicy=" + "null, " +
                "networkCachePolicy=" + "null, " +
                "placeholderFactory=$placeholderFactory, " +
                "errorFactory=$errorFactory, " +
                "fallbackFactory=$fallbackFactory, " +
                "sizeResolver=$sizeResolver, " +
                "scale=$scale, " +
                "precision=$precision)"
    }
}
