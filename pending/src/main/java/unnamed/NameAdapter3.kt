/*
 * Follows the same read and write pattern as EnrollmentProgressAdapter3 for Author34's single
 * name; b throws NullPointerException via !! when no name arrives.
 */
package unnamed

object NameAdapter3 : fh<Author34> {
  val FIELD_NAMES = listOf("name")

  override  fun b(reader: oka, customScalarAdapters: n94): Author34 {
    var name : String? = null
    do{
      when(reader.l0(FIELD_NAMES)){
        0 -> name = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }while(true)
    return Author34(
      name = name!!
    )
  }

  override  fun a(writer: tla, customScalarAdapters: n94, value: Author34) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
  }
}
