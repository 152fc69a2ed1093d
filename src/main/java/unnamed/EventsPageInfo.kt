/*
 * Pairs a response __typename with a PageInfoFragment2 and compares instances by both fields.
 */
package unnamed

class EventsPageInfo(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfoFragment2
) {
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }

    if (other !is EventsPageInfo) {
      return false
    }

    return if (this.__typename != other.__typename) {
      false
    } else {
      this.pageInfoFragmentGQL == other.pageInfoFragmentGQL
    }
  }

  override fun hashCode(): Int {
    var hash = 0
    hash = 31 * hash + __typename.hashCode()
    // The result equals 31 * __typename.hashCode() + pageInfoFragmentGQL.hashCode().
    hash = 31 * hash + pageInfoFragmentGQL.hashCode()
    return hash
  }

  override fun toString(): String {
    // toString prints the name PageInfo rather than EventsPageInfo.
    return "PageInfo(__typename=${__typename}, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
  }
}
