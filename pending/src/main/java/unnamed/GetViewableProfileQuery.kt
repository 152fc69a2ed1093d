/*
 * Describes one GraphQL query that fetches a user's profile by uid. It returns its id, name and
 * document text as constants, parses the response through GetViewableProfileDataAdapter, and
 * writes its single uid variable in c.
 */
package unnamed

data class GetViewableProfileQuery(
  val uid: String
) : ztf<Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun b(): String = OPERATION_DOCUMENT

  override fun a(): u0e<Data> = mh.c(GetViewableProfileDataAdapter, false)

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("uid")
    mh.a.a(writer, customScalarAdapters, uid)
  }

  companion object {
    const val OPERATION_ID: String = "9bde939a980510fecd88d18e803171ba577d10081937a280a0ec3989cca1e669"

    /**
     * The City fragment follows the query in the same string so that the spread in currentCity
     * resolves within one document.
     */
    val OPERATION_DOCUMENT: String =
        "query GetViewableProfile(\$uid: ID!) { userByUid(uid: \$uid) { id uid firstName lastName bio avatarUrl twitter facebook linkedIn instagram website industry professions { professionId professionDisplayName } spokenLanguages { displayName id iso2Code } currentCity { __typename ...currentCityFragment } } }  fragment currentCityFragment on City { adminDivision { id name } country { id name } id name }"

    const val OPERATION_NAME: String = "GetViewableProfile"
  }
}
