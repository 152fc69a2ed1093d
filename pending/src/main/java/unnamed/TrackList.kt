/*
 * Holds StyleRule objects ordered by selector specificity, and a kind flag decides how toString
 * behaves. The no-argument constructor leaves items null until the first insert. The other
 * constructor starts an empty list and registers a "track" function on an IntegrationsBridge.
 */
package unnamed

internal class TrackList {
    // 0: toString() lists the items; any other value uses the default toString()
    val kind: Int

    var items: ArrayList<StyleRule>?

    constructor() {
        kind = 0
        items = null
    }

    constructor(contextManager: EngagementJsRuntime) {
        kind = 1
        items = ArrayList()
        val bridge = CoreTaskHandler(contextManager, "IntegrationsBridge")
        bridge.addFunction("track", BridgeHandler(this, 7))
    }

    // Keeps the items ordered by ascending specificity; equal ones stay in insertion order
    fun insertSorted(rule: StyleRule) {
        if (items == null) {
            items = ArrayList()
        }
        for (i in items!!.indices) {
            // The comparison is strictly greater, so a new rule goes after every rule of equal
            // specificity; for example, adding a 2 to [1,2,2,3] inserts it at index 3.
            if (items!![i].selector.specificity > rule.selector.specificity) {
                items!!.add(i, rule)
                return
            }
        }
        // This is reached when no item outranks the rule, which includes an empty list.
        items!!.add(rule)
    }

    fun addAll(other: TrackList) {
        if (other.items != null) {
            if (items == null) {
                items = ArrayList(other.items!!.size)
            }
            for (rule in other.items!!) {
                // Rules are inserted one at a time, so the merged list stays sorted.
                insertSorted(rule)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                // A null list and an empty list both give an empty string; otherwise each rule is
                // followed by a newline.
                return if (items == null) {
                    ""
                } else {
                    val sb = StringBuilder()
                    for (rule in items!!) {
                        sb.append(rule.toString())
                        sb.append('\n')
                    }
                    sb.toString()
                }
            }
        }
        return super.toString()
    }
}
