/*
 * An editable post draft whose fields are all nullable except mentions. Data-class equality covers
 * all nine fields, and toString labels the output InitialEditablePostModel.
 */
package unnamed

data class PostDraft(
  val title: String?,
  val text: String?,
  val image: String?,
  val topic: String?,
  val shouldNotifyUsers: Boolean?,
  val alreadyNotifiedUsers: Boolean?,
  val link: String?,
  val video: EditPostVideoModel?,
  val mentions: List<*>
) {
  override fun toString(): String =
    "InitialEditablePostModel(title=$title, text=$text, image=$image, topic=$topic, " +
      "shouldNotifyUsers=$shouldNotifyUsers, alreadyNotifiedUsers=$alreadyNotifiedUsers, link=$link, " +
      "video=$video, mentions=$mentions)"
}
