/*
 * Names the platforms an SDK can run on. Each constant holds the lowercase string that getType
 * returns for it, such as "flutter".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum SdkPlatform {
    ReactNative("react-native"),
    Flutter("flutter"),
    Android("android");
    
    @NotNull
    public final String type;

    private SdkPlatform(String str) {
        this.type = str;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
