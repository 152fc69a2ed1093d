/*
 * Holds the views of one list row, looked up once when the holder is created. Binding code can
 * then reuse the fields without searching the view tree again.
 */
package unnamed;

import com.instabug.library.view.IconView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarView;
    public final ImageView thumbnailView;
    public final RelativeLayout bubbleLayout;
    public final IconView iconView;
    public final RelativeLayout contentLayout;
    public final View dividerView;

    public ItemViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the row's layout has no view with that id, so any of
        // these fields may be null for such a layout.
        avatarView = itemView.findViewById(R.id.avatarView);
        thumbnailView = itemView.findViewById(R.id.thumbnailView);
        bubbleLayout = itemView.findViewById(R.id.messageBubble);
        iconView = itemView.findViewById(2131428514);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = itemView.findViewById(2131428515);
    }
}
