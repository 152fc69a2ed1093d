/*
 * Pairs a __typename string with a DiscoverNetworkFragmentGQL, with equality over both fields and
 * toString printing under the label JoinNetwork.
 */
package unnamed

import fragment.DiscoverNetworkFragmentGQL

public class JoinNetworkData(
  public val __typename: String,
  public val discoverNetworkFragmentGQL: DiscoverNetworkFragmentGQL,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JoinNetworkData) return false
    if (__typename != other.__typename) return false
    if (discoverNetworkFragmentGQL != other.discoverNetworkFragmentGQL) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is 31 times the __typename hash plus the fragment hash, wrapping on Int overflow,
    // so hashes 2 and 5 give 67.
    var result = __typename.hashCode()
    result = 31 * result + discoverNetworkFragmentGQL.hashCode()
    return result
  }

  public override fun toString(): String =
      "JoinNetwork(__typename=${__typename}, discoverNetworkFragmentGQL=$discoverNetworkFragmentGQL)"
}
