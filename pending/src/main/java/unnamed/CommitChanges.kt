/*
 * Data-class holder for a one-argument listener, extending AbstractTextAppender.
 */
package unnamed

data class CommitChanges(val togglesChangesCommittedListener: Function1<Any?, Unit>) :
    AbstractTextAppender()
