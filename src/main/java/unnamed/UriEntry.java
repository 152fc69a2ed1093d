/*
 * Pairs a Uri with a fixed index and a mutable position field. Position starts at -1 until some
 * caller assigns it.
 */
package unnamed;

import android.net.Uri;

public final class UriEntry {
    public int position;
    public final Uri uri;
    public final int index;

    public UriEntry(Uri uri, int index) {
        this.position = -1;
        this.index = index;
        this.uri = uri;
    }
}
