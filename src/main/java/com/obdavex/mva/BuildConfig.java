/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obdavex.mva;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
