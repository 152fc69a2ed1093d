/*
 * Holds a notification category with its allowed flag and types.
 */
package unnamed

data class PushNotificationCategoryData(
    val category: RequestParams,
    val allowed: Boolean,
    val types: ArrayList<Any>
)
