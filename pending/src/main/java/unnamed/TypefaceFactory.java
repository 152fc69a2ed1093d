/*
 * Declares one method that builds a FontHandle from an AssetManager and a string.
 */
package unnamed;

import android.content.res.AssetManager;

public interface TypefaceFactory {
    FontHandle createTypeface(AssetManager assetManager, String str);
}
