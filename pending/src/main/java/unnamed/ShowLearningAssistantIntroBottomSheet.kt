/*
 * Value event carrying a day number and a start-chatting callback, built on SdkUtils. Equality and
 * hashing cover both fields.
 */
package unnamed

internal class ShowLearningAssistantIntroBottomSheet(
    private val day: Int,
    private val onStartChattingClick: () -> Unit,
) : SdkUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowLearningAssistantIntroBottomSheet) return false
        if (day != other.day) return false
        // A lambda is equal only to itself, so two instances for the same day differ unless they
        // share the same callback object.
        if (onStartChattingClick != other.onStartChattingClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + onStartChattingClick.hashCode()
        return result
    }

    override fun toString(): String =
        "ShowLearningAssistantIntroBottomSheet(day=$day, onStartChattingClick=$onStartChattingClick)"
}
