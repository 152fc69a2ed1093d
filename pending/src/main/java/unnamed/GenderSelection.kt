/*
 * State that holds the chosen GenderType; toString prints it as SelectGender.
 */
package unnamed

data class GenderSelection(val genderType: GenderType) : BaseState() {
    override fun toString(): String = "SelectGender(genderType=$genderType)"
}
