package unnamed

/**
 * Group of properties [values] by [type].
 */
public data class PropertyGroup(
  public val type: PropertyType?,
  public val values: PropertyGroupsSource?,
)
