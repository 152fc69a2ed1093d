/*
 * Mutable builder for a network request. The constructor adds headers for the OS, the OS version
 * and the SDK version. addParam files parameters by HTTP method. build adds a token header when
 * the provider returns one, then wraps the builder in NetworkRequest2.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class RequestBuilder3 {
    public ArrayList getParams;
    public boolean isMultipart;
    public ArrayList postParams;
    public boolean shouldCache = true;
    public boolean isSilent = false;
    public ArrayList headers = null;
    public File attachment = null;
    public AppVersionInfo body = null;
    public String method = null;
    public String url = null;
    public String tag = null;
    public JSONObject jsonBody = null;
    public int sequence = -1;
    public TokenProvider tokenProvider = new ActivityTracker(17);

    public RequestBuilder3() {
        addHeader(new RequestParameter("IBG-OS", "android"));
        addHeader(new RequestParameter("IBG-OS-VERSION", Build.VERSION.RELEASE));
        addHeader(new RequestParameter("IBG-SDK-VERSION", "18.0.1"));
        // The results of both getInstance calls are discarded; only the calls themselves happen
        // here.
        DiagnosticsManager.getInstance().getClass();
        BelmetorSettings.getInstance().getClass();
    }

    public final void addHeader(RequestParameter requestParameter) {
        if (this.headers == null) {
            this.headers = new ArrayList();
        }
        this.headers.add(requestParameter);
    }

    /**
     * method must be set before parameters are added, because with a null method the parameter is
     * dropped. GET and DELETE parameters go to getParams, and every other method uses postParams.
     */
    public final void addParam(RequestParameter requestParameter) {
        String method = this.method;
        if (method != null) {
            if (method.equals("GET") || this.method.equals("DELETE")) {
                if (this.getParams == null) {
                    this.getParams = new ArrayList();
                }
                this.getParams.add(requestParameter);
                return;
            }
            if (this.postParams == null) {
                this.postParams = new ArrayList();
            }
            this.postParams.add(requestParameter);
        }
    }

    public final NetworkRequest2 build() {
        // Each call asks the token provider again and appends another token header. Calling build
        // twice on one builder therefore adds the header twice.
        String token = this.tokenProvider.getToken();
        if (token != null) {
            addHeader(new RequestParameter("IBG-APP-TOKEN", token));
        }
        return new NetworkRequest2(this);
    }
}
