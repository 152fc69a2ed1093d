/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obdavex.mva;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String AUTH0_CLIENT_ID = "mva-android";
}
