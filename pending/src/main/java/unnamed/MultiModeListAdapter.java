/*
 * Feeds an AbsListView-style list through BaseAdapter, and the mode fixed at construction decides
 * how items and config are read and which row is built. The list calls getCount, getItem,
 * getItemId and the view-type methods to size and recycle rows, then getView. On first use getView
 * inflates a layout and holder and stores the holder as the view tag; on reuse it rebinds that
 * holder. bindComment is shared by both comment row kinds of mode 2. Avatar loads are handed to
 * BackgroundExecutor through runnables built with this adapter.
 */
package unnamed;

import com.instabug.library.ui.custom.CircularImageView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * List adapter whose data source and row layout depend on {@link #mode}:
 * 0 feature requests, 1 chats, 2 feature comments, 3 icon rows, otherwise label/value rows.
 */
public final class MultiModeListAdapter extends BaseAdapter {
    /**
     * Never changes after construction, so getCount, getItem, getView and the view-type methods
     * keep reading the same field layout.
     */
    public final int mode;
    /**
     * Row data whose type depends on mode: a FeatureListSource in mode 0, a List in mode 1, an
     * ArrayList in modes 2 and 3, and a Context used only for inflating in the default mode.
     */
    public Object items;
    /**
     * Mode-dependent companion value: passed to the feature row holder in mode 0, cast to
     * MessageActionHandler for accessibility styling in modes 1 and 3, and the ArrayList of
     * LabelItem rows in the default mode.
     */
    public Object config;

    /**
     * Leaves items and config null, so they must be assigned before the list first asks for a
     * count, or getCount fails on the null collection.
     */
    public MultiModeListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Stores list as items and config unchanged; every mode but the default reads items as a
     * collection, whereas the default mode casts items to Context.
     */
    public MultiModeListAdapter(List list, Object config, int mode) {
        this.mode = mode;
        this.items = list;
        this.config = config;
    }

    /**
     * Fills one comment row with author name, avatar, relative date and an expandable body; each
     * holder view is optional and skipped when null.
     */
    public void bindComment(Context context, CommentViewHolder commentViewHolder, FeatureComment comment) {
        TextView nameView = commentViewHolder.nameView;
        ImageView avatarView = commentViewHolder.avatarView;
        if (nameView != null) {
            // Resets the name style to normal on every bind; own-comment rows make it bold again
            // afterwards in getView.
            nameView.setTypeface(nameView.getTypeface(), 0);
            TextView nameView1 = commentViewHolder.nameView;
            String commenterName = comment.commenterName;
            // The stored name is shown unless it is null, the text null in any letter case, or
            // blank after trimming, in which case a localized fallback string is shown instead; a
            // name of only spaces gets the fallback.
            nameView1.setText(commenterName != null && !commenterName.equalsIgnoreCase("null")
                    && !TextUtils.isEmpty(comment.commenterName.trim()) ? comment.commenterName
                    : LocalizedStrings.getString(ContextProvider.getLocale(context), 2132018269, context, null));
        }
        if (avatarView != null) {
            // Without a local avatar path, the placeholder is set at once and a background task is
            // queued with an asset built from avatarUrl, so binding does not wait for that task.
            if (comment.avatarPath == null) {
                AssetEntity assetEntity = AssetEntityFactory.create(context, comment.avatarUrl);
                BackgroundExecutor.execute(new DispatchRunnable(this, assetEntity, comment, 16));
                avatarView.setImageResource(2131231347);
            } else {
                // A local path is decoded synchronously on the calling thread, and
                // try-with-resources closes the stream afterwards; decodeStream returns null for
                // unreadable image data, which leaves the view without an image.
                try (FileInputStream avatarStream = new FileInputStream(new File(comment.avatarPath))) {
                    avatarView.setImageBitmap(BitmapFactory.decodeStream(avatarStream));
                } catch (FileNotFoundException e) {
                    // A missing file is logged and the placeholder is shown instead.
                    LogUtils.error("BELMETOR-FR", "Can't set avatar image in feature detail comments", e);
                    avatarView.setImageResource(2131231347);
                } catch (IOException e) {
                    // Other I/O errors, including one raised while closing the stream, are only
                    // logged.
                    LogUtils.error("BELMETOR-FR", "Can't set avatar image in feature detail comments", e);
                }
            }
        }
        TextView dateView = commentViewHolder.dateView;
        if (dateView != null) {
            // createdAt goes through the same relative-date formatter the mode 0 and status rows
            // use.
            dateView.setText(DateFormatting.formatRelativeDate(context, comment.createdAt));
        }
        // Both toggle labels are looked up on every bind, and the expandable body is set up only
        // when both resolve to non-null text.
        String expandLabel = LocalizedStrings.getString(ContextProvider.getLocale(context), 2132018279, context, null);
        String collapseLabel = LocalizedStrings.getString(ContextProvider.getLocale(context), 2132018278, context, null);
        TextView bodyView = commentViewHolder.bodyView;
        if (bodyView != null && expandLabel != null && collapseLabel != null) {
            // comment.expanded supplies the starting expanded state of the body text.
            ExpandableTextHelper.setup(bodyView, comment.body, expandLabel, collapseLabel, comment.expanded,
                    new CommentToggleListener(this, comment, 9));
        }
    }

    @Override
    public boolean hasStableIds() {
        // Only mode 3 reports stable ids; every other mode defers to BaseAdapter.
        switch (this.mode) {
            case 3:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public final int getCount() {
        // In the default mode the row count comes from config, because items holds the Context
        // there.
        switch (this.mode) {
            case 0:
                return ((FeatureListSource) this.items).getCount();
            case 1:
                return ((List) this.items).size();
            case 2:
            case 3:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.config).size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the boxed position rather than a feature; getView fetches the
                // feature from the source's provider by position itself.
                return Integer.valueOf(i);
            case 1:
                return (PendingMessageGroup) ((List) this.items).get(i);
            case 2:
                return ((ArrayList) this.items).get(i);
            case 3:
                return (RowItem) ((ArrayList) this.items).get(i);
            default:
                return (LabelItem) ((ArrayList) this.config).get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                return i;
            case 1:
                // Mode 1 ids are the hash of the group id string, with the position as fallback
                // when the id is null; for id "ab" the id is 97 * 31 + 98 = 3105.
                String str = ((PendingMessageGroup) ((List) this.items).get(i)).id;
                return str != null ? str.hashCode() : i;
            default:
                return i;
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Outside mode 2 the BaseAdapter default applies. In mode 2 a FeatureComment with isOwn
        // set is type 1, any other FeatureComment type 0, and every other entry type 2, which
        // getView then casts to StatusItem.
        return this.mode != 2 ? super.getItemViewType(i) : ((ArrayList) this.items).get(i) instanceof FeatureComment ? ((FeatureComment) ((ArrayList) this.items).get(i)).isOwn ? 1 : 0 : 2;
    }

    @Override
    public int getViewTypeCount() {
        // Three types in mode 2 match the values 0 to 2 from getItemViewType, so the list keeps a
        // separate recycle pool for each comment layout.
        return this.mode != 2 ? super.getViewTypeCount() : 3;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                {
                    View rowView;
                    FeatureRequestViewHolder featureRequestViewHolder;
                    if (view == null) {
                        // First use inflates the feature row and builds its holder, tagging it on
                        // the view so a recycled view reuses the holder without new lookups.
                        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feature_request_row_layout, viewGroup, false);
                        featureRequestViewHolder = new FeatureRequestViewHolder(rowView, (com.instabug.featuresrequest.ui.base.featureslist.d) this.config);
                        rowView.setTag(featureRequestViewHolder);
                    } else {
                        featureRequestViewHolder = (FeatureRequestViewHolder) view.getTag();
                        rowView = view;
                    }
                    FeatureRequestEntity item = ((FeatureProvider) ((FeatureListSource) this.items).state.provider).getFeature(i);
                    String title = item.title;
                    TextView titleView = featureRequestViewHolder.titleView;
                    View voteButton = featureRequestViewHolder.voteButton;
                    View itemView = featureRequestViewHolder.itemView;
                    if (titleView != null) {
                        // Titles are parsed as HTML, so markup in a title renders as styled text.
                        titleView.setText(Html.fromHtml(title, 63));
                    }
                    TextView statusView = featureRequestViewHolder.statusView;
                    // Status text and color are applied only when both the status view and the
                    // vote button exist; Completed is the only status that disables voting.
                    if (statusView != null && voteButton != null) {
                        switch (item.status) {
                            case Completed:
                                statusView.setText(2132018460);
                                FeatureRequestViewHolder.applyStatusColor(item, featureRequestViewHolder, itemView.getContext(), 2131100165);
                                voteButton.setEnabled(false);
                                break;
                            case InProgress:
                                statusView.setText(2132018461);
                                FeatureRequestViewHolder.applyStatusColor(item, featureRequestViewHolder, itemView.getContext(), 2131100168);
                                voteButton.setEnabled(true);
                                break;
                            case Planned:
                                statusView.setText(2132018464);
                                FeatureRequestViewHolder.applyStatusColor(item, featureRequestViewHolder, itemView.getContext(), 2131100172);
                                voteButton.setEnabled(true);
                                break;
                            case Open:
                                statusView.setText(2132018463);
                                FeatureRequestViewHolder.applyStatusColor(item, featureRequestViewHolder, itemView.getContext(), 2131100170);
                                voteButton.setEnabled(true);
                                break;
                            case MaybeLater:
                                statusView.setText(2132018462);
                                FeatureRequestViewHolder.applyStatusColor(item, featureRequestViewHolder, itemView.getContext(), 2131100169);
                                voteButton.setEnabled(true);
                                break;
                            default:
                                break;
                        }
                    }
                    int likesCount = item.likesCount;
                    TextView likesCountView = featureRequestViewHolder.likesCountView;
                    if (likesCountView != null) {
                        // Turning the int into a string and parsing it back yields the same
                        // number, so the formatter receives likesCount unchanged.
                        String countText = String.valueOf(likesCount);
                        // A fresh formatter for the default locale has its grouping separator
                        // forced to a comma, so in a locale that groups by threes 12345 likes show
                        // as 12,345 whatever that locale's own separator is.
                        DecimalFormat instance = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
                        DecimalFormatSymbols decimalFormatSymbols = instance.getDecimalFormatSymbols();
                        decimalFormatSymbols.setGroupingSeparator(',');
                        instance.setDecimalFormatSymbols(decimalFormatSymbols);
                        likesCountView.setText(instance.format(Integer.parseInt(countText)));
                    }
                    int commentsCount = item.commentsCount;
                    TextView commentsCountView = featureRequestViewHolder.commentsCountView;
                    if (commentsCountView != null) {
                        String countText = String.valueOf(commentsCount);
                        // Comments use the same comma grouping as the likes count.
                        DecimalFormat instance = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
                        DecimalFormatSymbols decimalFormatSymbols = instance.getDecimalFormatSymbols();
                        decimalFormatSymbols.setGroupingSeparator(',');
                        instance.setDecimalFormatSymbols(decimalFormatSymbols);
                        commentsCountView.setText(instance.format(Integer.parseInt(countText)));
                    }
                    long createdAt = item.createdAt;
                    TextView dateView = featureRequestViewHolder.dateView;
                    if (dateView != null) {
                        dateView.setText(DateFormatting.formatRelativeDate(itemView.getContext(), createdAt));
                    }
                    // bindVoteState receives the liked flag on every bind, so a recycled row shows
                    // the vote state of the feature now bound to it.
                    featureRequestViewHolder.bindVoteState(item.liked);
                    // Both click listeners are replaced on each bind so clicks refer to the item
                    // and position currently shown.
                    if (voteButton != null) {
                        voteButton.setOnClickListener(new VoteClickListener(featureRequestViewHolder, item));
                    }
                    rowView.setOnClickListener(new FeatureDetailsClickListener(this, i));
                    return rowView;
                }
            case 1:
                {
                    View rowView;
                    // With no parent view, mode 1 returns the passed view unchanged, which is null
                    // when nothing is being recycled.
                    if (viewGroup != null) {
                        MessageViewHolder messageViewHolder;
                        if (view == null) {
                            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.instabug_message_group_item, viewGroup, false);
                            messageViewHolder = new MessageViewHolder(rowView);
                            rowView.setTag(messageViewHolder);
                        } else {
                            messageViewHolder = (MessageViewHolder) view.getTag();
                            rowView = view;
                        }
                        Context context = rowView.getContext();
                        PendingMessageGroup group = (PendingMessageGroup) ((List) this.items).get(i);
                        // The group's own message list is sorted in place with MessageComparator
                        // on every bind, before the last message is read.
                        Collections.sort(group.messages, new MessageComparator());
                        ChatMessage lastMessage = group.getLastMessage();
                        String body;
                        if (messageViewHolder.snippetView != null) {
                            // The snippet is cleared first so a recycled row never keeps the
                            // previous group's text when no new snippet applies.
                            messageViewHolder.snippetView.setText("");
                        }
                        // The snippet is the last message's body when it is non-blank and not the
                        // text "null". Otherwise it is a label chosen from the attachment type. An
                        // unlisted or null type leaves the snippet empty.
                        if (lastMessage != null && (body = lastMessage.body) != null && !TextUtils.isEmpty(body.trim())
                                && !lastMessage.body.equals("null")) {
                            TextView snippetView = messageViewHolder.snippetView;
                            if (snippetView != null) {
                                snippetView.setText(lastMessage.body);
                            }
                        } else if (lastMessage != null && lastMessage.attachments.size() > 0) {
                            String type = ((Attachment) CodeHelpers.elementFromEnd(1, lastMessage.attachments)).type;
                            if (type != null) {
                                TextView snippetView = messageViewHolder.snippetView;
                                if (snippetView != null) {
                                    // Gallery and extra variants share one label per media kind,
                                    // and StringOverrides.resolve receives that kind's key
                                    // together with its localized default.
                                    switch (type) {
                                        case "image_gallery":
                                        case "extra_image":
                                            snippetView.setText(StringOverrides.resolve(StringKey.CHATS_TYPE_IMAGE,
                                                    LocalizedStrings.getString(LocaleUtils.getLocale(context), 2132018613, context, null)));
                                            break;
                                        case "audio":
                                            snippetView.setText(StringOverrides.resolve(StringKey.CHATS_TYPE_AUDIO,
                                                    LocalizedStrings.getString(LocaleUtils.getLocale(context), 2132018592, context, null)));
                                            break;
                                        case "video":
                                        case "extra_video":
                                        case "video_gallery":
                                            snippetView.setText(StringOverrides.resolve(StringKey.CHATS_TYPE_VIDEO,
                                                    LocalizedStrings.getString(LocaleUtils.getLocale(context), 2132018640, context, null)));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        String senderName = group.getSenderName();
                        TextView titleView = messageViewHolder.titleView;
                        TextView dateView = messageViewHolder.dateView;
                        TextView unreadCountView = messageViewHolder.unreadCountView;
                        if (titleView != null) {
                            // The sender name titles the row only when it is non-empty and not the
                            // text null, and the last message exists and is not from the user;
                            // otherwise the group title is used, and a name of only spaces still
                            // passes these checks.
                            if (senderName != null && !senderName.equals("") && !senderName.equals("null") && lastMessage != null
                                    && !lastMessage.isFromUser()) {
                                titleView.setText(senderName);
                            } else {
                                titleView.setText(group.getTitle());
                            }
                        }
                        if (dateView != null) {
                            // sentAt is multiplied by 1000 before being formatted as day and short
                            // month, so it is read as seconds: 86400 becomes 86,400,000 ms. With
                            // no last message 0 is used, which formats the epoch itself.
                            long sentAt = group.getLastMessage() != null ? group.getLastMessage().getSentAt() : 0L;
                            dateView.setText(new SimpleDateFormat("dd MMM", LocaleUtils.getLocale(context)).format(Long.valueOf(sentAt * 1000L)));
                        }
                        // A nonzero unread count shows the badge with a tinted background drawable
                        // and the count as text, while zero hides it; visibility values 0 and 8
                        // are View.VISIBLE and View.GONE.
                        if (group.getUnreadCount() != 0) {
                            TypedValue value = new TypedValue();
                            context.getTheme().resolveAttribute(2130969494, value, true);
                            Drawable drawable = ContextCompat.getDrawable(context, 2131231337);
                            if (drawable != null) {
                                DrawableUtils.tint(drawable);
                                if (unreadCountView != null) {
                                    unreadCountView.setBackgroundDrawable(drawable);
                                }
                            }
                            if (unreadCountView != null) {
                                unreadCountView.setText(String.valueOf(group.getUnreadCount()));
                                unreadCountView.setVisibility(0);
                            }
                        } else if (unreadCountView != null) {
                            unreadCountView.setVisibility(8);
                        }
                        ChatMessage incomingMessage = group.getLastIncomingMessage();
                        // When the last incoming message has a sender avatar URL, loading goes to
                        // a background task given the group, context and holder; otherwise the
                        // placeholder avatar is set directly.
                        if (incomingMessage != null && incomingMessage.getSenderAvatarUrl() != null) {
                            BackgroundExecutor.execute(new DispatchRunnable(this, group, context, messageViewHolder, 5));
                        } else {
                            CircularImageView avatarView = messageViewHolder.avatarView;
                            if (avatarView != null) {
                                avatarView.setImageResource(2131231347);
                            }
                        }
                        // config must be a MessageActionHandler in this mode; the title, snippet
                        // and date views are styled for accessibility with it, and the row gets a
                        // delegate that carries its position.
                        MessageActionHandler messageActionHandler = (MessageActionHandler) this.config;
                        AccessibilityStyler.setTitleAccessibility(titleView, messageActionHandler);
                        AccessibilityStyler.setAccessibility(messageViewHolder.snippetView, messageActionHandler);
                        AccessibilityStyler.setAccessibility(dateView, messageActionHandler);
                        ViewCompat.setAccessibilityDelegate(rowView, new ItemAccessibilityDelegate(this, i, rowView));
                    } else {
                        rowView = view;
                    }
                    return rowView;
                }
            case 2:
                {
                    ArrayList arrayList = (ArrayList) this.items;
                    int itemViewType = getItemViewType(i);
                    View view2;
                    CommentViewHolder commentViewHolder;
                    if (view == null) {
                        // The layout follows the view type: 1 own comment, 2 status item, anything
                        // else a plain comment. Recycled views come from the same type's pool, so
                        // the tagged holder matches the layout.
                        if (itemViewType == 1) {
                            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.instabug_feature_request_comment_item_own, viewGroup, false);
                        } else if (itemViewType != 2) {
                            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.instabug_feature_request_comment_item, viewGroup, false);
                        } else {
                            view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.instabug_feature_request_fetched_comment_item, viewGroup, false);
                        }
                        commentViewHolder = new CommentViewHolder(view2);
                        view2.setTag(commentViewHolder);
                    } else {
                        commentViewHolder = (CommentViewHolder) view.getTag();
                        view2 = view;
                    }
                    if (itemViewType != 1) {
                        if (itemViewType != 2) {
                            bindComment(view2.getContext(), commentViewHolder, (FeatureComment) arrayList.get(i));
                        } else {
                            Context context = view2.getContext();
                            // Type 2 entries must be StatusItem, and nothing is bound unless both
                            // the status view and the status date view exist.
                            StatusItem statusItem = (StatusItem) arrayList.get(i);
                            TextView textView = commentViewHolder.statusView;
                            if (textView != null) {
                                TextView textView2 = commentViewHolder.statusDateView;
                                if (textView2 != null) {
                                    textView2.setText(DateFormatting.formatRelativeDate(context, statusItem.createdAt));
                                    ReplayUtils.applyStatusStyle(statusItem.status, statusItem.colorHex, textView, context);
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // colorHex it cannot parse.
                                    textView.setTextColor(Color.parseColor(statusItem.colorHex));
                                    // Rewrites the view's current text with a leading space, so
                                    // "abc" becomes " abc".
                                    textView.setText(String.format(" %1s", textView.getText()));
                                }
                            }
                        }
                    } else {
                        Context context2 = view2.getContext();
                        // Own comments bind like any comment first, then get a bold name and a
                        // tinted container.
                        bindComment(context2, commentViewHolder, (FeatureComment) arrayList.get(i));
                        View view4 = commentViewHolder.container;
                        TextView textView3 = commentViewHolder.nameView;
                        if (textView3 != null) {
                            textView3.setTypeface(textView3.getTypeface(), 1);
                        }
                        if (view4 != null) {
                            // Alpha 13 of 255 leaves the container background about 5 percent
                            // opaque.
                            view4.getBackground().setAlpha(13);
                            // The light theme tints with the primary color forced fully opaque by
                            // alpha 255; any other theme tints with white.
                            if (ContextProvider.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
                                ByteStringFactory.getInstance().getClass();
                                BackgroundTinter.tintBackground(ColorUtils.setAlphaComponent(ByteStringFactory.getPrimaryColor(), 255), view4);
                            } else {
                                BackgroundTinter.tintBackground(ContextCompat.getColor(context2, android.R.color.white), view4);
                            }
                        }
                    }
                    return view2;
                }
            case 3:
                {
                    // Stays null when there is no parent, so mode 3 returns null in that case.
                    View rowView = null;
                    if (viewGroup != null) {
                        IconRowViewHolder iconRowViewHolder;
                        if (view == null) {
                            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.instabug_lyt_row_text_item, viewGroup, false);
                            iconRowViewHolder = new IconRowViewHolder();
                            iconRowViewHolder.container = rowView.findViewById(R.id.row_bg);
                            iconRowViewHolder.iconView = (ImageView) rowView.findViewById(R.id.icon_img);
                            iconRowViewHolder.titleView = (TextView) rowView.findViewById(R.id.title_txt);
                            iconRowViewHolder.subtitleView = (TextView) rowView.findViewById(R.id.description_txt);
                            rowView.setTag(iconRowViewHolder);
                        } else {
                            iconRowViewHolder = (IconRowViewHolder) view.getTag();
                            rowView = view;
                        }
                        // Container click handling and accessibility importance are set only when
                        // the parent is an AbsListView and accessibility is active; importance 1
                        // is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                        if ((viewGroup instanceof AbsListView) && AccessibilityState.isAccessibilityActive()) {
                            ClickDispatcher clickDispatcher = new ClickDispatcher(this, viewGroup, rowView, i, 2);
                            View view3 = iconRowViewHolder.container;
                            if (view3 != null) {
                                view3.setOnClickListener(clickDispatcher);
                                iconRowViewHolder.container.setImportantForAccessibility(1);
                            }
                        }
                        RowItem rowItem = (RowItem) ((ArrayList) this.items).get(i);
                        TextView textView4 = iconRowViewHolder.titleView;
                        ImageView imageView = iconRowViewHolder.iconView;
                        TextView textView5 = iconRowViewHolder.subtitleView;
                        if (textView4 != null) {
                            textView4.setText(rowItem.title);
                        }
                        if (textView5 != null) {
                            // TextUtils.isEmpty treats null and zero-length alike, so either hides
                            // the subtitle; any other description is shown with an accessibility
                            // delegate built for the row item.
                            if (TextUtils.isEmpty(rowItem.description)) {
                                textView5.setVisibility(8);
                            } else {
                                textView5.setVisibility(0);
                                textView5.setText(rowItem.description);
                                ViewCompat.setAccessibilityDelegate(textView5, new RowAccessibilityDelegate(this, rowItem));
                            }
                        }
                        if (imageView != null) {
                            int iconRes = rowItem.iconRes;
                            // An iconRes of 0 means no icon, so the image is hidden and the text
                            // margins are reset; a set icon is tinted with the primary color in
                            // SRC_IN mode, which keeps the icon's shape and replaces its colors.
                            if (iconRes != 0) {
                                imageView.setImageResource(iconRes);
                                imageView.setVisibility(0);
                                Drawable drawable = imageView.getDrawable();
                                ByteStringFactory.getInstance().getClass();
                                drawable.setColorFilter(ByteStringFactory.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
                            } else {
                                imageView.setVisibility(8);
                                if (textView4 != null && (textView4.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                                    ((ViewGroup.MarginLayoutParams) textView4.getLayoutParams()).setMargins(0, 0, 0, 0);
                                    textView4.requestLayout();
                                }
                                // setMargins takes pixels, so without an icon the title has no
                                // margins and the subtitle keeps a 4 px top gap.
                                if (textView5 != null && (textView5.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                                    ((ViewGroup.MarginLayoutParams) textView5.getLayoutParams()).setMargins(0, 4, 0, 0);
                                    textView5.requestLayout();
                                }
                            }
                        }
                        // As in mode 1, config must be a MessageActionHandler here.
                        MessageActionHandler messageActionHandler = (MessageActionHandler) this.config;
                        AccessibilityStyler.setTitleAccessibility(textView4, messageActionHandler);
                        AccessibilityStyler.setAccessibility(textView5, messageActionHandler);
                    }
                    return rowView;
                }
            default:
                {
                    ValueViewHolder valueViewHolder;
                    View rowView;
                    // Rows come from config, and items supplies the Context used to inflate, as
                    // getCount also assumes.
                    LabelItem labelItem = (LabelItem) ((ArrayList) this.config).get(i);
                    if (view == null) {
                        valueViewHolder = new ValueViewHolder();
                        rowView = LayoutInflater.from((Context) this.items).inflate(R.layout.instabug_lyt_row_sys_item, viewGroup, false);
                        valueViewHolder.titleView = (TextView) rowView.findViewById(R.id.row_title_txt);
                        valueViewHolder.valueView = (TextView) rowView.findViewById(R.id.row_value_txt);
                        rowView.setTag(valueViewHolder);
                    } else {
                        valueViewHolder = (ValueViewHolder) view.getTag();
                        rowView = view;
                    }
                    CharSequence charSequence = labelItem.label;
                    String str3 = "";
                    // Underlined rows carry an UnderlineSpan over the whole label and show an
                    // empty value; other rows show the label as given and the value through
                    // String.valueOf.
                    if (labelItem.underlined) {
                        SpannableString spannableString = new SpannableString(charSequence);
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                        charSequence = spannableString;
                    } else {
                        str3 = String.valueOf(labelItem.value);
                    }
                    TextView textView6 = valueViewHolder.titleView;
                    if (textView6 != null) {
                        textView6.setText(charSequence);
                    }
                    TextView textView7 = valueViewHolder.valueView;
                    if (textView7 != null) {
                        textView7.setText(str3);
                    }
                    return rowView;
                }
        }
    }
}
