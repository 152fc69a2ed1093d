/*
 * Wires the login module's networking, authentication and repository objects by hand, with each
 * provider taking its dependencies as parameters so that callers decide the build order. A typical
 * chain is provideAuth0, then provideAndroidClient, then provideHttpClient, then
 * provideRetrofitForLogin, then provideUserSignUpService, then the datasource and the repository.
 * provideTestService runs the signup part of that chain in one call. The only shared state is the
 * debug-only Mock401Interceptor, which is created once and added to every debug client.
 */
package com.obdavex.loginmodule.util

import com.obdavex.loginmodule.core.LoginModule
import com.obdavex.loginmodule.data.datasource.Mock401Interceptor
import com.obdavex.loginmodule.data.datasource.RefreshTokenInterceptor
import com.obdavex.loginmodule.data.datasource.ResetPasswordRemoteDatasource
import com.obdavex.loginmodule.data.datasource.ResetPasswordRemoteDatasourceImpl
import com.obdavex.loginmodule.data.datasource.UserAuthenticationDatasource
import com.obdavex.loginmodule.data.datasource.UserAuthenticationDatasourceImpl
import com.obdavex.loginmodule.data.datasource.UserSignupRemoteDatasource
import com.obdavex.loginmodule.data.datasource.UserSignupRemoteDatasourceImpl
import com.obdavex.loginmodule.data.networking.UserSignUpService
import com.obdavex.loginmodule.domain.repository.ResetPasswordRepository
import com.obdavex.loginmodule.domain.repository.ResetPasswordRepositoryImpl
import com.obdavex.loginmodule.domain.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.domain.repository.UserAuthenticationRepositoryImpl
import com.obdavex.loginmodule.domain.repository.UserSignupRepository
import com.obdavex.loginmodule.domain.repository.UserSignupRepositoryImpl
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AuthConfig
import unnamed.ConverterFactory
import unnamed.DispatcherProvider
import unnamed.Retrofit
import unnamed.RetrofitBuilder
import unnamed.UserAuthenticator
import unnamed.WebAuthProvider

object LoginModuleDIProvider {

    fun provideUserSignUpService(retrofit: Retrofit): UserSignUpService =
        retrofit.create(UserSignUpService::class.java)

    /**
     * The base URL comes from loginModule.obdaVexAuthUrl(). The given client carries all headers
     * and interceptors, so this Retrofit instance adds only the converter factory.
     */
    fun provideRetrofitForLogin(
        loginModule: LoginModule,
        httpClient: OkHttpClient
    ): Retrofit {
        val builder = RetrofitBuilder()
        builder.baseUrl(loginModule.obdaVexAuthUrl())
        builder.converterFactories.add(ConverterFactory.create())
        builder.client(httpClient)
        return builder.build()
    }

    fun provideUserSignupRemoteDatasourceImpl(
        signUpService: UserSignUpService
    ): UserSignupRemoteDatasource {
        return UserSignupRemoteDatasourceImpl(signUpService)
    }

    fun providesUserSignupRepository(
        userSignupRemoteDatasource: UserSignupRemoteDatasource
    ): UserSignupRepository {
        // The signup, authentication and reset-password repositories all receive the same
        // DispatcherProvider.DEFAULT.
        return UserSignupRepositoryImpl(
            userSignupRemoteDatasource,
            DispatcherProvider.DEFAULT
        )
    }

    /**
     * Built from the module's clientId and domainUrl(). The result feeds provideAndroidClient and
     * the authentication datasource.
     */
    fun provideAuth0(
        loginModule: LoginModule
    ): AuthConfig {
        return AuthConfig(
            loginModule.clientId,
            loginModule.domainUrl()
        )
    }

    fun provideAndroidClient(auth0: AuthConfig): UserAuthenticator {
        return UserAuthenticator(auth0)
    }

    /**
     * Returns the WebAuthProvider object itself rather than a new instance.
     */
    fun provideWebAuthProvider(): WebAuthProvider {
        return WebAuthProvider
    }

    fun provideUserAuthenticationDatasource(
        auth0: AuthConfig,
        authenticationAPIClient: UserAuthenticator,
        audience: String,
        loginModule: LoginModule,
        webAuthProvider: WebAuthProvider
    ): UserAuthenticationDatasource {
        return UserAuthenticationDatasourceImpl(
            auth0,
            authenticationAPIClient,
            audience,
            loginModule,
            webAuthProvider
        )
    }

    fun provideUserAuthenticationRepository(
        userAuthenticationDatasource: UserAuthenticationDatasource
    ): UserAuthenticationRepository {
        return UserAuthenticationRepositoryImpl(
            userAuthenticationDatasource,
            DispatcherProvider.DEFAULT
        )
    }

    /**
     * Interceptors run in the order they are added: logging (debug only), header injection, token
     * refresh, and then the mock (debug only).
     */
    fun provideHttpClient(
        userAuthentication: UserAuthenticator,
        loginModule: LoginModule
    ): OkHttpClient {
        // Timeouts are 1 minute to connect, 60 seconds to read and 120 seconds to write.
        val client =
            OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)

        // Because it is added first, the logger records each request before the later interceptors
        // add the Authorization and Timezone headers.
        if (loginModule.isDebug) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            client.interceptors().add(interceptor)
        }

        client.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val newRequest = chain.request().newBuilder()

                // The token is read on every request, so a token stored after the client is built
                // is still sent. An empty token sends no Authorization header, and for token abc
                // the header value is Bearer abc.
                if (loginModule.userInfo.accessToken.isNotEmpty()) {
                    newRequest.addHeader(
                        "Authorization",
                        "Bearer ${loginModule.userInfo.accessToken}"
                    )
                }
                // Timezone is always sent as the device's default zone ID, such as Europe/Paris.
                val request =
                    newRequest.addHeader(
                        "Timezone",
                        TimeZone.getDefault().id
                    ).build()
                return chain.proceed(request)
            }
        })

        // If constructing RefreshTokenInterceptor throws, the stack trace is printed and the
        // client is built without that interceptor.
        try {
            client.interceptors().add(RefreshTokenInterceptor(loginModule, userAuthentication))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A single mock instance is created on first use and reused, so every debug client built
        // shares it.
        if (loginModule.isDebug) {
            if (mock401Interceptor == null) mock401Interceptor = Mock401Interceptor()
            client.interceptors().add(mock401Interceptor!!)
        }
        return client.build()
    }

    /**
     * Builds the full client, Retrofit and signup service stack from loginModule, using its
     * authenticationAPIClient for the HTTP client.
     */
    fun provideTestService(loginModule: LoginModule): UserSignUpService =
        provideUserSignUpService(
            provideRetrofitForLogin(
                loginModule,
                provideHttpClient(
                    loginModule.authenticationAPIClient,
                    loginModule
                )
            )
        )

    /**
     * Stays null until a debug client has been built.
     */
    private var mock401Interceptor: Mock401Interceptor? = null

    /**
     * Passes the code, 401 by default, to the shared mock. It does nothing when no debug client
     * has been built.
     */
    fun triggerMock401ForNextRequest(code: Int = 401) {
        mock401Interceptor?.triggerNextRequest(errCode = code)
    }
    /**
     * The reset-password datasource takes the authenticator directly and does not go through
     * Retrofit.
     */
    fun provideResetPasswordRemoteDatasource(authenticationAPIClient: UserAuthenticator):
        ResetPasswordRemoteDatasource {
        return ResetPasswordRemoteDatasourceImpl(authenticationAPIClient)
    }
    fun provideResetPasswordRepository(
        resetPasswordRemoteDatasource: ResetPasswordRemoteDatasource
    ): ResetPasswordRepository {
        return ResetPasswordRepositoryImpl(
            resetPasswordRemoteDatasource,
            DispatcherProvider.DEFAULT
        )
    }
}
