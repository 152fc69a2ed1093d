/*
 * Describes one GraphQL mutation that updates the current profile. It supplies the fixed id, name
 * and query text, writes the single input variable, and names the adapter that parses the
 * response. The client calls these methods when sending the request and reading the answer.
 */
package unnamed

data class UpdateCurrentProfileMutation(val input: ProfileUpdateInput) :
    GraphQlMutation {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: VariablesWriter,
        customScalarAdapters: ScalarAdapterRegistry
    ) {
        // The field name has to be written before its value, so the input object is nested under
        // "input".
        writer.writeName("input")
        AdapterFactory.objectAdapter(InputAdapters.updateProfileInput, false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * The response is read through UpdateCurrentProfileDataAdapter, wrapped as an object adapter.
     */
    override fun adapter() = AdapterFactory.objectAdapter(UpdateCurrentProfileDataAdapter, false)

    companion object {
        // id() returns this fixed string as is; nothing here derives it from OPERATION_DOCUMENT,
        // so editing the document text does not change it.
        const val OPERATION_ID: String = "0c453b801dec3bd033de4d45880a81c13b4cd25bb7add3b6e918371713bbb40e"
        const val OPERATION_NAME: String = "updateCurrentProfile"

        // The query requires a non-null $input. It carries profileFragment and, because
        // profileFragment spreads currentCityFragment, that fragment as well.
        val OPERATION_DOCUMENT: String =
            "mutation updateCurrentProfile(\$input: UpdateProfileInput!) { updateCurrentProfile(input: \$input) { successful result { __typename ...profileFragment } } }  fragment currentCityFragment on City { adminDivision { id name } country { id name } id name }  fragment profileFragment on Profile { id firstName lastName email uid role phone lang spokenLanguages { id displayName iso2Code } country location profession industry dateOfBirth avatarUrl website facebook twitter linkedIn instagram tags metaTags bio gender traitsV2 userLevel { level name bundles webinarDropdownEligible } emptyProfileFields emptyChecklistProfileFields preferences { displayCompleteProfileBanner } currentCity { __typename ...currentCityFragment } outcomes { id name } professions { professionId professionDisplayName } insertedAt }"

    }
}
