/*
 * Fetches avatar details from the repository, passing null as the argument.
 */
package unnamed

internal suspend fun resumeAvatarDetails(repository: AvatarDetailsRepository) = repository.fetchAvatarDetails(null)
