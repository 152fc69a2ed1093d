/*
 * Mutable record describing a media item in a tree. It links to a parent and children and carries
 * bounds, visibility, a thumbnail, a URI, JSON data and a view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MediaItemInfo {
    public boolean selected;
    public String type;
    public String name;
    public String label;
    public boolean visible;
    public Rect bounds;
    public Rect clipBounds;
    public MediaItemInfo parent;

    public final ArrayList children;
    public int depth;
    public Bitmap thumbnail;
    public Uri uri;
    public JSONObject metadata;
    public JSONObject extras;
    public View view;

    public MediaItemInfo() {
        // The children list is always non-null and starts empty; all other references start null
        // until assigned.
        this.children = new ArrayList();
        // Depth starts at 1 rather than 0.
        this.depth = 1;
    }
}
