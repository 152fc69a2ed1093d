/*
 * Lazily builds one Auth0 account object and one authentication API client from the client id and
 * staging flag held by LoginModule, and shares them through a single instance. Both getters run
 * initAuth0ForAndroid on first use, so LoginModule must be set up before either is called.
 */
package com.obdavex.loginmodule.controller;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.obdavex.mva.core.utils.ResourceUtils;
import com.obdavex.loginmodule.R;
import com.obdavex.loginmodule.common.LoginModule;

public class Util_Auth0 {

	private String audience;
	private Auth0 auth0;
	private AuthenticationAPIClient androidAPIClient;
	private static Util_Auth0 instance;

	private Util_Auth0() {}

	public static Util_Auth0 getInstance() {
		if (instance == null) {
			instance = new Util_Auth0();
		}
		return instance;
	}

	public AuthenticationAPIClient getAndroidClient() {
		try {
			if (androidAPIClient == null) {
				initAuth0ForAndroid();
			}
		} catch (NullPointerException e) {
			// A NullPointerException raised while building the client reaches the caller as
			// IllegalStateException, with the original kept as its cause.
			throw new IllegalStateException("Auth0 client could not be initialised", e);
		}
		return androidAPIClient;
	}

	public Auth0 getAuth0() {
		if (auth0 == null) {
			initAuth0ForAndroid();
		}
		return auth0;
	}

	public void initAuth0ForAndroid() {
		String domain;

		LoginModule.getInstance().isOIDCEnabled();
		boolean isStageEnabled = LoginModule.getInstance().isStagingEnabled();
		String auth0ClientId = LoginModule.getInstance().getClientId();

		// The staging flag picks which domain string resource is read; each call replaces both
		// fields, so calling this again rebuilds the client.
		domain = (isStageEnabled) ? ResourceUtils.getString(R.string.com_auth0_domain_staging) : ResourceUtils.getString(R.string.com_auth0_domain);
		auth0 = new Auth0(auth0ClientId, domain);
		androidAPIClient = new AuthenticationAPIClient(auth0);
	}

	public String getAudience() {
		// Resolved on every call rather than cached, so it follows the current staging flag.
		return ResourceUtils.getString((LoginModule.getInstance().isStagingEnabled()) ? R.string.auth0_audience_staging : R.string.auth0_audience);
	}

}
