/*
 * Builds three https base URLs once, at class load. The API and APM hosts come from DomainConfig
 * when set, or otherwise from fixed default hosts, and each is followed by the same SDK path; the
 * monitoring URL is fixed.
 */
package unnamed;

public abstract class SdkEndpoints {

    public static final String apiBaseUrl;

    public static final String apmBaseUrl;

    public static final String monitoringBaseUrl;

    static {
        StringBuilder apiBuilder = new StringBuilder("https://");
        String apiHost = DomainConfig.belmetorDomain;
        // Only null triggers the default host; any other value is used exactly as given. Because
        // this runs at class load, later changes to DomainConfig are not seen.
        if (apiHost == null) {
            apiHost = "api.instabug.com";
        }
        apiBaseUrl = StringUtils4.appendStrings(apiBuilder, apiHost, "/api/sdk/v3");
        StringBuilder apmBuilder = new StringBuilder("https://");
        String apmHost = DomainConfig.apmDomain;
        apmBaseUrl = StringUtils4.appendStrings(apmBuilder, apmHost == null ? "api-apm.instabug.com" : apmHost, "/api/sdk/v3");
        monitoringBaseUrl = "https://monitoring.instabug.com/api/sdk/v3";
    }
}
