/*
 * Holds a single topic title string and has no other behavior.
 */
package unnamed

class Topic2(val topicTitle: String)
