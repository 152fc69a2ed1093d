/*
 * Callback for a response: onResponse and onParse must be implemented, while onFinish and onError
 * default to doing nothing.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface ResponseListener {
    default void onFinish() {
    }

    default void onError(IOException exception) {
    }

    void onResponse(Object response);

    void onParse(Object response) throws JSONException;
}
