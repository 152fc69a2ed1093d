package unnamed

public data class SearchPeopleData(
  public val searchPeople: SearchPeople,
) : OperationData {
  /**
   * Prints as "Data(...)", not the class name.
   */
  override fun toString(): String = "Data(searchPeople=$searchPeople)"
}
