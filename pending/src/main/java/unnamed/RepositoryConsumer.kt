/*
 * Class built with a ChatRepository; it has no members.
 */
package unnamed

public class RepositoryConsumer(@Suppress("UNUSED_PARAMETER") repository: ChatRepository)
