/*
 * Formats a nested position as a path string that starts with "$". The class has four constructors
 * that set kind from 0 to 3 and put different objects into the untyped indices and elements
 * fields. describePath reads elements as an Array and indices as an IntArray, one entry per level
 * from 0 through depth. toString uses that path only when kind is 2.
 */
package unnamed

import android.app.Activity
import kotlinx.serialization.descriptors.SerialDescriptor

class SerialPath {
    val kind: Int

    constructor() {
        kind = 2
    }

    constructor(depth: Int, activity: Activity, listener: ActivityListener) {
        kind = 3
        this.depth = depth
        elements = activity
        indices = listener
    }

    constructor(path: PathHost, descriptor: PathEntry) {
        kind = 0
        indices = path
        depth = 0
        elements = descriptor
    }

    constructor(depth: Int) {
        kind = 1
        this.depth = depth
        indices = ArrayList<Any>()
    }

    var depth = 0

    var indices: Any? = null

    var elements: Any? = null

    fun describePath(): String {
        val builder = StringBuilder("$")

        // The range is inclusive, so depth is the index of the last level, not a count of levels.
        for (depth in 0..this.depth) {
            // For example, with elements [listDescriptor, objectDescriptor], indices [2, 0] and
            // depth 1, the result is "$[2]." followed by objectDescriptor.f(0).
            when (val elem = (elements as Array<*>)[depth]) {
                is SerialDescriptor -> if (elem.kind == DescriptorKinds.LIST) {
                    // A list index of -1 adds nothing for that level.
                    if ((indices as IntArray)[depth] != -1) {
                        builder.append("[").append((indices as IntArray)[depth]).append("]")
                    }
                } else {
                    val element = (indices as IntArray)[depth]
                    if (element >= 0) builder.append(".").append(elem.f(element))
                }

                else -> if (elem !== TypedSingleton.VARIANT_TWO) builder
                    .append("['")
                    .append(elem)
                    .append("']")
            }
        }
        return builder.toString()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> describePath()
            else -> super.toString()
        }
    }
}
