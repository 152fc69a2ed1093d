package unnamed

/** Reference to the [StringWrapper] constructor taking a single string. */
public object StringWrapperConstructorReference : (String) -> StringWrapper {
  /**
   * Builds a new StringWrapper on every call. The object serves wherever a (String) ->
   * StringWrapper is expected.
   */
  override fun invoke(p0: String): StringWrapper = StringWrapper(p0)
}
