/*
 * Adapts string or URL models to a wrapped loader. Kind 0 turns a String into a Uri and passes it
 * on only when the wrapped loader accepts that Uri. Any other kind wraps a URL in a UrlSource and
 * always delegates.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

/**
 * Loads resources from String paths or URLs using a wrapped {@link ModelLoader}.
 */
public final class StringUrlLoader implements ModelLoader {

  public final int kind;
  public final ModelLoader loader;

  public StringUrlLoader(ModelLoader loader, int kind) {
      this.kind = kind;
      this.loader = loader;
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, FileInfo options) {
    switch (kind) {
      case 0:
        String stringUrl = (String) model;
        Uri uri;
        // A null or empty string gives no Uri, and so null load data.
        if (TextUtils.isEmpty(stringUrl)) {
          uri = null;
        } else if (stringUrl.charAt(0) == '/') {
          uri = Uri.fromFile(new File(stringUrl));
        } else {
          uri = Uri.parse(stringUrl);
          // A string with no scheme, e.g. "images/a.png", is treated as a file path.
          if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(stringUrl));
          }
        }

        return (uri != null && loader.handles(uri))
            ? loader.buildLoadData(uri, width, height, options) : null;
      default:

    URL url = (URL) model;
    UrlSource urlSource = new UrlSource(url);
    return loader.buildLoadData(urlSource, width, height, options);
    }
  }

  @Override
  public final boolean handles(Object input) {
    // Accepts every model, so for kind 0 any rejection happens inside buildLoadData by returning
    // null.
    return true;
  }
}
