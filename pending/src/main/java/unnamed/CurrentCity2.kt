/*
 * Holds a GraphQL type name together with its city fragment data.
 */
package unnamed

data class CurrentCity2(
    val __typename: String,
    val currentCityFragment: CityInfo
)
