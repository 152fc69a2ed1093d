// Stand-in for the app's REST services (auth, osiris, ...), not the real servers: each call is
// answered by method and path from the store. Hosts are virtual, so a route matches the path on
// any of the app's hosts. Add a call with a line in TABLE.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

final class Rest {

    record Route(String method, Pattern path, Function<Call, MockResponse> handler) {}

    static List<Route> table(Auth auth) {
        List<Route> table = new ArrayList<>();
        table.add(new Route("POST", Pattern.compile("/oauth/token"), auth::token));
        table.add(new Route("GET", Pattern.compile("/\\.well-known/jwks\\.json"), auth::keySet));
        table.add(new Route("GET", Pattern.compile("/userinfo"), auth::userInfo));
        // osiris: /entitlement/product_access and /api/auth0_jwt/entitlement/product_access
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/entitlement/product_access"), Rest::productAccess));
        // search: Typesense's multi_search, on search.example
        table.add(new Route("POST", Pattern.compile("/multi_search"), Typesense::multiSearch));
        // media: the audio files the app plays, on assets.example
        table.add(new Route("GET", Pattern.compile("/.+\\.(mp3|wav|m4a|aac)"), Media::audio));
        return table;
    }

    /** The product ids the user's level and bundles give; none for a free user. */
    static MockResponse productAccess(Call call) {
        JsonObject out = new JsonObject();
        out.add("data", Operations.Views.products(call.store, call.user()));
        return Call.json(200, out);
    }

    private Rest() {}
}
