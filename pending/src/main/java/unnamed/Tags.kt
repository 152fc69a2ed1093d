package unnamed

data class Tags(val tags: Map<String, Any?>) {

  companion object {
    /**
     * The default [Tags] instance.
     */
    @JvmField
    val EMPTY = Tags(MapUtils.create<String, Any?>())
  }
}
