/*
 * Keeps one Validator per instance and offers a static lookup that returns the TwitterApiClient
 * for a given session from the TwitterCore singleton.
 */
package unnamed;

import com.twitter.Validator;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

public final class TwitterClientHelper {
    public final Validator validator = new Validator();

    public static TwitterApiClient getApiClient2(TwitterSession twitterSession) {
        return TwitterCore.getInstance().getApiClient(twitterSession);
    }
}
