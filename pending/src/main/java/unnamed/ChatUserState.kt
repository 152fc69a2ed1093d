/*
 * Search UI state holding one chat member, printed as Data(chatUserData=...).
 */
package unnamed

data class ChatUserState(val chatUserData: ChatMember) : ChatSearchUiState() {
  override fun toString(): String = "Data(chatUserData=$chatUserData)"
}
