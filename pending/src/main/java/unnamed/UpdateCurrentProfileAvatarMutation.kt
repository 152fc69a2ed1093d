/*
 * Describes a GraphQL mutation that sets the current profile's avatar. id, name and the document
 * text come from the companion constants. c writes the single input variable, and a supplies the
 * adapter that reads the response into UpdateCurrentProfileAvatarData. Two instances are equal
 * when their inputs are equal.
 */
package unnamed

class UpdateCurrentProfileAvatarMutation(
  val input: UpdateProfileAvatarInput
) : xad<UpdateCurrentProfileAvatarData> {
  override fun id(): String = OPERATION_ID

  override fun b(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serializes the variables by writing the key input, then writing the value through
   * InputAdapters.updateProfileAvatarInput.
   */
  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("input")
    mh.c(InputAdapters.updateProfileAvatarInput,
        false).a(writer, customScalarAdapters, input)
  }

  override fun a() = mh.c(UpdateCurrentProfileAvatarAdapter,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCurrentProfileAvatarMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Hashes only input.avatar. Because equals requires equal inputs, equal mutations still get
   * equal hash codes.
   */
  override fun hashCode(): Int {
    return input.avatar.hashCode()
  }

  override fun toString(): String =
      "UpdateCurrentProfileAvatarMutation(input=$input)"

  companion object {
    /**
     * Asks for the success flag and the updated profile. profileFragment uses currentCityFragment
     * for its currentCity field, so both fragment definitions must stay in this string.
     */
    private val OPERATION_DOCUMENT: String =
        "mutation updateCurrentProfileAvatar(\$input: UpdateProfileAvatarInput!) { " +
        "updateCurrentProfileAvatar(input: \$input) { successful result { __typename ...profileFragment } } }  " +
        "fragment currentCityFragment on City { adminDivision { id name } country { id name } id name }  " +
        "fragment profileFragment on Profile { id firstName lastName email uid role phone lang " +
        "spokenLanguages { id displayName iso2Code } country location profession industry dateOfBirth " +
        "avatarUrl website facebook twitter linkedIn instagram tags metaTags bio gender traitsV2 " +
        "userLevel { level name bundles webinarDropdownEligible } emptyProfileFields " +
        "emptyChecklistProfileFields preferences { displayCompleteProfileBanner } " +
        "currentCity { __typename ...currentCityFragment } outcomes { id name } " +
        "professions { professionId professionDisplayName } insertedAt }"

    const val OPERATION_ID: String =
        "aa5bad39f1ab137916d362d95697669a4ca8c25502c0c5ce9458ace986d17b16"

    const val OPERATION_NAME: String = "updateCurrentProfileAvatar"
  }
}
