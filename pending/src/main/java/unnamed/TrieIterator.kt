package unnamed

class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, rootShift: Int) :
  u3<T>(index, size) {
  var j: Int
  var k: Array<Any?>
  var l: Boolean

  init {
    this.j = rootShift
    // Holds one node per level: k[0] is the root and k[j - 1] the leaf.
    k = arrayOfNulls(rootShift)
    l = index == size
    k[0] = root
    // An iterator starting at the end fills the path for the last element, so previous() can read
    // it directly.
    c(index - (if (index == size) 1 else 0), 1)
  }

  // Element at the current position inside the current leaf
  fun a(): T {
    val leaf = k[j - 1] as Array<Any?>
    // Leaves hold 32 entries; the low five bits pick the slot.
    return leaf[h and 0x1f] as T
  }

  // Fills the path from the given level down to the leaf holding the index
  fun c(index: Int, level: Int) {
    // Each level consumes five bits. Example: j = 3 from level 1 uses shifts 10 then 5.
    var shift = (j - level) * 5
    for (i in level until j) {
      k[i] = (k[i - 1] as Array<Any?>)[ba4.D(index, shift)]
      shift -= 5
    }
  }

  // Refills the path below the levels whose index segment equals the given value
  fun d(setIndex: Int) {
    var i = 0
    while (ba4.D(h, i) == setIndex) {
      i += 5
    }

    if (i > 0) {
      val level = j - 1 - (i / 5)
      c(h, level + 1)
    }
  }

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()

    val result = a()

    h++
    if (h == this.i) {
      // The path is left on the last element. l lets previous() return it without refilling.
      l = true
      return result
    }
    d(0)
    return result
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()

    h--
    if (l) {
      l = false
      return a()
    }

    // 31 is the last slot of a 32-entry node, and 0 (used by next) is the first.
    d(31)
    return a()
  }
}
