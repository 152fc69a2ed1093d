/*
 * Holds a `__typename` string together with an AuthorMeditationFragment. It gives the pair value
 * semantics: two nodes are equal only when both fields match.
 */
package unnamed

public class AuthorMeditationNode(
  public val `__typename`: String,
  public val authorMeditationFragment: AuthorMeditationFragment,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthorMeditationNode) return false
    if (`__typename` != other.`__typename`) return false
    if (authorMeditationFragment != other.authorMeditationFragment) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = `__typename`.hashCode()
    // The hash combines the two fields with a 31 multiplier, so equal nodes hash alike as long as
    // the fragment's own hashCode agrees with its equals.
    result = 31 * result + authorMeditationFragment.hashCode()
    return result
  }

  public override fun toString(): String =
      "Node3(__typename=${`__typename`}, authorMeditationFragment=$authorMeditationFragment)"
}
