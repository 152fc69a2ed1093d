/*
 * On each session result, stores the handler's compose spans for that session id in the cached
 * model.
 */
package unnamed

public class SessionSpansAttacher(
    public val composeSpansHandler: ApmComponents,
) : ResultListener {

    override fun onResult(sessionId: String, sessionCacheModel: SessionCacheModel) {
        sessionCacheModel.composeSpans = composeSpansHandler.getComposeSpans(sessionId)
    }
}
