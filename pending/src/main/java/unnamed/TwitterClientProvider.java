package unnamed;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stateless accessor that holds no client itself. Each call goes back to TwitterCore.
 */
public final class TwitterClientProvider {
    /**
     * Returns the TwitterApiClient for the given session from the shared TwitterCore instance.
     */
    public static TwitterApiClient getApiClient3(TwitterSession session) {
        return TwitterCore.getInstance().getApiClient(session);
    }
}
