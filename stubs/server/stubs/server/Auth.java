// Stand-in for the sign-in service (Auth0-style endpoints), not Auth0: a plain password check
// against the seed's users, RS256-signed tokens from a key made at start (each a bearer until it
// expires), and the key set that lets the client check the ID token; and the members' chat service tokens.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class Auth {

    private static final long TOKEN_SECONDS = 24 * 60 * 60;

    private final KeyPair keys;
    private final String keyId = UUID.randomUUID().toString();
    private final Store store;
    /** Token issued -> user id. */
    private final Map<String, String> accessTokens = new HashMap<>();
    /** Token issued -> when it expires (epoch seconds); an expired one is no longer a bearer. */
    private final Map<String, Long> expiries = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Chat tokens issued. */
    private final Set<String> chatTokens = new HashSet<>();

    Auth(Store store) throws GeneralSecurityException {
        this.store = store;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.keys = generator.generateKeyPair();
    }

    JsonObject userOfBearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String token = authorization.substring("Bearer ".length()).trim();
        String userId = accessTokens.get(token);
        if (userId == null || expiries.get(token) <= System.currentTimeMillis() / 1000) {
            return null;
        }
        return store.find("users", "id", userId);
    }

    /** Ends the user's bearer tokens now, as when they run out (their refresh tokens stay good). */
    void expireTokens(String userId) {
        long now = System.currentTimeMillis() / 1000;
        accessTokens.forEach((token, owner) -> {
            if (owner.equals(userId)) {
                expiries.put(token, now);
            }
        });
    }

    /** POST /oauth/token: password, password-realm and refresh_token grants. */
    MockResponse token(Call call) {
        JsonObject params = params(call);
        String grant = text(params, "grant_type");
        String clientId = text(params, "client_id");
        JsonObject user;
        String scope = params.has("scope") ? text(params, "scope") : "openid profile email";
        switch (grant == null ? "" : grant) {
            case "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                user = store.find("users", "email", text(params, "username"));
                if (user == null || !user.get("password").getAsString().equals(text(params, "password"))) {
                    return error(403, "invalid_grant", "Wrong email or password.");
                }
            }
            case "refresh_token" -> {
                String userId = refreshTokens.get(text(params, "refresh_token"));
                user = userId == null ? null : store.find("users", "id", userId);
                if (user == null) {
                    return error(403, "invalid_grant", "Unknown or invalid refresh token.");
                }
            }
            default -> {
                return error(400, "unsupported_grant_type", "Grant type '" + grant + "' not allowed for the client.");
            }
        }
        String issuer = "https://" + call.host + "/";
        long now = System.currentTimeMillis() / 1000;
        String subject = subject(user);

        JsonObject idClaims = new JsonObject();
        idClaims.addProperty("iss", issuer);
        idClaims.addProperty("sub", subject);
        idClaims.addProperty("aud", clientId);
        idClaims.addProperty("iat", now);
        idClaims.addProperty("exp", now + TOKEN_SECONDS);
        idClaims.addProperty("email", user.get("email").getAsString());
        idClaims.addProperty("email_verified", true);
        idClaims.addProperty("name", fullName(user));
        idClaims.addProperty("nickname", text(user, "firstName"));

        JsonObject accessClaims = new JsonObject();
        accessClaims.addProperty("iss", issuer);
        accessClaims.addProperty("sub", subject);
        JsonArray audience = new JsonArray();
        if (text(params, "audience") != null) {
            audience.add(text(params, "audience"));
        }
        audience.add(issuer + "userinfo");
        accessClaims.add("aud", audience);
        accessClaims.addProperty("azp", clientId);
        accessClaims.addProperty("iat", now);
        accessClaims.addProperty("exp", now + TOKEN_SECONDS);
        accessClaims.addProperty("scope", scope);
        accessClaims.addProperty("jti", UUID.randomUUID().toString());

        String accessToken = sign(accessClaims);
        accessTokens.put(accessToken, user.get("id").getAsString());
        expiries.put(accessToken, now + TOKEN_SECONDS);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", accessToken);
        String idToken = sign(idClaims);
        // The app sends the ID token as a bearer too (its default header, and its only one to some services).
        accessTokens.put(idToken, user.get("id").getAsString());
        expiries.put(idToken, now + TOKEN_SECONDS);
        out.addProperty("id_token", idToken);
        if (scope.contains("offline_access")) {
            String refreshToken = UUID.randomUUID().toString();
            refreshTokens.put(refreshToken, user.get("id").getAsString());
            out.addProperty("refresh_token", refreshToken);
        }
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", TOKEN_SECONDS);
        out.addProperty("scope", scope);
        return Call.json(200, out);
    }

    /**
     * POST /dbconnections/change_password: a reset mail for the email of the connection. A known user's
     * request is kept under "passwordResets"; the answer is the same notice either way, so the call does
     * not tell who has an account.
     */
    MockResponse changePassword(Call call) {
        JsonObject params = params(call);
        String email = text(params, "email");
        if (email == null || email.isBlank()) {
            return error(400, "bad.email", "Missing email.");
        }
        JsonObject user = store.find("users", "email", email);
        if (user != null) {
            JsonObject reset = new JsonObject();
            reset.addProperty("userId", user.get("id").getAsString());
            reset.addProperty("email", email);
            reset.addProperty("connection", text(params, "connection"));
            reset.addProperty("requestedAt", System.currentTimeMillis());
            store.add("passwordResets", reset);
        }
        return new MockResponse().setResponseCode(200).setBody("We've just sent you an email to reset your password.");
    }

    /**
     * POST /api/v2/signups: a new user of first_name, email and password, who can then sign in; a
     * taken email or a password under 8 characters is refused (422) with its field in messages.
     */
    MockResponse signup(Call call) {
        JsonObject params = call.json();
        String email = text(params, "email");
        String password = text(params, "password");
        JsonObject messages = new JsonObject();
        if (email == null || email.isBlank() || store.find("users", "email", email) != null) {
            messages.add("email", reason(email == null || email.isBlank() ? "can't be blank" : "has already been taken"));
        }
        if (password == null || password.length() < 8) {
            messages.add("password", reason("should be at least 8 character(s)"));
        }
        if (messages.size() > 0) {
            JsonObject out = new JsonObject();
            out.add("messages", messages);
            return Call.json(422, out);
        }
        int id = 0;
        for (JsonObject known : store.all("users")) {
            id = Math.max(id, known.get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("uid", "u-signup-" + (id + 1));
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("firstName", text(params, "first_name"));
        user.addProperty("lastName", "");
        user.addProperty("level", 1);
        user.addProperty("role", "user");
        user.addProperty("lang", "en");
        user.addProperty("signupFrom", text(params, "signup_from"));
        for (String list : new String[] {"bundles", "spokenLanguages", "tags", "metaTags", "traitsV2", "outcomes", "professions"}) {
            user.add(list, new JsonArray());
        }
        store.add("users", user);
        JsonObject created = new JsonObject();
        created.addProperty("email", email);
        JsonObject out = new JsonObject();
        out.add("user", created);
        return Call.json(201, out);
    }

    private static JsonArray reason(String text) {
        JsonArray out = new JsonArray();
        out.add(text);
        return out;
    }

    /** GET /.well-known/jwks.json */
    MockResponse keySet(Call call) {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "RS256");
        jwk.addProperty("kid", keyId);
        jwk.addProperty("n", base64Url(unsigned(key.getModulus())));
        jwk.addProperty("e", base64Url(unsigned(key.getPublicExponent())));
        JsonArray list = new JsonArray();
        list.add(jwk);
        JsonObject out = new JsonObject();
        out.add("keys", list);
        return Call.json(200, out);
    }

    /** GET /userinfo */
    MockResponse userInfo(Call call) {
        JsonObject user = call.user();
        JsonObject out = new JsonObject();
        out.addProperty("sub", subject(user));
        out.addProperty("email", user.get("email").getAsString());
        out.addProperty("email_verified", true);
        out.addProperty("name", fullName(user));
        out.addProperty("nickname", text(user, "firstName"));
        out.addProperty("given_name", text(user, "firstName"));
        out.addProperty("family_name", text(user, "lastName"));
        return Call.json(200, out);
    }

    /** A token for the chat service, naming the user by their chat id (their uid) in its user_id claim. */
    String chatToken(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", user.get("uid").getAsString());
        String token = sign(claims);
        chatTokens.add(token);
        return token;
    }

    /** Whether the chat service issued this token (as streamChatAuthToken's answer). */
    boolean isChatToken(String token) {
        return chatTokens.contains(token);
    }

    /** A token for the assistant's embedded chat: the user's subject, name and email, signed. */
    String delphiToken(Call call, JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://" + call.host + "/");
        claims.addProperty("sub", subject(user));
        claims.addProperty("name", fullName(user));
        claims.addProperty("email", user.get("email").getAsString());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        return sign(claims);
    }

    private String sign(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", keyId);
        String content = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(content.getBytes(StandardCharsets.US_ASCII));
            return content + "." + base64Url(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse error(int code, String error, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_description", description);
        return Call.json(code, out);
    }

    /** The request's parameters, from a JSON or a form body. */
    private static JsonObject params(Call call) {
        String type = call.request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("https://form/?" + call.body);
            JsonObject out = new JsonObject();
            form.queryParameterNames().forEach(name -> out.addProperty(name, form.queryParameter(name)));
            return out;
        }
        return call.json();
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
    }

    /** The user's id as the sign-in issues it ("auth0|" and the uid), the one form every service names them by. */
    static String subject(JsonObject user) {
        return "auth0|" + user.get("uid").getAsString();
    }

    static String fullName(JsonObject user) {
        String first = text(user, "firstName");
        String last = text(user, "lastName");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
