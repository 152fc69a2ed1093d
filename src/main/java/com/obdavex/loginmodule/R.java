package com.obdavex.loginmodule;

/**
 * Resource identifiers for the login module.
 * <p>
 * Houses Auth0 configuration strings and the app launcher icon.
 */
public final class R {

    private R() {}

    /**
     * Container for string resource references.
     */
    public static final class string {

        private string() {}

        /**
         * Older Auth0 domain value.
         */
        public static final int com_auth0_domain_old = 0x7f14020e;

        /**
         * Auth0 domain.
         */
        public static final int com_auth0_domain = 0x7f14020d;

        /**
         * Older Auth0 domain value for staging.
         */
        public static final int com_auth0_domain_staging_old = 0x7f140210;

        /**
         * Auth0 domain for staging.
         */
        public static final int com_auth0_domain_staging = 0x7f14020f;

        /**
         * Auth0 audience.
         */
        public static final int auth0_audience = 0x7f140085;

        /**
         * Auth0 audience for staging.
         */
        public static final int auth0_audience_staging = 0x7f140086;

    }

    /**
     * Container for mipmap resource references (app icons).
     */
    public static final class mipmap {

        private mipmap() {}

        /**
         * Application launcher icon.
         */
        public static final int ic_launcher = 0x7f110000;

    }
}
