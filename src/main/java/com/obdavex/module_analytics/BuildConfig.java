package com.obdavex.module_analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obdavex.module_analytics";
  public static final String BUILD_TYPE = "release";
  public static final String ANALYTICS_BASE_URL = "https://analytics.app.example";
  public static final String STAGING_ANALYTICS_BASE_URL = "https://analytics.staging.example";
}
