package com.obdavex.connections;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obdavex.connections";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String CONNECTION_APP_MAIN_URL = "https://connect-api.example/graphql/";
}
