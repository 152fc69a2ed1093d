/*
 * Callback that receives a result configuration together with a list of items.
 */
package unnamed;

import java.util.List;

public interface ListResultCallback {
    void onResult(ResultConfiguration configuration, List items);
}
