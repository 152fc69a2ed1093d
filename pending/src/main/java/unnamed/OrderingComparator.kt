/*
 * Compares values in one of three ways picked by mode: file names of a PrefixedFileStore, keyed
 * items by a list of orderings, or any values by a TypeRanker's rank and then class name. Each
 * constructor sets mode and data together, and compare casts data to the type its mode expects.
 */
package unnamed

import java.io.File

class OrderingComparator : Comparator<Any?> {
  private val mode: Int
  private val data: Any

  /**
   * Mode 0 expects data to be a PrefixedFileStore and mode 1 a List<Ordering>; any other mode
   * treats data as a TypeRanker, and a mismatch fails with a cast exception in compare.
   */
  constructor(data: Any, mode: Int) {
    this.mode = mode
    this.data = data
  }

  constructor(orders: List<Ordering>) {
    mode = 1
    // The QueryComparator needs to have a key ordering defined.
    require(orders.any { it.field == DocumentField.KEY }) {
      "QueryComparator needs to have a key ordering"
    }
    data = orders
  }

  override fun compare(left: Any?, right: Any?): Int {
    return when (mode) {
      0 -> {
        val fileStore = data as PrefixedFileStore
        // The leading number is padded so that names sort numerically.
        val leftName = (left as File).nameWithoutExtension.replace("${fileStore.prefix}-", "")
        val leftDash = leftName.indexOf('-')
        val leftLabel =
          if (leftDash >= 0) {
            // Example: with prefix "log", "log-7-a" becomes "7-a", then nine spaces plus "7-a", so
            // it sorts before "10-a".
            leftName.substring(0, leftDash).padStart(10) + leftName.substring(leftDash)
          } else {
            leftName.padStart(10)
          }
        val rightName = (right as File).nameWithoutExtension.replace("${fileStore.prefix}-", "")
        val rightDash = rightName.indexOf('-')
        val rightLabel =
          if (rightDash >= 0) {
            rightName.substring(0, rightDash).padStart(10) + rightName.substring(rightDash)
          } else {
            rightName.padStart(10)
          }

        compareValues(leftLabel, rightLabel)
      }
      1 -> {
        val first = left as KeyedItem
        val second = right as KeyedItem
        @Suppress("UNCHECKED_CAST")
        val orders = data as List<Ordering>

        for (ordering in orders) {
          val direction = ordering.direction
          val field = ordering.field

          val comparison =
            if (field == DocumentField.KEY) {
              // Each ordering's result is scaled by direction.multiplier, and the first nonzero
              // one is returned, so later orderings only break ties.
              direction.multiplier * first.key.compareTo(second.key)
            } else {
              val leftValue = first.fields.get(field)
              val rightValue = second.fields.get(field)

              FileUtils2.checkArgument(
                leftValue != null && rightValue != null,
                "Trying to compare documents on fields that don't exist."
              )

              direction.multiplier * ItemUtil.compare(leftValue, rightValue)
            }

          if (comparison != 0) {
            return comparison
          }
        }

        // Reached only when every ordering ties, including the required key ordering.
        0
      }
      else -> {
        val typeRanker = data as TypeRanker
        val rankDiff = typeRanker.rank(left) - typeRanker.rank(right)

        if (rankDiff != 0) {
          rankDiff
        } else {
          // Equal ranks fall back to the class name; a null left or right with an equal rank
          // throws here because of the !!.
          left!!::class.java.name.compareTo(right!!::class.java.name)
        }
      }
    }
  }
}
