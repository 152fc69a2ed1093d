/*
 * Holds a ContentRepository as a public read-only property and nothing else.
 */
package unnamed

class ProfileHolder(val repository: ContentRepository)
