/*
 * Pairs a GraphQL __typename with its post fragment; toString prints the name UpdatePost.
 */
package unnamed

import fragment.PostFragmentGQL

data class UpdatePostGql(val typename: String, val postFragment: PostFragmentGQL) {
  override fun toString(): String {
    return "UpdatePost(__typename=" + typename + ", postFragmentGQL=" + postFragment + ")"
  }
}
