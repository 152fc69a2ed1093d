/*
 * Wraps a JSON object and a RequestBuilder3 as an Executable whose result is whatever
 * SessionMapper.a returns for the two stored fields.
 */
package unnamed;

import com.instabug.library.model.session.SessionMapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defers mapping the JSON with the config until execute is called.
 */
public final class SessionMappingTask implements Executable {
    public final JSONObject json;
    public final RequestBuilder3 config;

    public SessionMappingTask(JSONObject json, RequestBuilder3 config) {
        this.json = json;
        this.config = config;
    }

    @Override
    public final Object execute() throws JSONException {
        // A JSONException from this call is not caught here, so it reaches the caller of execute.
        return SessionMapper.a(this.json, this.config);
    }
}
