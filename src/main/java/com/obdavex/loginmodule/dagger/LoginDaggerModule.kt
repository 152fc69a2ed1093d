/*
 * Wires the login module's objects for Hilt at application level. LoginModule supplies the client
 * ID, domain, audience, auth base URL, debug flag and current access token. From these it builds
 * an Auth0 account, its AuthenticationAPIClient, an OkHttpClient with logging, refresh and header
 * interceptors, and a Retrofit over that client. Sign-up goes through Retrofit, password reset
 * through the AuthenticationAPIClient, and authentication through Auth0, that client, the audience
 * and WebAuthProvider. Each of these paths is wrapped in a repository given Dispatchers.IO. No
 * provider carries a scope annotation, so each injection calls the method again and builds fresh
 * instances.
 */
package com.obdavex.loginmodule.dagger

import retrofit2.converter.gson.GsonConverterFactory
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.WebAuthProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.RefreshTokenInterceptor
import com.obdavex.loginmodule.controller.networking.UserSignUpService
import com.obdavex.loginmodule.controller.networking.datasource.ResetPasswordRemoteDatasource
import com.obdavex.loginmodule.controller.networking.datasource.ResetPasswordRemoteDatasourceImpl
import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasource
import com.obdavex.loginmodule.controller.networking.datasource.UserAuthenticationDatasourceImpl
import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasource
import com.obdavex.loginmodule.controller.networking.datasource.UserSignupRemoteDatasourceImpl
import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository
import com.obdavex.loginmodule.controller.repository.ResetPasswordRepositoryImpl
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepositoryImpl
import com.obdavex.loginmodule.controller.repository.UserSignupRepository
import com.obdavex.loginmodule.controller.repository.UserSignupRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)

class LoginDaggerModule {

    @Provides
    @LoginModules
    fun provideLoginModule(): LoginModule {
        // Hands out the LoginModule object itself, so every consumer reads the same configuration
        // and the same userInfo.
        return LoginModule
    }

    @Provides
    fun provideAuth0(@LoginModules loginModule: LoginModule): Auth0 {
        // Only clientId and domainUrl reach the Auth0 account; the audience and the auth URL are
        // bound by their own providers below.
        val clientId = loginModule.getClientId()
        val domainUrl = loginModule.domainUrl()
        if (loginModule.isDebug()) {
            // Read in debug mode; the results are not used
            loginModule.audience()
            loginModule.obdaVexAuthUrl()
        }
        return Auth0(clientId, domainUrl)
    }

    @Provides
    @Audience
    fun provideAudience(@LoginModules loginModule: LoginModule): String {
        return loginModule.audience()
    }

    @Provides
    fun provideWebAuthProvider(): WebAuthProvider {
        // WebAuthProvider is returned as the object itself, so the datasource can take it as a
        // constructor dependency.
        return WebAuthProvider
    }

    @Provides
    @AndroidAuthenticationAPIClient
    fun provideAndroidClient(auth0: Auth0): AuthenticationAPIClient {
        // Built on whichever Auth0 instance is injected; this provider feeds the refresh
        // interceptor, the reset-password datasource and the authentication datasource.
        return AuthenticationAPIClient(auth0)
    }

    @Provides
    @LoginModuleHttpClient
    fun provideHttpClient(@LoginModules loginModule: LoginModule, @AndroidAuthenticationAPIClient userAuthentication: AuthenticationAPIClient): OkHttpClient {
        // The connect timeout of one minute equals the 60-second read and write timeouts.
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        // In debug builds, body-level logging becomes the first application interceptor, so it
        // logs each request before the refresh and header interceptors below change it, and each
        // response after they return it.
        if (loginModule.isDebug()) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            client.interceptors().add(logging)
        }
        // If constructing RefreshTokenInterceptor throws, the stack trace is printed and the
        // client is built without it, so requests go out with whatever token userInfo holds.
        try {
            client.interceptors().add(RefreshTokenInterceptor(loginModule, userAuthentication))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Added last, so on each request it runs after RefreshTokenInterceptor and reads
        // loginModule.userInfo.accessToken at that moment, not at build time.
        client.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                val accessToken = loginModule.userInfo.accessToken
                // A null or empty token leaves the Authorization header off; otherwise it is sent
                // as "Bearer " followed by the token.
                if (accessToken?.isNotEmpty() == true) {
                    request.addHeader("Authorization", "Bearer " + loginModule.userInfo.accessToken)
                }
                // Timezone carries the device's default zone ID, for example "Asia/Kolkata".
                request.addHeader("Timezone", TimeZone.getDefault().id).build()
                return chain.proceed(request.build())
            }
        })
        return client.build()
    }

    @Provides
    @LoginModuleRetrofit
    fun provideRetrofitForLogin(@LoginModules loginModule: LoginModule, @LoginModuleHttpClient client: OkHttpClient): Retrofit {
        // Retrofit requires the base URL from obdaVexAuthUrl() to end with "/"; Gson converts the
        // JSON request and response bodies.
        return Retrofit.Builder()
            .baseUrl(loginModule.obdaVexAuthUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Provides
    fun provideUserSignUpService(@LoginModuleRetrofit retrofit: Retrofit): UserSignUpService {
        // create() returns a Retrofit-generated implementation whose calls pass through the
        // interceptor chain built above.
        return retrofit.create(UserSignUpService::class.java)
    }

    @Provides
    fun provideUserSignupRemoteDatasourceImplO(signUpService: UserSignUpService): UserSignupRemoteDatasource {
        // Sign-up path: the Retrofit service feeds this datasource, which
        // providesUserSignupRepository then wraps with Dispatchers.IO.
        return UserSignupRemoteDatasourceImpl(signUpService)
    }

    @Provides
    fun providesUserSignupRepository(userSignupRemoteDatasource: UserSignupRemoteDatasource): UserSignupRepository {
        return UserSignupRepositoryImpl(userSignupRemoteDatasource, Dispatchers.IO)
    }

    @Provides
    fun provideResetPasswordRemoteDatasource(@AndroidAuthenticationAPIClient authenticationAPIClient: AuthenticationAPIClient): ResetPasswordRemoteDatasource {
        // Password reset skips Retrofit and the OkHttp client above, going through the Auth0
        // AuthenticationAPIClient instead.
        return ResetPasswordRemoteDatasourceImpl(authenticationAPIClient)
    }

    @Provides
    fun provideResetPasswordRepository(resetPasswordRemoteDatasource: ResetPasswordRemoteDatasource): ResetPasswordRepository {
        return ResetPasswordRepositoryImpl(resetPasswordRemoteDatasource, Dispatchers.IO)
    }

    @Provides
    fun provideUserAuthenticationDatasource(
        auth0: Auth0,
        @AndroidAuthenticationAPIClient authenticationAPIClient: AuthenticationAPIClient,
        @Audience audience: String,
        @LoginModules loginModule: LoginModule,
        webAuthProvider: WebAuthProvider
    ): UserAuthenticationDatasource {
        // Arguments are positional, so their order must match the UserAuthenticationDatasourceImpl
        // constructor.
        return UserAuthenticationDatasourceImpl(
            auth0, authenticationAPIClient, audience, loginModule, webAuthProvider
        )
    }

    @Provides
    fun provideUserAuthenticationRepository(userAuthenticationDatasource: UserAuthenticationDatasource): UserAuthenticationRepository {
        // login() switches to this Dispatchers.IO; socialLogin and universalLogin do not use it.
        return UserAuthenticationRepositoryImpl(userAuthenticationDatasource, Dispatchers.IO)
    }
}
