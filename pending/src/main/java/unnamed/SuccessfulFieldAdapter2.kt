package unnamed

object SuccessfulFieldAdapter2 : fh<SuccessfulField> {
  val SUCCESSFUL_FIELD_NAMES = listOf("successful")

  override fun b(reader: oka, customScalarAdapters: n94): SuccessfulField {
    var successful: Boolean? = null
    
    // Any l0 result other than 0 ends the loop. If successful was never read, the !! below throws.
    while(true) {
      when (reader.l0(SUCCESSFUL_FIELD_NAMES)) {
        0 -> successful = mh.f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    
    return SuccessfulField(
      successful = successful!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: SuccessfulField) {
    writer.Z("successful")
    mh.f.a(writer, customScalarAdapters, value.successful)
  }
}
