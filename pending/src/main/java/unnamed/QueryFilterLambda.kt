/*
 * Predicate that is true when a PossibleTypes' possibleTypes list contains the fixed query string.
 */
package unnamed

class QueryFilterLambda(
    val allowedValues: Set<String>,
    configBuilder: ConfigBuilder,
    val items: List<*>,
    val query: String,
) : Function1<PossibleTypes, Boolean> {
    override fun invoke(possibleTypes: PossibleTypes): Boolean {
        return ListUtils.contains(possibleTypes.possibleTypes, query)
    }
}
