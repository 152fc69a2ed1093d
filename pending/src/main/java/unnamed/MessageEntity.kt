/*
 * Groups one message's inner entity with three lists of Int values.
 */
package unnamed

data class MessageEntity (val messageInnerEntity:MessageInnerEntity,val attachments:ArrayList<Int>,val ownReactions:ArrayList<Int>,val latestReactions:ArrayList<Int>)
