/*
 * Holds one consent entry; isChecked is its only field that can change.
 */
package unnamed

data class UserConsent(
    val key: String?,
    val description: String?,
    val isMandatory: Boolean,
    var isChecked: Boolean,
    val actionType: String?
)
