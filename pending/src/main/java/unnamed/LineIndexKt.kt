package unnamed

// Binary search for offset + 1: returns its index if present, else the insertion point.
public fun findLineIndex(lineTable: LineTable, offset: Int): Int {
    val offsets: IntArray = lineTable.offsets
    val key: Int = offset + 1
    var low = 0
    // The search is bounded by items.size, not offsets.size. An empty table returns 0.
    var high: Int = lineTable.items.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val value: Int = offsets[mid]
        if (value < key) {
            low = mid + 1
        } else if (value <= key) {
            return mid
        } else {
            high = mid - 1
        }
    }
    // With no match, low is the first index whose offset exceeds offset + 1.
    return low
}
