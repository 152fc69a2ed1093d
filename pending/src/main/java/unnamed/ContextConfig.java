/*
 * Extends BaseContext with getters for an Android Context, an API key and an endpoint.
 */
package unnamed;

import android.content.Context;

public interface ContextConfig extends BaseContext {
    Context getContext();

    String getApiKey();

    String getEndpoint();
}
