/*
 * Holds the Play Store identifier of one variant.
 */
package unnamed

data class Variant(
	val playStoreId: String
)
