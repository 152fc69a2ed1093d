/*
 * An IMA SDK AdEventListener whose onAdEvent does nothing, so every ad event passed to it is
 * dropped.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class NoOpAdEventListener implements AdEvent.AdEventListener {

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public void onAdEvent(AdEvent adEvent) {
    }
}
