/*
 * Reads and writes a LessonStarted response holding one nullable lessonStarted object, handing the
 * inner object to LessonStarted1Adapter in both directions.
 */
package unnamed

object LessonStartedAdapter : FieldAdapter<LessonStarted> {
  val RESPONSE_NAMES: List<String> = ListFactory.single("lessonStarted")

  public override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry):
      LessonStarted {
    var lessonStarted: LessonStarted1? = null

    // Fields are consumed until selectName returns anything but 0; if lessonStarted never appears,
    // it stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lessonStarted = FieldAdapters.nullable(FieldAdapters.obj(LessonStarted1Adapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LessonStarted(
      lessonStarted = lessonStarted
    )
  }

  public override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: LessonStarted,
  ) {
    writer.name("lessonStarted")
    FieldAdapters.nullable(FieldAdapters.obj(LessonStarted1Adapter, false)).toJson(writer,
        customScalarAdapters, value.lessonStarted)
  }
}
