/*
 * Builds the Google Play services sign-in Api objects once in the static initializer, and keeps
 * the public one together with its client builder.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final SignInClientBuilder clientBuilder;
    public static final Api signInApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        Api.ClientKey internalClientKey = new Api.ClientKey<>();
        clientBuilder = new SignInClientBuilder();
        InternalSignInClientBuilder internalClientBuilder = new InternalSignInClientBuilder();
        new Scope("profile");
        new Scope("email");
        // signInApi pairs the public client builder with its own client key, while the internal
        // API is built with a separate key and builder.
        signInApi = new Api<>("SignIn.API", clientBuilder, clientKey);
        new Api<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
