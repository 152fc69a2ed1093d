/*
 * Value holder for a typename and an InteractiveAssetsFields fragment, with equality, hashing and
 * text form all defined over both fields.
 */
package unnamed

import fragment.InteractiveAssetsFields

class InteractiveAssets5(
  val __typename: String,
  val interactiveAssetsFields: InteractiveAssetsFields,
) {
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is InteractiveAssets5) return false
    if(
        __typename != other.__typename) return false
    if(
        interactiveAssetsFields != other.interactiveAssetsFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var __result = 0
    // Starts from 0 and folds in each field with multiplier 31, using the same fields as equals so
    // equal instances hash alike.
    __result = 31 * __result + (__typename.hashCode())
    __result = 31 * __result + (interactiveAssetsFields.hashCode())
    return __result
  }

  /**
   * The printed label is InteractiveAssets, without the 5 that the class name has.
   */
  public override fun toString(): String =
      "InteractiveAssets(__typename=$__typename, interactiveAssetsFields=$interactiveAssetsFields)"
}
