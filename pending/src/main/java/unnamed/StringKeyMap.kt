/*
 * Insertion-ordered string map where getBySelector is a plain key lookup.
 */
package unnamed

@d1i
class StringKeyMap : SelectorMap, MutableMap<String, Any?> by LinkedHashMap() {

    override fun getBySelector(
        selector: String
    ) = get(selector)
}
