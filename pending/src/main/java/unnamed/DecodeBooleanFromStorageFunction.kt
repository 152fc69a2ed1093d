/*
 * Converts a stored string to a nullable Boolean through StringUtils3.toBooleanOrNull.
 */
package unnamed

object DecodeBooleanFromStorageFunction : Function1<String, Boolean?> {
    override fun invoke(storageValue: String): Boolean? {
        return StringUtils3.toBooleanOrNull(storageValue)
    }
}
