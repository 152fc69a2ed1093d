/*
 * Describes the ActivityTargetPresets GraphQL query. It holds the two variables, exposes the
 * operation id, document and name, writes the variables in c, and a() supplies the adapter that
 * parses the response.
 */
package unnamed

data class ActivityTargetPresetsQuery(
    public val first: gc4<Int?>,
    public val contentType: ActivityTargetContentType,
) : ztf {
  public override fun id(): String = OPERATION_ID

  public override fun b(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun c(writer: tla, customScalarAdapters: n94) {
    // first is written only when it is an e9e. Otherwise it is left out, and the document's
    // default of 100 applies.
    if (first is e9e) {
      writer.Z("first")
      mh.d(mh.j).d(writer, customScalarAdapters, first)
    }
    // contentType is always written, because the document declares it non-null.
    writer.Z("contentType")
    writer.z(contentType.rawValue)
  }

  public override fun a(): u0e = mh.c(ActivityTargetPresetsAdapter, false)

  public companion object {
    public const val OPERATION_ID: String = "2a2997150aeb4c3f1e64c738431b3387f4e00099630148f4467d00c187467374"

    public val OPERATION_DOCUMENT: String =
        "query ActivityTargetPresets(\$first: Int = 100 , \$contentType: ActivityTargetContentType!) { activityTargetPresets(first: \$first, contentType: \$contentType) { edges { node { id contentType targetType periodType targetValue } } } }"

    public const val OPERATION_NAME: String = "ActivityTargetPresets"
  }
}
