/*
 * Reads and writes QuestsData, whose only field is "quests", as a nullable list of nullable items
 * encoded through QuestItemAdapter.
 */
package unnamed

object QuestsAdapter8 : fh<QuestsData> {
 val responseFields: List<String> = listOf(
  "quests"
 )

 override fun b(reader: oka, customScalarAdapters: n94):
  QuestsData {
  var quests: List<QuestItem?>? = null

  while(true) {
   // The loop ends on any index other than 0, so unknown or finished fields stop reading.
   when(reader.l0(responseFields)) {
    0 -> quests =
     mh.a(mh.b(mh.c(QuestItemAdapter, false))).c(reader,
     customScalarAdapters)
    else -> break
   }
  }

  // The !! throws if "quests" never appeared in the input.
  return QuestsData(
   quests = quests!!
  )
 }

 override fun a(
  writer: tla,
  customScalarAdapters: n94,
  value: QuestsData
 ) {
  writer.Z("quests")
  mh.a(mh.b(mh.c(QuestItemAdapter, false))).e(writer,
  customScalarAdapters, value.quests)
 }
}
