package unnamed

/**
 * Groups exactly three View2 values as one ViewArrangement variant.
 */
public data class ThreeViews(
  public val viewOne: View2,
  public val viewTwo: View2,
  public val viewThree: View2,
) : ViewArrangement()
