/*
 * Adds a member with a non-empty id to the holder's selected-users set and then calls onSelected;
 * a member with an empty id is ignored and calls nothing.
 */
package unnamed

class ChatMemberCollector(
  val membersHolder: MembersHolder,
  val onSelected: () -> Unit,
  val kind: Int,
) : (ChatMember) -> Unit {
  // Every kind adds the member the same way.
  override operator fun invoke(chatMember: ChatMember) {
    val user = if (chatMember.id.length > 0) chatMember else null
    if (user != null) {
      @Suppress("UNCHECKED_CAST")
      (membersHolder.selectedUsers.value as MutableSet<ChatMember>).add(user)
      onSelected()
    }
  }
}
