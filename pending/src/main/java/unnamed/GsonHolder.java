/*
 * Builds and keeps the object from a GsonConfigBuilder whose featureEnabled flag is set before
 * build.
 */
package unnamed;

public final class GsonHolder {
    public final com.google.gson.a gson;

    public GsonHolder() {
        GsonConfigBuilder gsonBuilder = new GsonConfigBuilder();
        gsonBuilder.featureEnabled = true;
        gson = gsonBuilder.build();
    }
}
