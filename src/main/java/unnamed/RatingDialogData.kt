/*
 * Holds three microsecond timings, where the keyboard one may be null. Equality compares all three
 * fields, and the hash code combines them in the same order.
 */
package unnamed

class RatingDialogData(
    val endTimeStampMicros: Long,
    val dialogDurationMicros: Long,
    val keyboardDurationMicros: Long?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingDialogData) {
            return false
        }

        if (endTimeStampMicros != other.endTimeStampMicros) {
            return false
        }
        if (dialogDurationMicros != other.dialogDurationMicros) {
            return false
        }
        if (keyboardDurationMicros != other.keyboardDurationMicros) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = endTimeStampMicros.hashCode()
        result = 31 * result + dialogDurationMicros.hashCode()
        // A null keyboard duration contributes 0. For example, end 1 and dialog 2 give 31*1+2=33,
        // then 31*33+0=1023.
        result = 31 * result + (keyboardDurationMicros?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingDialogData(" +
            "endTimeStampMicros=$endTimeStampMicros, dialogDurationMicros=$dialogDurationMicros, " +
            "keyboardDurationMicros=$keyboardDurationMicros)"
    }
}
