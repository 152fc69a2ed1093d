/*
 * Adapts a list of chat messages to a ListView, choosing one of eight row layouts by message type
 * and by whether the message is outgoing. getView inflates a row once, caches its child views in a
 * ChatViewHolder stored as the view tag, and then calls bindMessage to fill it. bindMessage tints
 * outgoing bubbles, builds action buttons, formats timestamps and starts image, avatar and video
 * loads on background executors. Audio rows also register their source and holder with a shared
 * audio controller so completion callbacks can reach the row.
 */
package unnamed;

import com.instabug.library.ui.custom.CircularImageView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessageListAdapter extends BaseAdapter {
    public final com.instabug.chat.ui.chat.d chatListener;
    /**
     * Built once with the tint colour and reused for the play icons of outgoing audio and video
     * rows.
     */
    public final PorterDuffColorFilter colorFilter;
    public final Context context;
    public boolean enabled = true;
    /**
     * Backing list for getCount, getItem and getItemViewType, indexed directly by position.
     */
    public ArrayList<ChatMessage> items;
    public final ListView listView;
    public final MessageActionHandler messageActionHandler;
    /**
     * Shared by every audio row: bindMessage stores each row in its pendingItems map and attaches
     * a single completion listener to its media player.
     */
    public final CrashDispatcher audioController = new CrashDispatcher(2);

    public MessageListAdapter(ArrayList<ChatMessage> arrayList, FragmentActivity fragmentActivity, ListView listView, com.instabug.chat.ui.chat.d dVar, MessageActionHandler messageActionHandler) {
        this.items = arrayList;
        this.listView = listView;
        this.context = fragmentActivity;
        this.chatListener = dVar;
        this.messageActionHandler = messageActionHandler;
        // SRC_IN replaces the icon's colours with the value from AppStateHelper.getRefreshInterval
        // while keeping the icon's alpha.
        this.colorFilter = new PorterDuffColorFilter(AppStateHelper.getRefreshInterval(), PorterDuff.Mode.SRC_IN);
    }

    public final void bindMessage(final ChatViewHolder chatViewHolder, ChatMessage chatMessage) {
        // A null holder leaves nothing to bind, so the row is left untouched.
        if (chatViewHolder == null) {
            return;
        }
        final ChatMessage chatMessage2 = chatMessage;
        final TextView textView = chatViewHolder.messageText;
        final ImageView imageView = chatViewHolder.audioPlayIcon;
        final ImageView imageView2 = chatViewHolder.attachedImage;
        final View view = chatViewHolder.audioContainer;
        final ImageView imageView3 = chatViewHolder.videoPlayIcon;
        final LinearLayout linearLayout = chatViewHolder.actionsLayout;
        final CircularImageView circularImageView = chatViewHolder.avatarView;
        final TextView textView2 = chatViewHolder.timestampText;
        MessageType messageType = chatMessage2.type;
        MessageActionHandler messageActionHandler = this.messageActionHandler;
        // A null type skips all type-specific binding, and only the timestamp styling at the end
        // runs.
        if (messageType != null) {
            // These cases go by ordinal, while getItemViewType switches on the constant names, so
            // the two must be changed together if MessageType's declaration order changes.
            switch (messageType.ordinal()) {
                case 0:
                    final Context context = this.context;
                    // Outgoing text bubbles get their background re-tinted; incoming ones get
                    // action buttons instead.
                    if (chatMessage2.isOutgoing) {
                        if (textView != null) {
                            int refreshInterval = AppStateHelper.getRefreshInterval();
                            Drawable background = textView.getBackground();
                            // Clearing first drops any filter left on a recycled row by the
                            // message it showed before.
                            background.clearColorFilter();
                            background.setColorFilter(refreshInterval, PorterDuff.Mode.SRC_IN);
                            textView.setBackground(background);
                        }
                    } else {
                        if (linearLayout != null) {
                            // A recycled row may still hold buttons from an earlier message, so
                            // the container is emptied before new buttons are added.
                            linearLayout.removeAllViews();
                        }
                        final ArrayList modifier3 = chatMessage2.actions;
                        if (modifier3 != null && modifier3.size() > 0) {
                            final ArrayList modifier = chatMessage2.actions;
                            if (modifier != null && modifier.size() > 0) {
                                for (int i = 0; i < modifier.size(); i++) {
                                    ChatAction chatAction = (ChatAction) modifier.get(i);
                                    Button button = new Button(context);
                                    // -2 is WRAP_CONTENT for both width and height.
                                    button.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                                    // Adds 8 dp of horizontal padding on each side, converted to
                                    // pixels for this context.
                                    button.setPadding(BelmetorUtils2.dpToPx(context, 8.0f), 0, BelmetorUtils2.dpToPx(context, 8.0f), 0);
                                    button.setText(chatAction.title);
                                    button.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                                    button.setBackgroundColor(AppStateHelper.getRefreshInterval());
                                    button.setMaxEms(30);
                                    button.setMaxLines(1);
                                    // Each button's id is its index in the actions list.
                                    button.setId(i);
                                    // Each click goes through a DispatchingClickListener that
                                    // carries this action and selector 12.
                                    button.setOnClickListener(new DispatchingClickListener(this, chatAction, 12));
                                    if (linearLayout != null) {
                                        linearLayout.addView(button);
                                    }
                                    // Styling runs even when the actions container is missing and
                                    // the button was never added.
                                    ActivityCallbacks2.styleButton(button, messageActionHandler);
                                }
                            }
                        }
                    }
                    if (textView2 != null) {
                        textView2.setText(FlowUtils.formatTimestamp(context, chatMessage2.timestamp));
                    }
                    String str = chatMessage2.text;
                    // A null text leaves the view's current text as it is.
                    if (str != null && textView != null) {
                        textView.setText(str);
                    }
                    if (circularImageView != null) {
                        String modifier2 = chatMessage2.senderAvatarUrl;
                        if (modifier2 != null) {
                            // The avatar loads on a background executor; avatars pass false, while
                            // the attached image below passes true.
                            ExecutorProvider.runInBackground(new ImageLoadRunnable(this, modifier2, circularImageView, false));
                        }
                    }
                    ActivityCallbacks2.styleMessageText(textView, messageActionHandler);
                    break;
                case 1:
                    if (chatMessage2.isOutgoing && imageView2 != null) {
                        int refreshInterval4 = AppStateHelper.getRefreshInterval();
                        Drawable background4 = imageView2.getBackground();
                        background4.clearColorFilter();
                        background4.setColorFilter(refreshInterval4, PorterDuff.Mode.SRC_IN);
                        imageView2.setBackground(background4);
                    }
                    if (textView2 != null) {
                        textView2.setText(FlowUtils.formatTimestamp(this.context, chatMessage2.timestamp));
                    }
                    // A local path takes priority over the remote URL. A local file is decoded by
                    // LocalImageTask, otherwise the URL is loaded in the background.
                    String localPath = chatMessage2.localPath;
                    if (localPath != null && imageView2 != null) {
                        new LocalImageTask(imageView2).execute(new String[]{localPath});
                    } else {
                        String remoteUrl = chatMessage2.url;
                        if (remoteUrl != null && imageView2 != null) {
                            ExecutorProvider.runInBackground(new ImageLoadRunnable(this, remoteUrl, imageView2, true));
                        }
                    }
                    if (imageView2 != null) {
                        // MessageClickListener uses selector 0 for image taps and 1 for video
                        // previews.
                        imageView2.setOnClickListener(new MessageClickListener(this, chatMessage2, 0));
                    }
                    if (circularImageView != null) {
                        String modifier5 = chatMessage2.senderAvatarUrl;
                        if (modifier5 != null) {
                            ExecutorProvider.runInBackground(new ImageLoadRunnable(this, modifier5, circularImageView, false));
                        }
                    }
                    break;
                case 2:
                    if (chatMessage2.isOutgoing) {
                        if (view != null) {
                            int refreshInterval3 = AppStateHelper.getRefreshInterval();
                            Drawable background3 = view.getBackground();
                            background3.clearColorFilter();
                            background3.setColorFilter(refreshInterval3, PorterDuff.Mode.SRC_IN);
                            view.setBackground(background3);
                        }
                        if (imageView != null) {
                            imageView.setColorFilter(this.colorFilter);
                        }
                    }
                    final ProgressBar progressBar2 = chatViewHolder.audioProgress;
                    if (textView2 != null) {
                        textView2.setText(FlowUtils.formatTimestamp(this.context, chatMessage2.timestamp));
                    }
                    // Audio prefers the remote URL and falls back to the local path. This string
                    // also keys the controller's pending map.
                    String modifier6 = chatMessage2.url;
                    if (modifier6 == null) {
                        modifier6 = chatMessage2.localPath;
                    }
                    final String str2 = modifier6;
                    // Visibility 0 is VISIBLE and 8 is GONE, so a rebound row hides its spinner
                    // and shows the play icon.
                    if (progressBar2 != null && progressBar2.getVisibility() == 0) {
                        progressBar2.setVisibility(8);
                    }
                    if (imageView != null && imageView.getVisibility() == 8) {
                        imageView.setVisibility(0);
                    }
                    if (view != null) {
                        // The listener receives the message, the resolved source and this holder.
                        view.setOnClickListener(new AudioPlayToggleListener(this, chatMessage2, str2, chatViewHolder));
                    }
                    ContentPair contentPair = new ContentPair(str2, chatMessage2, chatViewHolder);
                    // put replaces any row already stored under the same source, so the holder
                    // bound most recently wins.
                    CrashDispatcher controller = this.audioController;
                    ((HashMap) controller.pendingItems).put(str2, contentPair);
                    // The completion listener is created once and attached to the player if it already exists
                    if ((AudioCompletionListener) controller.completionListener == null) {
                        AudioCompletionListener completionListener = new AudioCompletionListener(controller, 0);
                        controller.completionListener = completionListener;
                        MediaPlayer modifier8 = (MediaPlayer) controller.mediaPlayer;
                        // If there is no player yet, the listener is only stored in the
                        // controller.
                        if (modifier8 != null) {
                            modifier8.setOnCompletionListener(completionListener);
                        }
                    }
                    if (circularImageView != null) {
                        String modifier10 = chatMessage2.senderAvatarUrl;
                        if (modifier10 != null) {
                            ExecutorProvider.runInBackground(new ImageLoadRunnable(this, modifier10, circularImageView, false));
                            break;
                        }
                    }
                    break;
                case 3:
                    if (chatMessage2.isOutgoing) {
                        // For video, the tinted background is the thumbnail view, and the play
                        // icon gets the shared filter.
                        View view2 = chatViewHolder.videoThumbnail;
                        if (view2 != null) {
                            int refreshInterval2 = AppStateHelper.getRefreshInterval();
                            Drawable background2 = view2.getBackground();
                            background2.clearColorFilter();
                            background2.setColorFilter(refreshInterval2, PorterDuff.Mode.SRC_IN);
                            view2.setBackground(background2);
                        }
                        if (imageView3 != null) {
                            imageView3.setColorFilter(this.colorFilter);
                        }
                    }
                    if (textView2 != null) {
                        textView2.setText(FlowUtils.formatTimestamp(this.context, chatMessage2.timestamp));
                    }
                    // With a local file, the row is made ready at once: spinner hidden, play icon
                    // shown, preview clickable and background work started. With only a URL, a
                    // BackgroundTask takes the message and holder instead.
                    if (chatMessage2.localPath != null) {
                        final ProgressBar progressBar = chatViewHolder.videoProgress;
                        if (progressBar != null) {
                            progressBar.setVisibility(8);
                        }
                        if (imageView3 != null) {
                            imageView3.setVisibility(0);
                        }
                        FrameLayout frameLayout = chatViewHolder.videoPreviewContainer;
                        if (frameLayout != null) {
                            frameLayout.setOnClickListener(new MessageClickListener(this, chatMessage2, 1));
                        }
                        if (chatMessage2.localPath != null) {
                            // Work on the local path runs off the UI thread and hands its result
                            // to a dispatcher bound to this holder with selector 11.
                            final CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(chatViewHolder, 11);
                            ExecutorProvider.runInBackground(new DispatchRunnable2(chatMessage2.localPath, callbackDispatcher2, 6));
                        }
                    } else if (chatMessage2.url != null) {
                        ExecutorProvider.runInBackground(new BackgroundTask(this, chatMessage, chatViewHolder, false, 6));
                    }
                    if (circularImageView != null) {
                        String modifier4 = chatMessage2.senderAvatarUrl;
                        if (modifier4 != null) {
                            ExecutorProvider.runInBackground(new ImageLoadRunnable(this, modifier4, circularImageView, false));
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Timestamp styling runs for every bound message, including one with a null type.
        ActivityCallbacks2.styleTimestampText(textView2, messageActionHandler);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (ChatMessage) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so they change whenever items are inserted or removed.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        ChatMessage chatMessage = (ChatMessage) this.items.get(i);
        MessageType type = chatMessage.type;
        if (type != null) {
            switch (type) {
                case MESSAGE:
                    if (chatMessage.isOutgoing) {
                        return 0;
                    }
                    return 1;
                case IMAGE:
                    if (chatMessage.isOutgoing) {
                        return 2;
                    }
                    return 3;
                case AUDIO:
                    if (chatMessage.isOutgoing) {
                        return 4;
                    }
                    return 5;
                case VIDEO:
                    if (chatMessage.isOutgoing) {
                        return 6;
                    }
                    return 7;
                default:
                    break;
            }
        }
        // An unknown or null type gives -1, which getView maps to the default layout.
        return -1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Without a parent nothing can be inflated, so the given view, which may be null, is
        // returned unbound.
        if (viewGroup == null) {
            return view;
        }
        int itemViewType = getItemViewType(i);
        ChatViewHolder chatViewHolder = null;
        // The list view recycles views by item view type, so a reused view already has this row's
        // layout and its tagged holder.
        if (view == null) {
            int layoutId;
            switch (itemViewType) {
                case 1:
                    layoutId = 2131624217;
                    break;
                case 2:
                    layoutId = 2131624219;
                    break;
                case 3:
                    layoutId = 2131624218;
                    break;
                case 4:
                    layoutId = 2131624224;
                    break;
                case 5:
                    layoutId = 2131624223;
                    break;
                case 6:
                    layoutId = 2131624222;
                    break;
                case 7:
                    layoutId = 2131624221;
                    break;
                // Type 0 and -1 share the default layout.
                default:
                    layoutId = 2131624220;
                    break;
            }
            // Inflated against the parent for its layout params but not attached, as adapters must
            // do.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            ChatViewHolder chatViewHolder2 = new ChatViewHolder();
            // A layout without one of these ids leaves that field null, so bindMessage checks
            // fields before using them.
            chatViewHolder2.avatarView = (CircularImageView) view.findViewById(2131428560);
            chatViewHolder2.timestampText = (TextView) view.findViewById(2131428608);
            chatViewHolder2.messageText = (TextView) view.findViewById(2131428605);
            chatViewHolder2.attachedImage = (ImageView) view.findViewById(2131428558);
            chatViewHolder2.audioPlayIcon = (ImageView) view.findViewById(2131428512);
            chatViewHolder2.audioContainer = (FrameLayout) view.findViewById(2131428508);
            chatViewHolder2.audioProgress = (ProgressBar) view.findViewById(2131428509);
            chatViewHolder2.videoThumbnail = (ImageView) view.findViewById(2131428562);
            chatViewHolder2.videoPlayIcon = (ImageView) view.findViewById(2131428513);
            chatViewHolder2.videoPreviewContainer = (FrameLayout) view.findViewById(2131428611);
            chatViewHolder2.videoProgress = (ProgressBar) view.findViewById(2131428612);
            chatViewHolder2.actionsLayout = (LinearLayout) view.findViewById(2131428570);
            LinearLayout mainLayout = (LinearLayout) view.findViewById(2131427651);
            // Keeping the holder as the tag lets later recycles skip the findViewById calls.
            view.setTag(chatViewHolder2);
            chatViewHolder = chatViewHolder2;
        } else {
            chatViewHolder = (ChatViewHolder) view.getTag();
        }
        // Any exception thrown while binding is swallowed, and the row is returned as far as it
        // got bound.
        try {
            bindMessage(chatViewHolder, this.items.get(i));
        } catch (Exception unused) {
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        // Covers types 0 through 7. The -1 for unknown types is ListView's ignore value, so those
        // rows are not recycled.
        return 8;
    }
}
