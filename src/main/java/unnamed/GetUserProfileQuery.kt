/*
 * Defines a GraphQL query with no variables that fetches currentProfile through profileFragment,
 * along with the adapter that converts its response to and from Data. Apollo calls adapter() to
 * parse the response, document() for the query text, and id() and name() to identify the
 * operation. The adapter reads the profile object as an untyped map and uses Gson to bind it to
 * ProfileFragment, so fields are matched by key name. Writing reverses this: the fragment becomes
 * a map again and __typename is added back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapterRegistry
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Query as GraphQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as GraphJsonWriter
import com.apollographql.apollo3.api.obj
import com.google.gson.Gson

/**
 * Query for fetching the current user's profile.
 */
class GetUserProfileQuery() : GraphQuery<GetUserProfileQuery.Data> {

    data class Data(val currentProfile: CurrentProfile?) : GraphQuery.Data

    data class CurrentProfile(val __typename: String, val profileFragment: ProfileFragment)

    override fun adapter(): CompositeAdapter<Data> = GetUserProfileQueryDataAdapter.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    // The query has no variables.
    override fun serializeVariables(writer: GraphJsonWriter, customScalarAdapters: ScalarAdapterRegistry) {
    }

    /**
     * Any two instances are equal because the query holds no state, and hashCode uses the class
     * hash to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetUserProfileQuery::class.java

    override fun hashCode(): Int = GetUserProfileQuery::class.hashCode()

    override fun id(): String = "7edde2eb9407607a298b23c675c1853d2a52c7995ef0fdf7afd5f0c9c81f05cc"

    override fun name(): String = "GetUserProfile"

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type).build()

    /**
     * Reads { currentProfile }; the fragment's fields come beside __typename and are bound to
     * ProfileFragment by their names. A null currentProfile stays null.
     */
    private object GetUserProfileQueryDataAdapter : CompositeAdapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapterRegistry): Data {
            var currentProfile: CurrentProfile? = null
            while (reader.hasNext()) {
                if (reader.nextName() == "currentProfile") {
                    // NullableAnyAdapter reads the object as plain maps and lists. A JSON null
                    // gives null, and let then leaves currentProfile null.
                    currentProfile = (NullableAnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>?)?.let {
                        // Gson turns the map into a tree and binds it to ProfileFragment, so keys
                        // must match the fragment's property names. __typename must be a String,
                        // or the cast throws.
                        CurrentProfile(it["__typename"] as String, Gson().run { fromJson(toJsonTree(it), ProfileFragment::class.java) })
                    }
                } else {
                    // Names other than currentProfile are skipped, so extra response fields do not
                    // stop parsing.
                    reader.skipValue()
                }
            }
            return Data(currentProfile)
        }

        override fun toJson(writer: GraphJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: Data) {
            val profile = value.currentProfile?.let {
                // The fragment is turned into a map through Gson, and the + builds a new map with
                // __typename added.
                Gson().run { fromJson(toJson(it.profileFragment), Map::class.java) } + ("__typename" to it.__typename)
            }
            writer.name("currentProfile")
            // A null profile is written as JSON null.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, profile)
        }
    }

    companion object {
        const val OPERATION_DOCUMENT = "query GetUserProfile { currentProfile { __typename ...profileFragment } }  fragment currentCityFragment on City { adminDivision { id name } country { id name } id name }  fragment profileFragment on Profile { id firstName lastName email uid role phone lang spokenLanguages { id displayName iso2Code } country location profession industry dateOfBirth avatarUrl website facebook twitter linkedIn instagram tags metaTags bio gender traitsV2 userLevel { level name bundles webinarDropdownEligible } emptyProfileFields emptyChecklistProfileFields preferences { displayCompleteProfileBanner } currentCity { __typename ...currentCityFragment } outcomes { id name } professions { professionId professionDisplayName } insertedAt }"
    }
  }
