package com.obdavex.mva.data;

public final class BuildConfig {
    public static final String AIRTABLE_BASE_URL = "https://api.airtable.com/v0/";
    public static final String ANALYTICS_V2_URL = "https://analytics.vendor.example/v2/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GRAPHQL_BASE_URL = "https://platform-api.vendor.example/graph/";
    public static final String GRAPHQL_BASE_URL_V2 = "https://platform-api.vendor.example/v2/graph/";
    public static final String LIBRARY_PACKAGE_NAME = "com.obdavex.mva.data";
    public static final String TYPESENSE_BASE_URL = "https://search.vendor.example:443/";
}
