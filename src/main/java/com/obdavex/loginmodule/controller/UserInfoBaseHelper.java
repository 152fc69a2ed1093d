/*
 * Stores the signed-in user's profile and token set as JSON strings in login preferences under two
 * fixed keys, and reads them back with Gson. Every token getter re-parses the stored token JSON.
 * getUserToken and getRefreshToken call the subclass's logout() when no token can be read, while
 * the access, id and JWT getters return an empty string instead. setToken changes two token fields
 * by reading the stored token, mutating it and writing it back.
 */
package com.obdavex.loginmodule.controller;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obdavex.loginmodule.model.MVUserProfileDetails;
import com.obdavex.loginmodule.model.UserToken;
import com.obdavex.loginmodule.util.LoginPreferenceManager;

public abstract class UserInfoBaseHelper {
    /**
     * Preference keys for the profile and the token. clear() removes both, so afterwards every
     * getter takes its missing-entry path.
     */
    private final String USER = "USER_INFO";
    private final String TOKEN = "TOKEN_INFO";

    /**
     * Called by getUserToken and getRefreshToken, and through getUserToken also by setToken,
     * whenever no token can be read.
     */
    public abstract void logout();

    public void clear() {
        LoginPreferenceManager.removeKey(USER);
        LoginPreferenceManager.removeKey(TOKEN);
    }

    public void setUser(final MVUserProfileDetails user) {
        final Gson gson = new GsonBuilder().create();
        // A null user is passed on as a null string rather than serialized, so
        // LoginPreferenceManager.putString decides what a null value means.
        final String userDetail = (user != null) ? gson.toJson(user) : null;
        LoginPreferenceManager.putString(USER, userDetail);
    }

    public MVUserProfileDetails getUser() {
        final Gson gson = new Gson();
        final String userDetail = LoginPreferenceManager.getString(USER, null);
        // Malformed stored JSON makes Gson throw here instead of returning null.
        if (userDetail != null) {
            return gson.fromJson(userDetail, MVUserProfileDetails.class);
        }
        return null;
    }

    public void setUserToken(final UserToken token) {
        final Gson gson = new GsonBuilder().create();
        final String userToken = (token != null) ? gson.toJson(token) : null;
        LoginPreferenceManager.putString(TOKEN, userToken);
    }

    public UserToken getUserToken() {
        final SharedPreferences prefs = LoginPreferenceManager.getPreferences();
        final Gson gson = new Gson();
        UserToken user = null;

        final String userToken = prefs.getString(TOKEN, null);
        if (userToken != null) {
            user = gson.fromJson(userToken, UserToken.class);
        }
        // A missing key and a parse that yields null both end up here, and either one triggers
        // logout before null is returned.
        if (user == null) {
            logout();
        }
        return user;
    }

    public String getRefreshToken() {
        final SharedPreferences prefs = LoginPreferenceManager.getPreferences();
        final Gson gson = new Gson();
        UserToken user = null;

        final String userToken = prefs.getString(TOKEN, null);
        if (userToken != null) {
            user = gson.fromJson(userToken, UserToken.class);
        }
        if (user == null) {
            logout();
            return "";
        }
        return user.getRefreshToken();
    }

    public String getAccessToken() {
        final SharedPreferences prefs = LoginPreferenceManager.getPreferences();
        final Gson gson = new Gson();
        UserToken user = null;

        final String userToken = prefs.getString(TOKEN, null);
        if (userToken != null) {
            user = gson.fromJson(userToken, UserToken.class);
        }
        // Unlike getRefreshToken, a missing token returns "" here without logging out.
        if (user == null) {
            return "";
        }
        return user.getAccessToken();
    }

    public String getIdToken() {
        final SharedPreferences prefs = LoginPreferenceManager.getPreferences();
        final Gson gson = new Gson();
        UserToken user = null;
        String userToken = prefs.getString(TOKEN, null);
        if (userToken != null) {
            user = gson.fromJson(userToken, UserToken.class);
        }
        if (user == null) {
            return "";
        }
        return user.getIdToken();
    }

    public String getJWTToken() {
        final SharedPreferences prefs = LoginPreferenceManager.getPreferences();
        final Gson gson = new Gson();
        UserToken user = null;
        String userToken = prefs.getString(TOKEN, null);
        if (userToken != null) {
            user = gson.fromJson(userToken, UserToken.class);
        }
        if (user == null) {
            return "";
        }
        // Reads the id-token field because setToken stores its jwtToken argument there.
        return user.getIdToken();
    }

    public void setToken(final String jwtToken, final String accessToken) {
        // Example: with no stored token, getUserToken calls logout() and returns null. Nothing is
        // written, and both arguments are discarded.
        final UserToken userToken = getUserToken();
        if (userToken != null) {
            userToken.setIdToken(jwtToken);
            userToken.setAccessToken(accessToken);
            setUserToken(userToken);
        }
    }
}
