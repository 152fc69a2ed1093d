/*
 * Holds a chat page's list of networks, typed as Any.
 */
package unnamed

class ChatPage(val networks: ArrayList<Any>)
