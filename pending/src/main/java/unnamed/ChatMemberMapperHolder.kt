/*
 * Holds the DateConverter passed in, exposing it as chatMemberMapper.
 */
package unnamed

class ChatMemberMapperHolder(chatUserEntityToChatMemberMapper: DateConverter) {
    val chatMemberMapper: DateConverter = chatUserEntityToChatMemberMapper
}
