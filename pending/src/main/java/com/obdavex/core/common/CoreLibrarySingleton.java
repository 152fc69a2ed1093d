/*
 * Holds the core library's app-wide settings in one lazily created instance: `initialize` copies
 * the application id, Play Store URL, colours, theme and debug flag from a
 * `CoreLibraryInitializer`, then initializes `PreferenceManager` and `ResourceUtils` with the
 * given context. Other code reads these values back through the getters. Before `initialize` runs,
 * `primaryColor` holds its default, the other ints are 0, the strings are null and `isDebug` is
 * false.
 */
package com.obdavex.core.common;

import android.content.Context;

import com.obdavex.core.util.PreferenceManager;
import com.obdavex.core.util.ResourceUtils;
import com.obdavex.module_core.R;

public class CoreLibrarySingleton {

    /**
     * Created on the first `getInstance` call and shared after that; it is package-visible, so
     * code in the same package can also replace it.
     */
    static CoreLibrarySingleton mInstance = null;

    private boolean isDebug;
    private String playstore_url, application_id;

    /**
     * The default is a colour resource id, not a resolved colour value; `initialize` overwrites it
     * with whatever the initializer returns.
     */
    private int primaryColor = R.color.core_primary;

    private int statusBarColor;
    private int backgroundColor;
    private int toolbarColor;

    /**
     * Public, so callers can read or assign it without going through `getTheme`.
     */
    public int theme;

    /**
     * Synchronized so that two threads making the first call at the same time still end up with a
     * single instance.
     */
    public static synchronized CoreLibrarySingleton getInstance() {
        if (null == mInstance) {
            mInstance = new CoreLibrarySingleton();
        }
        return mInstance;
    }

    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getPlaystore_url() {
        return playstore_url;
    }

    public void setPlaystore_url(String playstore_url) {
        this.playstore_url = playstore_url;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getTheme() {
        return theme;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    /**
     * Overwrites every field, including values set earlier through the setters, and a later call
     * replaces them again; call it before using `PreferenceManager` or `ResourceUtils`, which it
     * sets up last.
     */
    public void initialize(CoreLibraryInitializer coreLibraryInitializer, Context context) {

        application_id = coreLibraryInitializer.getApplicationId();

        playstore_url = coreLibraryInitializer.getPlayStoreUrl();

        primaryColor = coreLibraryInitializer.getPrimaryColor();

        statusBarColor = coreLibraryInitializer.getStatusBarColor();

        backgroundColor = coreLibraryInitializer.getBackgroundColor();
        toolbarColor = coreLibraryInitializer.getToolbarColor();
        theme = coreLibraryInitializer.getTheme();
        isDebug = coreLibraryInitializer.isDebug();

        PreferenceManager.Initialize(context);
        ResourceUtils.initialize(context);
    }

    public boolean isDebug() {
        return isDebug;
    }
}
