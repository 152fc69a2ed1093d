/*
 * A lazily created singleton job executor that sends locally stored feature-request votes to the
 * server. submitVotes walks the stored requests: USER_VOTED_UP sends a POST and USER_UN_VOTED
 * sends a DELETE to that feature's like endpoint, and other states are skipped. Each request
 * reports back through a CallbackHandler built for that entity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeatureVoteSubmitter extends BelmetorJobExecutor {
    public static FeatureVoteSubmitter instance;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized FeatureVoteSubmitter getInstance() {
        if (instance == null) {
            instance = new FeatureVoteSubmitter();
        }
        return instance;
    }

    @Override
    public final void initialize() {
        executeJob("BELMETOR-FR", new JobTask(9));
    }

    public static void submitVotes() {
        FlowUtils.log("BELMETOR-FR", "submitVotes started");
        // The returned collection is cast to ArrayList, so getFeatureRequests must return one or
        // this line throws.
        Iterator<FeatureRequestEntity> it = ((ArrayList<FeatureRequestEntity>) AppUtils3.getFeatureRequests()).iterator();
        while (it.hasNext()) {
            FeatureRequestEntity next = it.next();
            LifeCycleState state = next.voteState;
            if (state == LifeCycleState.USER_VOTED_UP) {
                submitVote(next, "POST");
            } else if (state == LifeCycleState.USER_UN_VOTED) {
                submitVote(next, "DELETE");
            }
        }
    }

    public static void submitVote(FeatureRequestEntity featureRequestEntity, String str) {
        // Without a context the vote is dropped silently, and the callback is never told.
        if (ContextProvider.getContext() == null) {
            return;
        }
        FeatureRequestsService service = FeatureRequestsService.getInstance();
        long id = featureRequestEntity.id;
        CallbackHandler callback = new CallbackHandler(featureRequestEntity, 20);
        FlowUtils.log("BELMETOR-FR", "Voting request for feature with id : " + id);
        RequestBuilder builder = new RequestBuilder();
        // The placeholder is replaced with the id, so id 42 gives "/feature_reqs/42/like".
        builder.endpoint = "/feature_reqs/:feature_req_id/like".replaceAll(":feature_req_id", String.valueOf(id));
        builder.method = str;
        NetworkRequest request = builder.build();
        try {
            service.networkManager.doRequest("FEATURES_REQUEST", 1, request, new CallbackHandler(callback, 14));
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
