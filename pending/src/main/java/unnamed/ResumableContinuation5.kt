/*
 * Calls fetchRemote on the given API, passing null.
 */
package unnamed

public suspend fun resumeRemoteFetch(owner: IntroductionRemoteApi) {
    owner.fetchRemote(null)
}
