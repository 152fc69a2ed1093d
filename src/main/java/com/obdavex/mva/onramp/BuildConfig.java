package com.obdavex.mva.onramp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.obdavex.mva.onramp";

  public static final String BUILD_TYPE = "release";

  public static final String GRAPHQL_BASE_URL = "https://api.example/graph/";
}
