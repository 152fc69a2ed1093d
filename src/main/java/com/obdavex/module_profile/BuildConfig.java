package com.obdavex.module_profile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obdavex.module_profile";
  public static final String BUILD_TYPE = "release";
  public static final String GRAPHQL_BASE_URL =
      "https://platform-api.example/graph/";
  public static final String STAGING_GRAPHQL_BASE_URL =
      "https://platform-api-staging.example/graph/";
}
