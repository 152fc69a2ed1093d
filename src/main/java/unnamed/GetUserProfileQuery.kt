package unnamed

/**
 * Query for fetching the current user's profile.
 */
class GetUserProfileQuery() : GraphQuery {

    override fun adapter(): CompositeAdapter = StandardAdapters.obj(GetUserProfileQueryDataAdapter, false)

    override fun document(): String = OPERATION_DOCUMENT

    // The query has no variables.
    override fun serializeVariables(writer: GraphJsonWriter, customScalarAdapters: ScalarAdapterRegistry) {
    }

    /**
     * The query has no state, so every instance equals any other of exactly this class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetUserProfileQuery::class.java

    /**
     * Matches equals: all instances share one hash.
     */
    override fun hashCode(): Int = GetUserProfileQuery::class.hashCode()

    override fun id(): String = "7edde2eb9407607a298b23c675c1853d2a52c7995ef0fdf7afd5f0c9c81f05cc"

    override fun name(): String = "GetUserProfile"

    companion object {
        /**
         * The profile fields come through profileFragment, with __typename requested beside it.
         * The nested currentCity is read through currentCityFragment.
         */
        const val OPERATION_DOCUMENT = "query GetUserProfile { currentProfile { __typename ...profileFragment } }  fragment currentCityFragment on City { adminDivision { id name } country { id name } id name }  fragment profileFragment on Profile { id firstName lastName email uid role phone lang spokenLanguages { id displayName iso2Code } country location profession industry dateOfBirth avatarUrl website facebook twitter linkedIn instagram tags metaTags bio gender traitsV2 userLevel { level name bundles webinarDropdownEligible } emptyProfileFields emptyChecklistProfileFields preferences { displayCompleteProfileBanner } currentCity { __typename ...currentCityFragment } outcomes { id name } professions { professionId professionDisplayName } insertedAt }"
    }
  }
