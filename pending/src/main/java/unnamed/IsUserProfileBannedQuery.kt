package unnamed

class IsUserProfileBannedQuery : ztf {

  override fun b(): String {
    return OPERATION_DOCUMENT
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  // The query has no variables to write.
  override fun c(writer: tla, customScalarAdapters: n94) {
  }

  // Adapter for the response data.
  override fun a(): u0e<*> {
    return mh.c(ProfileAdapter4, false)
  }

  /**
   * The query has no variables, so any two instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == IsUserProfileBannedQuery::class
  }

  override fun hashCode(): Int {
    return IsUserProfileBannedQuery::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "327add1fa2e14b1e327a779f7379b4cf04a1e8edfc4641e4dcb208c40103105f"
    const val OPERATION_NAME: String = "IsUserProfileBanned"
    /**
     * Asks only for the profile's id and banned flag.
     */
    val OPERATION_DOCUMENT: String = "query IsUserProfileBanned { profile { id banned } }"
  }
}
