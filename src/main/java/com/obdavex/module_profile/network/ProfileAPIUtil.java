/*
 * Builds Retrofit instances for the profile GraphQL API, using the staging or production base URL
 * according to the login module's staging flag. Each client runs its interceptors in the order
 * they are added: body logging when the login module reports debug, then token refresh, then
 * addAuthHeaders. addAuthHeaders runs the optional static InitializeLoginModule callback, then
 * adds a bearer token chosen by a stored preference, plus the device time zone.
 */
package com.obdavex.module_profile.network;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.obdavex.mva.core.utils.PreferenceManager;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.loginmodule.controller.RefreshTokenInterceptor;
import com.obdavex.module_profile.BuildConfig;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileAPIUtil {
    /**
     * Optional callback run before every authenticated request; null means no callback.
     */
    static InitializeLoginModule module;

    /**
     * Returns the API client, with logging enabled in debug mode
     *
     * @return OkHttpClient for the profile API
     */
    private static OkHttpClient getClient() {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        if (LoginModule.INSTANCE.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

            // set your desired log level
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // keep the auth token out of the logs
            logging.redactHeader("Authorization");

            // add logging interceptor
            clientBuilder.interceptors().add(logging);
        }

        // If building the refresh interceptor throws, the error is only printed and the client is
        // built without token refresh.
        try {
            clientBuilder.interceptors().add(new RefreshTokenInterceptor(LoginModule.INSTANCE, new AuthenticationAPIClient(new Auth0(LoginModule.INSTANCE.getClientId(), LoginModule.INSTANCE.domainUrl()))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // add auth layer
        clientBuilder.addInterceptor(ProfileAPIUtil::addAuthHeaders);

        return clientBuilder.build();
    }

    /**
     * Builds a new Retrofit and OkHttp client on every call; the staging flag is read at call
     * time, so changing it affects only later calls.
     */
    public static Retrofit getGraphQL() {
        return new Retrofit.Builder()
                .baseUrl(LoginModule.INSTANCE.isStagingEnabled() ? BuildConfig.STAGING_GRAPHQL_BASE_URL : BuildConfig.GRAPHQL_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build();
    }

    public static void initializeLoginModule() {
        if (module != null) {
            module.initializeLoginModule();
        }
    }

    /**
     * add auth headers
     *
     * @param chain for interception
     * @return response of the request with the added headers
     */
    private static Response addAuthHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // Runs the registered callback, if any, on every request before the tokens are read.
        initializeLoginModule();

        // Defaults to false when unset, so the JWT branch with the extra x-mv-auth0 header is
        // used.
        boolean isAccessToken = PreferenceManager.INSTANCE.getBoolean("use_access_token", false);

        if (isAccessToken) {
            builder.addHeader("Authorization", "Bearer " + LoginModule.INSTANCE.getUserInfo().getAccessToken());
        } else {
            builder.addHeader("x-mv-auth0", "mobile");
            builder.addHeader("Authorization", "Bearer " + LoginModule.INSTANCE.getUserInfo().getJWTToken());
        }

        // Sends the device's default time zone ID with every request, whichever token branch ran.
        builder.addHeader("Timezone", TimeZone.getDefault().getID());

        Request request = builder.build();

        return chain.proceed(request);
    }

    /**
     * Replaces any earlier callback; passing null disables it.
     */
    public static void setInitializeLoginModule(InitializeLoginModule m) {
        module = m;
    }


    public interface InitializeLoginModule {
        void initializeLoginModule();
    }
}
