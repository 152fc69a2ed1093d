/*
 * Event that asks for a confirmation sheet, carrying two Int texts and the action to run on
 * accept. equals and hashCode cover all three fields, callback included.
 */
package unnamed

// Event to trigger a general confirmation sheet with title and description
data class ConfirmationBottomSheetEvent(
    val title: Int,
    val description: Int,
    val onAccept: () -> Unit
) : SdkUtils() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmationBottomSheetEvent) return false
        // Two events with the same title and description are equal only if their onAccept
        // callbacks also compare equal.
        return title == other.title && description == other.description && onAccept == other.onAccept
    }

    /**
     * For example, title 1 and description 2 give 31 * 1 + 2 = 33, which is then multiplied by 31
     * before the callback's hash is added.
     */
    override fun hashCode(): Int {
        var result = title
        result = 31 * result + description
        result = 31 * result + onAccept.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowConfirmationBottomSheet(title=$title, description=$description, onAccept=$onAccept)"
    }
}
