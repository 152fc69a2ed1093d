package unnamed

/**
 * The sign-in service's API client (Auth0's AuthenticationAPIClient) under the name its callers use.
 */
typealias UserAuthenticator = com.auth0.android.authentication.AuthenticationAPIClient
