/*
 * Holds the settings of a rating question and is serializable with kotlinx.serialization. Five
 * values come from the constructor. The other four are declared in the body with null
 * initializers, and equals, hashCode and toString are written by hand to cover all nine.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SurveyRatingMeta(
    val type: RatingKind,
    val lowerLabel: String,
    val upperLabel: String,
    val options: Int,
    val emojis: List<String>? = null,
) {
    /**
     * Not constructor parameters, so code calling the constructor cannot set these four; they stay
     * null unless set during decoding.
     */
    val validation: ValidationConfig? = null
    val conditionalActions: List<ConditionalAction>? = null
    val defaultAction: Action3? = null
    val defaultActions: Action3? = null

    /**
     * All nine properties are compared by value, lists element by element; emojis set to null and
     * emojis set to an empty list count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyRatingMeta) return false

        if (type != other.type) return false
        if (lowerLabel != other.lowerLabel) return false
        if (upperLabel != other.upperLabel) return false
        if (options != other.options) return false
        if (emojis != other.emojis) return false
        if (validation != other.validation) return false
        if (conditionalActions != other.conditionalActions) return false
        if (defaultAction != other.defaultAction) return false
        if (defaultActions != other.defaultActions) return false

        return true
    }

    /**
     * Fields are combined in the same order as in equals with the multiply-by-31 step, using 0 for
     * each null, so objects that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + lowerLabel.hashCode()
        result = 31 * result + upperLabel.hashCode()
        result = 31 * result + options
        result = 31 * result + (emojis?.hashCode() ?: 0)
        result = 31 * result + (validation?.hashCode() ?: 0)
        result = 31 * result + (conditionalActions?.hashCode() ?: 0)
        result = 31 * result + (defaultAction?.hashCode() ?: 0)
        result = 31 * result + (defaultActions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SurveyRatingMeta(type=$type, lowerLabel=$lowerLabel, upperLabel=$upperLabel, options=$options, emojis=$emojis, validation=$validation, conditionalActions=$conditionalActions, defaultAction=$defaultAction, defaultActions=$defaultActions)"
    }
}
