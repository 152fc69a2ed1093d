package unnamed

/**
 * Adds a fixed third argument to each call, chosen by variant.
 */
class CategoryInvoker(
    val callback: (String, String?, String) -> Unit,
    val variant: Int,
) : (String, String?) -> Unit {

    // Variant 1 reports curated series, every other variant reports categories
    override fun invoke(type: String, value: String?) {
        when (variant) {
            0 -> callback(type, value, "categories")
            1 -> callback(type, value, "curated_series")
            else -> callback(type, value, "categories")
        }
    }
}
