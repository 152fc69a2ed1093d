/*
 * Pairs a GraphQL __typename with the interactive-assets fragment fields.
 */
package unnamed

import fragment.InteractiveAssetsFields

public data class UnlockedAchievementInteractiveAssets(
  public val typename: String,
  public val interactiveAssetsFields: InteractiveAssetsFields,
) {
  /**
   * The printed name is InteractiveAssets, not this class's own name.
   */
  override fun toString(): String = "InteractiveAssets(__typename=$typename, interactiveAssetsFields=$interactiveAssetsFields)"
}
