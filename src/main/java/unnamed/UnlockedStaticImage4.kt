package unnamed

/**
 * POJO representative object for the `UnlockedStaticImage` type
 */
data class UnlockedStaticImage4(
  val __typename: String,
  val staticImageFields: ResponseFields
)
