// Stand-in for the app's connect GraphQL service (community: networks, feed, events, people), not
// the real server: the operations below answer from the store's networks, posts, events,
// friendships and users, for the signed-in user; Operations.TABLE names them.
package stubs.server;

import static stubs.server.Operations.given;
import static stubs.server.Operations.root;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import stubs.server.Operations.Op;

final class Connect {

    static void register(Map<String, Operations.Handler> table) {
        table.put("GetFeed", Connect::feed);
        table.put("GetNetworkFeeds", Connect::feed);
        table.put("UnseenNotificationsCount", op -> root("unseenNotificationsCount", unseenNotifications(op)));
        table.put("Notifications", Connect::notifications);
        table.put("MarkAllNotificationsAsSeen", Connect::markAllNotificationsAsSeen);
        table.put("MarkNotificationAsRead", Connect::markNotificationAsRead);
        table.put("IsUserProfileBanned", Connect::profileBanned);
        table.put("LikePost", Connect::likePost);
        table.put("UnLikePost", Connect::unlikePost);
        table.put("DeletePost", Connect::deletePost);
        table.put("InappropriatePost", Connect::reportPost);
        table.put("GetPostComments", Connect::postComments);
        table.put("GetPostCommentsCount", Connect::postComments);
        table.put("GetPostCommentReplies", Connect::commentReplies);
        table.put("GetPostCommentReactedMembers", Connect::commentReplies);
        table.put("GetPostCommentReactedMembersTypes", Connect::commentReplies);
        table.put("GetPostDetails", Connect::postDetails);
        table.put("GetPostReaction", Connect::postDetails);
        table.put("GetPostReactionTypes", Connect::postDetails);
        table.put("CreatePostComment", op -> createComment(op, "createPostComment"));
        table.put("CreatePostCommentReply", op -> createComment(op, "createPostCommentReply"));
        table.put("DeletePostComment", op -> deleteComment(op, "deletePostComment"));
        table.put("DeletePostCommentReply", op -> deleteComment(op, "deletePostCommentReply"));
        table.put("ReactPostComment", op -> reactComment(op, "likePostsComment"));
        table.put("UnreactPostComment", op -> reactComment(op, "unlikePostsComment"));
        table.put("GetMembers", Connect::members);
        table.put("GetNetworkMembers", Connect::members);
        table.put("SearchNetworkMembers", Connect::members);
        table.put("GetEventDetails", Connect::event);
        table.put("GetEventAllRecordings", Connect::event);
        table.put("GetAttendingGuests", Connect::attendingGuests);
        table.put("GetInitialGuestsDetails", Connect::invitedGuests);
        table.put("GetInvitedGuests", Connect::invitedGuests);
        table.put("CreateEvent", Connect::createEvent);
        table.put("AcceptEvent", op -> answerEvent(op, "acceptEvent", "accepted"));
        table.put("RejectEvent", op -> answerEvent(op, "rejectEvent", "rejected"));
        table.put("UpdateEvent", Connect::updateEvent);
        table.put("DeleteEvent", Connect::deleteEvent);
        table.put("GetAcceptedEvents", Connect::myEventLists);
        table.put("GetHostingEvents", Connect::myEventLists);
        table.put("GetPastEvents", Connect::myEventLists);
        table.put("GetNetworkEvents", Connect::networkEvents);
        table.put("GetDiscover", Connect::discoverEvents);
        table.put("GetCalendarEvents", Connect::calendarEvents);
        table.put("GetCategoryEvents", Connect::categoryEvents);
        table.put("GetStaticCategoryEvents", Connect::staticCategoryEvents);
        table.put("SearchEventInvites", Connect::searchInvites);
        table.put("CreateEventInvites", Connect::createInvites);
        table.put("GetEventInviteNetworkList", op -> networkList(op, "networkList", true));
        table.put("GetEventInvitedNetworkIds", Connect::event);
        table.put("UpdateCanledarSync", Connect::calendarSync);
        table.put("GetMyNetworks", op -> networkList(op, "networkList", true));
        table.put("GetUserNetworks", op -> networkList(op, "networkList", true));
        table.put("GetInitialUserData", Connect::initialUserData);
        table.put("SearchMyNetworks", op -> networkList(op, "networkList", true));
        table.put("GetDiscoverNetworks", op -> networkList(op, "discoverNetworkList", false));
        table.put("SearchDiscoverNetworks", op -> networkList(op, "discoverNetworkList", false));
        table.put("GetNetworkDetails", Connect::network);
        table.put("GetNetworkByQuestId", Connect::questNetwork);
        table.put("JoinNetwork", op -> membership(op, "joinNetwork", true));
        table.put("LeaveNetwork", op -> membership(op, "leaveNetwork", false));
        table.put("PaginatedFriendsList", Connect::friends);
        table.put("PaginatedIncomingFriendsList", Connect::friendRequests);
        table.put("CarouselPrimaryFriendRequests", Connect::friendRequests);
        table.put("FriendRequestCount", Connect::friendRequests);
        table.put("FriendStatus", Connect::friendStatus);
        table.put("SendFriendRequest", op -> friendship(op, "inviteToPrimary"));
        table.put("AcceptFriendRequest", op -> friendship(op, "approvePrimaryRequest"));
        table.put("RejectFriendRequest", op -> friendship(op, "rejectPrimaryRequest"));
        table.put("CancelFriendRequest", op -> friendship(op, "cancelInviteToPrimary"));
        table.put("UnfriendRequest", op -> friendship(op, "removeFromPrimary"));
        table.put("PeopleNearbyPaginated", Connect::nearMe);
        table.put("CarouselPeopleNearby", Connect::nearMe);
        table.put("PeopleNearbyCount", Connect::nearMe);
        table.put("UpdateLocationAvailability", Connect::locationAvailability);
        table.put("UpdateNearbyRadius", Connect::nearbyRadius);
        table.put("UpdateUserLocation", Connect::userLocation);
        table.put("CreatePost", Connect::createPost);
        table.put("UpdatePost", Connect::updatePost);
        table.put("UpdatePostTopic", Connect::updatePost);
        table.put("GetNetworkTopics", Connect::networkTopics);
        table.put("GetNetworkDetailsTopics", Connect::networkTopics);
        table.put("AddNetworkTopic", Connect::createTopic);
        table.put("GetNetworkAnnouncements", Connect::networkAnnouncements);
        table.put("GetSingularAnnouncement", Connect::announcement);
        table.put("IntroductionRecommendations", Connect::introductions);
        table.put("GetNetworkTopicFeeds", Connect::topicFeed);
        table.put("GetSearchPeoplePaginated", Connect::searchPeople);
        table.put("GetSearchEventsPaginated", Connect::searchEvents);
    }

    // Feed

    /** feed(first, after, networkIds): posts of the user's networks (or of the given ones), newest first. */
    static JsonObject feed(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("feed");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : op.store().all("posts")) {
            JsonObject network = post.get("networkId").isJsonNull() ? null
                    : op.store().find("networks", "id", post.get("networkId").getAsString());
            boolean asked = given(args, "networkIds")
                    ? args.getAsJsonArray("networkIds").contains(post.get("networkId"))
                    : network != null ? isMember(network, user) : post.get("userId").getAsString().equals(id(user))
                    || "accepted".equals(primaryStatus(op.store(), user, op.store().find("users", "id", post.get("userId").getAsString())));
            if (asked) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("insertedAt").getAsString()).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        posts.forEach(p -> nodes.add(post(op.store(), user, p)));
        JsonObject feed = typed("FeedItemConnection", Operations.Views.connection(nodes, args));
        feed.addProperty("pinnedPostsCount", posts.stream().filter(p -> p.get("pinned").getAsBoolean()).count());
        JsonObject out = root("feed", feed);
        out.add("unseenNotificationsCount", unseenNotifications(op));
        return out;
    }

    /** profile { id banned }: whether the signed-in user is banned (a "banned" flag on the user). */
    static JsonObject profileBanned(Op op) {
        JsonObject user = op.user();
        JsonObject profile = new JsonObject();
        profile.add("id", user.get("id"));
        profile.addProperty("banned", user.has("banned") && user.get("banned").getAsBoolean());
        return root("profile", profile);
    }

    /** The number of the user's notifications not seen yet. */
    static JsonObject unseenNotifications(Op op) {
        JsonObject unseen = new JsonObject();
        unseen.addProperty("__typename", "UnseenNotifications");
        unseen.addProperty("count", op.store().where("notifications", "userId", id(op.user())).stream()
                .filter(n -> !n.get("seen").getAsBoolean()).count());
        return unseen;
    }

    /**
     * notifications(first, after, entityTypes): the user's notifications of those entity types
     * (all when none are given), newest first, each with its author.
     */
    static JsonObject notifications(Op op) {
        JsonObject args = op.args("notifications");
        List<String> types = new ArrayList<>();
        if (given(args, "entityTypes")) {
            args.getAsJsonArray("entityTypes").forEach(t -> types.add(t.getAsString()));
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject n : op.store().where("notifications", "userId", id(op.user()))) {
            if (!types.isEmpty() && !types.contains(n.get("entityType").getAsString())) {
                continue;
            }
            JsonObject node = new JsonObject();
            for (String field : new String[] {"id", "timestamp", "entityId", "entityType", "action", "commentId", "parentCommentId", "text"}) {
                node.add(field, n.has(field) ? n.get(field) : JsonNull.INSTANCE);
            }
            node.addProperty("isRead", n.get("read").getAsBoolean());
            node.addProperty("isSeen", n.get("seen").getAsBoolean());
            JsonObject author = op.store().find("users", "id", n.get("authorId").getAsString());
            JsonObject shown = new JsonObject();
            shown.add("id", author.get("id"));
            shown.add("avatar", author.get("avatarUrl"));
            shown.addProperty("auth0UserId", Auth.subject(author));
            node.add("author", shown);
            nodes.add(node);
        }
        nodes.sort(Comparator.comparing((JsonObject n) -> n.get("timestamp").getAsString()).reversed());
        return root("notifications", Operations.Views.connection(nodes, args));
    }

    /** markAllNotificationsAsSeen: every notification of the user counts as seen from now on. */
    static JsonObject markAllNotificationsAsSeen(Op op) {
        op.store().where("notifications", "userId", id(op.user())).forEach(n -> n.addProperty("seen", true));
        JsonObject out = new JsonObject();
        out.addProperty("successful", true);
        return root("markAllNotificationsAsSeen", out);
    }

    /** markNotificationAsRead(id): the user's notification of that id is read (and seen). */
    static JsonObject markNotificationAsRead(Op op) {
        String notificationId = op.args("markNotificationAsRead").get("id").getAsString();
        boolean found = false;
        for (JsonObject n : op.store().where("notifications", "userId", id(op.user()))) {
            if (n.get("id").getAsString().equals(notificationId)) {
                n.addProperty("read", true);
                n.addProperty("seen", true);
                found = true;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("successful", found);
        return root("markNotificationAsRead", out);
    }

    /** topic(id) { feed(first, after) }: the posts filed under the topic, newest first. */
    static JsonObject topicFeed(Op op) {
        JsonObject topic = op.store().find("topics", "id", op.args("topic").get("id").getAsString());
        if (topic == null) {
            return root("topic", null);
        }
        JsonObject args = new JsonObject();
        for (GraphQl.Selection s : op.document.rootFields(op.operation).get("topic").selections()) {
            if (s instanceof GraphQl.Field f && f.name().equals("feed")) {
                args = op.document.args(f);
            }
        }
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : op.store().all("posts")) {
            JsonElement topicId = post.get("topicId");
            if (topicId != null && !topicId.isJsonNull() && topicId.getAsString().equals(topic.get("id").getAsString())) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("insertedAt").getAsString()).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        posts.forEach(p -> nodes.add(post(op.store(), op.user(), p)));
        JsonObject feed = typed("FeedItemConnection", Operations.Views.connection(nodes, args));
        feed.addProperty("pinnedPostsCount", posts.stream().filter(p -> p.get("pinned").getAsBoolean()).count());
        JsonObject out = topic(op.store(), topic);
        out.add("feed", feed);
        return root("topic", out);
    }

    /** likePost(id, reaction): sets the user's reaction on the post (LIKE when none is given). */
    static JsonObject likePost(Op op) {
        JsonObject args = op.args("likePost");
        JsonObject post = op.store().find("posts", "id", args.get("id").getAsString());
        if (post == null) {
            return root("likePost", null);
        }
        removeReaction(post, op.user());
        JsonObject reaction = new JsonObject();
        reaction.addProperty("userId", id(op.user()));
        reaction.addProperty("reaction", given(args, "reaction") ? args.get("reaction").getAsString() : "LIKE");
        post.getAsJsonArray("reactions").add(reaction);
        return root("likePost", post(op.store(), op.user(), post));
    }

    static JsonObject unlikePost(Op op) {
        JsonObject post = op.store().find("posts", "id", op.args("unlikePost").get("id").getAsString());
        if (post == null) {
            return root("unlikePost", null);
        }
        removeReaction(post, op.user());
        return root("unlikePost", post(op.store(), op.user(), post));
    }

    /**
     * createPost(text, title, isConnection, networkId, topicId, notifyUsers, link, mentions): the
     * user's post to a network they are a member of (in one of its topics, if given), or to their
     * friends when no network is given. Uploaded images are kept (sizes read from the file; their
     * urls are not served); video uploads are refused.
     */
    static JsonObject createPost(Op op) {
        JsonObject args = op.args("createPost");
        JsonObject post = new JsonObject();
        post.addProperty("id", java.util.UUID.randomUUID().toString());
        post.add("networkId", JsonNull.INSTANCE);
        if (given(args, "networkId")) {
            JsonObject network = op.store().find("networks", "id", args.get("networkId").getAsString());
            if (network == null || !isMember(network, op.user())) {
                throw new Operations.Refused("Not a member of that network");
            }
            post.add("networkId", network.get("id"));
        }
        post.addProperty("userId", id(op.user()));
        post.addProperty("insertedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        post.addProperty("pinned", false);
        post.addProperty("commentsCount", 0);
        post.add("reactions", new JsonArray());
        post.add("isConnection", args.get("isConnection"));
        post.add("topicId", JsonNull.INSTANCE);
        write(op, post, args);
        op.store().add("posts", post);
        return root("createPost", post(op.store(), op.user(), post));
    }

    /** updatePost(id, text, title, topicId, notifyUsers, link, mentions): changes the author's own post. */
    static JsonObject updatePost(Op op) {
        JsonObject args = op.args("updatePost");
        JsonObject post = op.store().find("posts", "id", args.get("id").getAsString());
        if (post == null || !post.get("userId").getAsString().equals(id(op.user()))) {
            throw new Operations.Refused("No post of yours with that id");
        }
        write(op, post, args);
        return root("updatePost", post(op.store(), op.user(), post));
    }

    /** network(id) { topics(first, after) } (GetNetworkTopics, GetNetworkDetailsTopics): the network's topics, oldest first. */
    static JsonObject networkTopics(Op op) {
        JsonObject network = op.store().find("networks", "id", op.args("network").get("id").getAsString());
        if (network == null) {
            return root("network", null);
        }
        JsonObject args = new JsonObject();
        for (GraphQl.Selection s : op.document.rootFields(op.operation).get("network").selections()) {
            if (s instanceof GraphQl.Field f && f.name().equals("topics")) {
                args = op.document.args(f);
            }
        }
        List<JsonObject> nodes = new ArrayList<>();
        op.store().where("topics", "networkId", network.get("id").getAsString())
                .forEach(t -> nodes.add(topic(op.store(), t)));
        JsonObject out = typed("Network", new JsonObject());
        out.add("id", network.get("id"));
        out.add("topics", typed("TopicConnection", Operations.Views.connection(nodes, args)));
        return root("network", out);
    }

    /** createTopic(networkId, title): the user's new topic in a network they are a member of. */
    static JsonObject createTopic(Op op) {
        JsonObject args = op.args("createTopic");
        JsonObject network = op.store().find("networks", "id", args.get("networkId").getAsString());
        if (network == null || !isMember(network, op.user())) {
            throw new Operations.Refused("Not a member of that network");
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("id", UUID.randomUUID().toString());
        topic.add("networkId", network.get("id"));
        topic.add("title", args.get("title"));
        topic.addProperty("topicType", "REGULAR");
        topic.addProperty("insertedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        topic.addProperty("userId", id(op.user()));
        op.store().add("topics", topic);
        return root("createTopic", topic(op.store(), topic));
    }

    /**
     * announcementsByNetworkId(id, first, after): the store's announcements of the network, in the
     * store's order; null for an unknown network.
     */
    static JsonObject networkAnnouncements(Op op) {
        JsonObject args = op.args("announcementsByNetworkId");
        if (op.store().find("networks", "id", args.get("id").getAsString()) == null) {
            return root("announcementsByNetworkId", null);
        }
        List<JsonObject> nodes = new ArrayList<>();
        op.store().where("announcements", "networkId", args.get("id").getAsString())
                .forEach(a -> nodes.add(typed("Announcement", a.deepCopy())));
        return root("announcementsByNetworkId", typed("AnnouncementConnection", Operations.Views.connection(nodes, args)));
    }

    /** announcement(id): the store's announcement of that id, published or not; null for an unknown id. */
    static JsonObject announcement(Op op) {
        String id = op.args("announcement").get("id").getAsString();
        JsonObject announcement = op.store().find("announcements", "id", id);
        return root("announcement", announcement == null ? null : typed("Announcement", announcement.deepCopy()));
    }

    /** Copies the given fields of createPost / updatePost onto the post; a topic must be one of the post's network. */
    private static void write(Op op, JsonObject post, JsonObject args) {
        for (String f : List.of("text", "title", "notifyUsers", "link", "mentions")) {
            if (args.has(f)) {
                post.add(f, args.get(f));
            }
        }
        if (given(args, "images")) {
            post.add("images", images(op, post, args.getAsJsonArray("images")));
        }
        if (given(args, "videos") && args.getAsJsonArray("videos").asList().stream()
                .anyMatch(v -> v.isJsonObject() && given(v.getAsJsonObject(), "file"))) {
            throw new Operations.Refused("Video uploads are not served");
        }
        if (args.has("topicId")) {
            JsonObject topic = given(args, "topicId")
                    ? op.store().find("topics", "id", args.get("topicId").getAsString()) : null;
            if (given(args, "topicId") && (topic == null || !topic.get("networkId").equals(post.get("networkId")))) {
                throw new Operations.Refused("No topic with that id in the post's network");
            }
            post.add("topicId", topic == null ? JsonNull.INSTANCE : topic.get("id"));
        }
    }

    /**
     * The post's images after an images argument: entries with an id keep that image of the post,
     * entries with a file name take the uploaded part of that name; entries with neither add none.
     */
    private static JsonArray images(Op op, JsonObject post, JsonArray entries) {
        Map<String, Call.Part> parts = op.call.parts();
        JsonArray out = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject entry = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (given(entry, "id")) {
                for (JsonElement kept : given(post, "images") ? post.getAsJsonArray("images") : new JsonArray()) {
                    if (kept.getAsJsonObject().get("id").equals(entry.get("id"))) {
                        out.add(kept);
                    }
                }
            } else if (given(entry, "file")) {
                Call.Part part = parts == null ? null : parts.get(entry.get("file").getAsString());
                java.awt.image.BufferedImage image = null;
                try {
                    image = part == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(part.bytes()));
                } catch (java.io.IOException ignored) {
                    // not an image: refused below
                }
                if (image == null) {
                    throw new Operations.Refused("No uploaded image " + entry.get("file").getAsString());
                }
                JsonObject upload = new JsonObject();
                upload.addProperty("id", java.util.UUID.randomUUID().toString());
                upload.addProperty("url", "https://connect-api.example/uploads/" + upload.get("id").getAsString() + "/" + part.filename());
                upload.addProperty("width", image.getWidth());
                upload.addProperty("height", image.getHeight());
                out.add(upload);
            }
        }
        return out;
    }

    /** deletePost(id): the author's own post leaves the store. */
    static JsonObject deletePost(Op op) {
        JsonObject post = op.store().find("posts", "id", op.args("deletePost").get("id").getAsString());
        if (post == null || !post.get("userId").getAsString().equals(id(op.user()))) {
            throw new Operations.Refused("No post of yours with that id");
        }
        JsonObject view = post(op.store(), op.user(), post);
        op.store().remove("posts", post);
        return root("deletePost", view);
    }

    /** inappropriatePost(entityId, inappropriateReason, reason): the user's report of a post (one per post, the latest kept). */
    static JsonObject reportPost(Op op) {
        JsonObject args = op.args("inappropriatePost");
        JsonObject post = op.store().find("posts", "id", args.get("entityId").getAsString());
        if (post == null) {
            throw new Operations.Refused("No post with that id");
        }
        for (JsonObject earlier : op.store().where("reports", "postId", post.get("id").getAsString())) {
            if (earlier.get("userId").getAsString().equals(id(op.user()))) {
                op.store().remove("reports", earlier);
            }
        }
        JsonObject report = new JsonObject();
        report.add("postId", post.get("id"));
        report.addProperty("userId", id(op.user()));
        report.add("reasonType", args.get("inappropriateReason"));
        report.add("reason", args.get("reason"));
        report.addProperty("insertedAt", Instant.now().toString());
        op.store().add("reports", report);
        return root("inappropriatePost", post(op.store(), op.user(), post));
    }

    // Comments

    /**
     * post(id): the post's count of comments and replies, and its comments, newest first (as the
     * app puts a new comment on top), paged by comments(first, after).
     */
    static JsonObject postComments(Op op) {
        JsonObject post = op.store().find("posts", "id", op.args("post").get("id").getAsString());
        if (post == null) {
            return root("post", null);
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject comment : comments(op.store(), "postId", post.get("id").getAsString())) {
            if (comment.get("parentId").isJsonNull()) {
                nodes.add(0, comment(op, comment));
            }
        }
        JsonObject out = typed("Post", new JsonObject());
        out.addProperty("commentsCount", op.store().where("comments", "postId", post.get("id").getAsString()).size());
        out.add("comments", typed("PostCommentConnection", Operations.Views.connection(nodes, fieldArgs(op, "comments"))));
        return root("post", out);
    }

    /**
     * postComment(id): the comment with its replies paged by replies(first, after), and who
     * reacted to it, paged by reactions(first, after, filter).
     */
    static JsonObject commentReplies(Op op) {
        JsonObject comment = op.store().find("comments", "id", op.args("postComment").get("id").getAsString());
        if (comment == null) {
            return root("postComment", null);
        }
        JsonObject out = comment(op, comment);
        out.add("reactions", reactions(op, comment.getAsJsonArray("reactions")));
        return root("postComment", out);
    }

    /** post(id): the post, with who reacted to it, paged by reactions(first, after, filter). */
    static JsonObject postDetails(Op op) {
        JsonObject post = op.store().find("posts", "id", op.args("post").get("id").getAsString());
        if (post == null) {
            return root("post", null);
        }
        JsonObject out = post(op.store(), op.user(), post);
        out.add("reactions", reactions(op, post.getAsJsonArray("reactions")));
        return root("post", out);
    }

    /** createPostComment(postId, text, mentions) / createPostCommentReply(commentId, ...): the user's comment, or reply to a comment. */
    static JsonObject createComment(Op op, String field) {
        JsonObject args = op.args(field);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", UUID.randomUUID().toString());
        if (args.has("postId")) {
            JsonObject post = op.store().find("posts", "id", args.get("postId").getAsString());
            if (post == null) {
                throw new Operations.Refused("No post with that id");
            }
            comment.add("postId", post.get("id"));
            comment.add("parentId", JsonNull.INSTANCE);
        } else {
            JsonObject parent = op.store().find("comments", "id", args.get("commentId").getAsString());
            if (parent == null || !parent.get("parentId").isJsonNull()) {
                throw new Operations.Refused("No comment with that id");
            }
            comment.add("postId", parent.get("postId"));
            comment.add("parentId", parent.get("id"));
        }
        comment.addProperty("userId", id(op.user()));
        comment.add("text", args.get("text"));
        comment.addProperty("insertedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        comment.add("mentions", given(args, "mentions") ? args.getAsJsonArray("mentions") : new JsonArray());
        comment.add("reactions", new JsonArray());
        op.store().add("comments", comment);
        return root(field, comment(op, comment));
    }

    /**
     * deletePostComment / deletePostCommentReply(id): a comment (with its replies) or a reply
     * leaves the store, when the user wrote it or the post it is on.
     */
    static JsonObject deleteComment(Op op, String field) {
        JsonObject comment = op.store().find("comments", "id", op.args(field).get("id").getAsString());
        boolean reply = field.equals("deletePostCommentReply");
        if (comment == null || comment.get("parentId").isJsonNull() == reply) {
            throw new Operations.Refused("No such comment");
        }
        JsonObject post = op.store().find("posts", "id", comment.get("postId").getAsString());
        if (!comment.get("userId").getAsString().equals(id(op.user()))
                && (post == null || !post.get("userId").getAsString().equals(id(op.user())))) {
            throw new Operations.Refused("Not your comment or post");
        }
        op.store().where("comments", "parentId", comment.get("id").getAsString())
                .forEach(r -> op.store().remove("comments", r));
        op.store().remove("comments", comment);
        JsonObject out = new JsonObject();
        out.add("id", comment.get("id"));
        return root(field, out);
    }

    /** likePostsComment(id, reaction) sets the user's reaction (LIKE when none is given); unlikePostsComment(id) takes it back. */
    static JsonObject reactComment(Op op, String field) {
        JsonObject args = op.args(field);
        JsonObject comment = op.store().find("comments", "id", args.get("id").getAsString());
        if (comment == null) {
            return root(field, null);
        }
        JsonArray reactions = comment.getAsJsonArray("reactions");
        reactions.asList().removeIf(r -> r.getAsJsonObject().get("userId").getAsString().equals(id(op.user())));
        if (field.equals("likePostsComment")) {
            JsonObject reaction = new JsonObject();
            reaction.addProperty("userId", id(op.user()));
            reaction.addProperty("reaction", given(args, "reaction") ? args.get("reaction").getAsString() : "LIKE");
            reactions.add(reaction);
        }
        return root(field, comment(op, comment));
    }

    // Events

    static JsonObject event(Op op) {
        JsonObject event = op.store().find("events", "id", op.args("event").get("id").getAsString());
        return root("event", event == null ? null : event(op.store(), op.user(), event));
    }

    /** acceptEvent / rejectEvent(id): the user's answer to the event (a guest record is made if none). */
    /**
     * createEvent(title, text, startDate, endDate, timezoneId, eventLocation, conferenceLink, images): the user
     * hosts a new event (ending at its start when no end is given), its cover the first image's download url when
     * given, else the uploaded image its file names (kept as createPost keeps one).
     */
    static JsonObject createEvent(Op op) {
        JsonObject args = op.args("createEvent");
        JsonObject event = new JsonObject();
        event.addProperty("id", UUID.randomUUID().toString());
        for (String f : List.of("title", "text", "startDate", "endDate", "timezoneId", "eventLocation")) {
            event.add(f, given(args, f) ? args.get(f) : JsonNull.INSTANCE);
        }
        if (event.get("endDate").isJsonNull()) {
            event.add("endDate", event.get("startDate"));
        }
        event.add("subtitle", JsonNull.INSTANCE);
        event.add("conferenceLink", given(args, "conferenceLink") ? args.get("conferenceLink") : JsonNull.INSTANCE);
        event.add("userId", op.user().get("id"));
        event.addProperty("insertedAt", Instant.now().toString());
        event.add("networkIds", new JsonArray());
        event.add("guests", new JsonArray());
        event.add("image", cover(op, event, given(args, "images") ? args.getAsJsonArray("images") : new JsonArray()));
        op.store().add("events", event);
        return root("createEvent", event(op.store(), op.user(), event));
    }

    /**
     * updateEvent(id, title, text, startDate, endDate, timezoneId, eventLocation, conferenceLink, images): the
     * host's own event takes the fields given (a null one is left as it was); images, when given, set its cover.
     */
    static JsonObject updateEvent(Op op) {
        JsonObject args = op.args("updateEvent");
        JsonObject event = op.store().find("events", "id", args.get("id").getAsString());
        if (event == null || !isHost(event, op.user())) {
            throw new Operations.Refused("No event of yours with that id");
        }
        for (String f : List.of("title", "text", "startDate", "endDate", "timezoneId", "eventLocation", "conferenceLink")) {
            if (given(args, f)) {
                event.add(f, args.get(f));
            }
        }
        if (given(args, "images")) {
            event.add("image", cover(op, event, args.getAsJsonArray("images")));
        }
        return root("updateEvent", event(op.store(), op.user(), event));
    }

    /**
     * The event's cover after an images argument: the first entry's download url as a new image, else the
     * uploaded image a file names or the event's own cover an id names (as images keeps a post's); none for
     * an empty list.
     */
    private static JsonElement cover(Op op, JsonObject event, JsonArray uploads) {
        JsonObject first = uploads.size() > 0 && uploads.get(0).isJsonObject() ? uploads.get(0).getAsJsonObject() : new JsonObject();
        if (given(first, "downloadUrl")) {
            JsonObject image = new JsonObject();
            image.addProperty("id", UUID.randomUUID().toString());
            image.add("url", first.get("downloadUrl"));
            image.addProperty("width", 1200);
            image.addProperty("height", 800);
            return image;
        }
        JsonObject kept = new JsonObject();
        kept.add("images", new JsonArray());
        if (given(event, "image")) {
            kept.getAsJsonArray("images").add(event.get("image"));
        }
        JsonArray images = images(op, kept, uploads);
        return images.isEmpty() ? JsonNull.INSTANCE : images.get(0);
    }

    /** event(id) { acceptedUsersCount acceptedUsers(first, after) }: the guests who accepted, in the order they were invited. */
    static JsonObject attendingGuests(Op op) {
        JsonObject event = op.store().find("events", "id", op.args("event").get("id").getAsString());
        if (event == null) {
            return root("event", null);
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement g : event.getAsJsonArray("guests")) {
            JsonObject guest = op.store().find("users", "id", g.getAsJsonObject().get("userId").getAsString());
            if (guest != null && "accepted".equals(g.getAsJsonObject().get("status").getAsString())) {
                nodes.add(person(op.store(), op.user(), guest));
            }
        }
        JsonObject users = typed("UserConnection", Operations.Views.connection(nodes, fieldArgs(op, "acceptedUsers")));
        users.addProperty("count", nodes.size());
        JsonObject out = typed("Event", new JsonObject());
        out.addProperty("acceptedUsersCount", nodes.size());
        out.add("acceptedUsers", users);
        return root("event", out);
    }

    /**
     * event(id) { invitedUsersCount invitedNetworks invitedUsers(first, after) }: the people invited to the
     * event, whatever their answer, in the order they were invited, and the networks invited.
     */
    static JsonObject invitedGuests(Op op) {
        JsonObject event = op.store().find("events", "id", op.args("event").get("id").getAsString());
        if (event == null) {
            return root("event", null);
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement g : event.getAsJsonArray("guests")) {
            JsonObject guest = op.store().find("users", "id", g.getAsJsonObject().get("userId").getAsString());
            if (guest != null) {
                nodes.add(person(op.store(), op.user(), guest));
            }
        }
        JsonObject users = typed("UserConnection", Operations.Views.connection(nodes, fieldArgs(op, "invitedUsers")));
        users.addProperty("count", nodes.size());
        JsonObject out = event(op.store(), op.user(), event);
        out.add("invitedUsers", users);
        return root("event", out);
    }

    static JsonObject answerEvent(Op op, String field, String status) {
        JsonObject event = op.store().find("events", "id", op.args(field).get("id").getAsString());
        if (event == null) {
            return root(field, null);
        }
        JsonObject guest = guest(event, op.user());
        if (guest == null) {
            guest = new JsonObject();
            guest.addProperty("userId", id(op.user()));
            event.getAsJsonArray("guests").add(guest);
        }
        guest.addProperty("status", status);
        return root(field, event(op.store(), op.user(), event));
    }

    /** deleteEvent(id): the host's own event leaves the store. */
    static JsonObject deleteEvent(Op op) {
        JsonObject event = op.store().find("events", "id", op.args("deleteEvent").get("id").getAsString());
        if (event == null || !isHost(event, op.user())) {
            throw new Operations.Refused("No event of yours with that id");
        }
        JsonObject view = event(op.store(), op.user(), event);
        op.store().remove("events", event);
        return root("deleteEvent", view);
    }

    /**
     * acceptedEvents (upcoming ones the user goes to), myEvents (upcoming ones the user hosts) and
     * pastEvents (ended ones the user went to or hosted), by start date, each paged by its first/after.
     */
    static JsonObject myEventLists(Op op) {
        JsonObject user = op.user();
        String now = Instant.now().toString();
        Map<String, Predicate<JsonObject>> lists = new LinkedHashMap<>();
        lists.put("acceptedEvents", e -> upcoming(e, now) && "accepted".equals(status(e, user)) && !isHost(e, user));
        lists.put("myEvents", e -> upcoming(e, now) && isHost(e, user));
        lists.put("pastEvents", e -> !upcoming(e, now) && (isHost(e, user) || "accepted".equals(status(e, user))));
        JsonObject out = new JsonObject();
        lists.forEach((field, test) -> out.add(field, events(op, op.args(field), test)));
        return out;
    }

    /**
     * eventsByNetworkId(id, first, after, status): the events the network is invited to, those not
     * ended yet for UPCOMING and the ended ones for PAST, by start date.
     */
    static JsonObject networkEvents(Op op) {
        JsonObject args = op.args("eventsByNetworkId");
        JsonElement network = args.get("id");
        boolean upcoming = !"PAST".equals(args.get("status").getAsString());
        String now = Instant.now().toString();
        return root("eventsByNetworkId", events(op, args,
                e -> e.getAsJsonArray("networkIds").contains(network) && upcoming(e, now) == upcoming));
    }

    /** enableSyncToGcal(enable): the user's choice to have events synced to a calendar, kept on the user; no link is made. */
    static JsonObject calendarSync(Op op) {
        op.user().add("syncToGcal", op.args("enableSyncToGcal").get("enable"));
        return root("enableSyncToGcal", null);
    }

    /** discover: each category with its upcoming events; invitedEvents: upcoming ones awaiting the user's answer. */
    static JsonObject discoverEvents(Op op) {
        JsonObject user = op.user();
        String now = Instant.now().toString();
        JsonArray categories = new JsonArray();
        for (JsonObject category : op.store().all("eventCategories")) {
            JsonObject out = typed("EventCategory", category.deepCopy());
            JsonObject first10 = new JsonObject();
            first10.addProperty("first", 10);
            out.add("allEvents", events(op, first10, e -> upcoming(e, now)
                    && category.get("id").equals(e.get("categoryId"))));
            categories.add(out);
        }
        JsonObject out = root("discover", categories);
        out.add("invitedEvents", events(op, op.args("invitedEvents"), e -> upcoming(e, now) && "pending".equals(status(e, user))));
        return out;
    }

    /** allEventsByCategory(id, first, after): the category's upcoming events, as discover lists them. */
    static JsonObject categoryEvents(Op op) {
        JsonObject args = op.args("allEventsByCategory");
        String now = Instant.now().toString();
        return root("allEventsByCategory", events(op, args, e -> upcoming(e, now)
                && args.get("id").equals(e.get("categoryId"))));
    }

    /** allEventsBySpecialCategory(code, first, after): the upcoming events of the category of that code. */
    static JsonObject staticCategoryEvents(Op op) {
        JsonObject args = op.args("allEventsBySpecialCategory");
        JsonObject category = op.store().find("eventCategories", "code", args.get("code").getAsString());
        String now = Instant.now().toString();
        return root("allEventsBySpecialCategory", events(op, args, e -> upcoming(e, now)
                && category != null && category.get("id").equals(e.get("categoryId"))));
    }

    /** eventsCalendar(first, after): the upcoming events, soonest first. */
    static JsonObject calendarEvents(Op op) {
        String now = Instant.now().toString();
        return root("eventsCalendar", events(op, op.args("eventsCalendar"), e -> upcoming(e, now)));
    }

    /**
     * searchInvites(id, search, first, after): people other than the user and the host whose name
     * contains search, by first name, each with their answer to the event (null when not invited).
     */
    static JsonObject searchInvites(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("searchInvites");
        JsonObject event = op.store().find("events", "id", args.get("id").getAsString());
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject other : op.store().all("users")) {
            String name = other.get("firstName").getAsString() + " " + other.get("lastName").getAsString();
            if (event != null && other != user && !isHost(event, other) && name.toLowerCase().contains(search)) {
                people.add(other);
            }
        }
        people.sort(Comparator.comparing((JsonObject u) -> u.get("firstName").getAsString()));
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject other : people) {
            JsonObject node = typed("SearchEventsUsers", new JsonObject());
            node.add("id", other.get("id"));
            node.addProperty("status", status(event, other));
            node.add("user", person(op.store(), user, other));
            nodes.add(node);
        }
        return root("searchInvites", Operations.Views.connection(nodes, args));
    }

    /** searchPeople(first, after, search): people other than the user whose name contains search, by first name. */
    static JsonObject searchPeople(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("searchPeople");
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject other : op.store().all("users")) {
            String name = other.get("firstName").getAsString() + " " + other.get("lastName").getAsString();
            if (other != user && name.toLowerCase().contains(search)) {
                people.add(other);
            }
        }
        people.sort(Comparator.comparing((JsonObject u) -> u.get("firstName").getAsString()));
        List<JsonObject> nodes = new ArrayList<>();
        people.forEach(o -> nodes.add(person(op.store(), user, o)));
        JsonObject out = typed("UserConnection", Operations.Views.connection(nodes, args));
        out.addProperty("count", nodes.size());
        return root("searchPeople", out);
    }

    /** globalSearch(search) { events(first, after) }: upcoming events whose title contains search, soonest first. */
    static JsonObject searchEvents(Op op) {
        JsonObject args = op.args("globalSearch");
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        String now = Instant.now().toString();
        JsonObject out = typed("GlobalSearch", new JsonObject());
        out.add("events", events(op, fieldArgs(op, "events"), e -> upcoming(e, now)
                && e.get("title").getAsString().toLowerCase().contains(search)));
        return root("globalSearch", out);
    }

    /** createInvites(id, users, networks): the host or a guest going to it invites people (pending) and networks to the event. */
    static JsonObject createInvites(Op op) {
        JsonObject args = op.args("createInvites");
        JsonObject event = op.store().find("events", "id", args.get("id").getAsString());
        if (event == null || !"accepted".equals(status(event, op.user()))) {
            return root("createInvites", null);
        }
        for (JsonElement id : args.getAsJsonArray("users")) {
            JsonObject invited = op.store().find("users", "id", id.getAsString());
            if (invited != null && invited != op.user() && guest(event, invited) == null) {
                JsonObject guest = new JsonObject();
                guest.add("userId", id);
                guest.addProperty("status", "pending");
                event.getAsJsonArray("guests").add(guest);
            }
        }
        for (JsonElement id : args.getAsJsonArray("networks")) {
            if (op.store().find("networks", "id", id.getAsString()) != null && !event.getAsJsonArray("networkIds").contains(id)) {
                event.getAsJsonArray("networkIds").add(id);
            }
        }
        return root("createInvites", event(op.store(), op.user(), event));
    }

    // Networks

    /**
     * networkList (the user's networks) or discoverNetworkList (open networks the user is not in),
     * of one networkType unless ALL, titles containing search, most recently active first.
     */
    static JsonObject networkList(Op op, String field, boolean member) {
        JsonObject user = op.user();
        JsonObject args = op.args(field);
        String type = given(args, "networkType") ? args.get("networkType").getAsString() : "ALL";
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject network : op.store().all("networks")) {
            if (isMember(network, user) == member && (member || network.get("available").getAsBoolean())
                    && (type.equals("ALL") || type.equals(network.get("type").getAsString()))
                    && network.get("title").getAsString().toLowerCase().contains(search)) {
                nodes.add(network(op.store(), user, network));
            }
        }
        nodes.sort(Comparator.comparing((JsonObject n) -> n.get("contentUpdatedAt").getAsString()).reversed());
        return root(field, typed("NetworkConnection", Operations.Views.connection(nodes, args)));
    }

    /** networkList(first) and profile: the user's networks and the user as others see them, at the app's start. */
    static JsonObject initialUserData(Op op) {
        JsonObject out = networkList(op, "networkList", true);
        out.add("profile", person(op.store(), op.user(), op.user()));
        return out;
    }

    static JsonObject network(Op op) {
        JsonObject network = op.store().find("networks", "id", op.args("network").get("id").getAsString());
        return root("network", network == null ? null : network(op.store(), op.user(), network));
    }

    /** networkByQuestId(questId): the community network of the quest (the network whose questId it is), if any. */
    static JsonObject questNetwork(Op op) {
        JsonObject network = op.store().find("networks", "questId", op.args("networkByQuestId").get("questId").getAsString());
        return root("networkByQuestId", network == null ? null : network(op.store(), op.user(), network));
    }

    /** joinNetwork / leaveNetwork(id): adds the user to, or takes the user off, the network's members. */
    static JsonObject membership(Op op, String field, boolean join) {
        JsonObject network = op.store().find("networks", "id", op.args(field).get("id").getAsString());
        if (network == null || join && !network.get("available").getAsBoolean()) {
            return root(field, null);
        }
        JsonArray members = network.getAsJsonArray("members");
        members.asList().removeIf(m -> m.getAsJsonObject().get("userId").getAsString().equals(id(op.user())));
        if (join) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", id(op.user()));
            m.addProperty("joinedAt", Instant.now().toString());
            members.add(m);
        }
        return root(field, network(op.store(), op.user(), network));
    }

    // People

    /** primary(first, after, search): the user's friends by first name (a name starting with search, when given). */
    static JsonObject friends(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("primary");
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        List<JsonObject> nodes = people(op.store(), user, u -> "accepted".equals(primaryStatus(op.store(), user, u))
                && (startsWith(u, "firstName", search) || startsWith(u, "lastName", search)));
        nodes.sort(Comparator.comparing((JsonObject u) -> u.get("firstName").getAsString()));
        return root("primary", Operations.Views.connection(nodes, op.args("primary")));
    }

    private static boolean startsWith(JsonObject user, String field, String prefix) {
        return prefix.isEmpty() || user.has(field) && !user.get(field).isJsonNull()
                && user.get(field).getAsString().toLowerCase().startsWith(prefix);
    }

    /** primaryRequests(first, after): friend requests to the user, newest first, with their count. */
    static JsonObject friendRequests(Op op) {
        JsonObject user = op.user();
        List<JsonObject> requests = new ArrayList<>();
        for (JsonObject f : op.store().where("friendships", "to", id(user))) {
            if (f.get("status").getAsString().equals("pending")) {
                requests.add(f);
            }
        }
        requests.sort(Comparator.comparing((JsonObject f) -> f.get("insertedAt").getAsString()).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        requests.forEach(f -> nodes.add(person(op.store(), user, op.store().find("users", "id", f.get("from").getAsString()))));
        JsonObject out = Operations.Views.connection(nodes, op.args("primaryRequests"));
        out.addProperty("count", nodes.size());
        return root("primaryRequests", out);
    }

    /**
     * members(first, after, order, search, networkIds): people who share a network with the user
     * (or, with networkIds, the members of those networks), whose name contains search; by name
     * (NAME), latest in the store first (NEWEST) or shuffled the same way for each user (RANDOM).
     */
    static JsonObject members(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("members");
        String search = given(args, "search") ? args.get("search").getAsString().toLowerCase() : "";
        JsonArray networkIds = given(args, "networkIds") ? args.getAsJsonArray("networkIds") : null;
        Predicate<JsonObject> test = u -> {
            String name = u.get("firstName").getAsString() + " " + u.get("lastName").getAsString();
            return name.toLowerCase().contains(search) && op.store().all("networks").stream()
                    .anyMatch(n -> (networkIds == null ? isMember(n, user) : networkIds.contains(n.get("id")))
                            && isMember(n, u));
        };
        List<JsonObject> nodes = people(op.store(), user, test);
        if (networkIds != null) {
            if (test.test(user)) {
                // A network's members include the user.
                nodes.add(0, person(op.store(), user, user));
            }
            // A network's member list shows each one's work and home city.
            for (JsonObject node : nodes) {
                node.add("workBio", node.get("profession"));
                JsonElement city = node.get("currentCity");
                JsonObject location = new JsonObject();
                location.add("city", city.isJsonNull() ? JsonNull.INSTANCE : city.getAsJsonObject().get("name"));
                location.add("country", city.isJsonNull() ? JsonNull.INSTANCE : city.getAsJsonObject().get("countryName"));
                node.add("location", location);
            }
        }
        String order = given(args, "order") ? args.get("order").getAsString() : "NAME";
        switch (order) {
            case "NEWEST" -> Collections.reverse(nodes);
            case "RANDOM" -> Collections.shuffle(nodes, new Random(id(user).hashCode()));
            default -> nodes.sort(Comparator.comparing((JsonObject u) ->
                    u.get("firstName").getAsString() + " " + u.get("lastName").getAsString()));
        }
        return root("members", Operations.Views.connection(nodes, args));
    }

    /** user(auth0UserId): the person as the user sees them. */
    static JsonObject friendStatus(Op op) {
        String auth0Id = op.args("user").get("auth0UserId").getAsString();
        JsonObject other = op.store().find("users", "uid", auth0Id.substring(auth0Id.indexOf('|') + 1));
        return root("user", other == null ? null : person(op.store(), op.user(), other));
    }

    /**
     * inviteToPrimary (a request to them, or accepting theirs), approvePrimaryRequest,
     * rejectPrimaryRequest, cancelInviteToPrimary, removeFromPrimary(userId).
     */
    static JsonObject friendship(Op op, String field) {
        JsonObject user = op.user();
        JsonObject other = op.store().find("users", "id", op.args(field).get("userId").getAsString());
        if (other == null || other == user) {
            return root(field, null);
        }
        JsonObject mine = friendshipBetween(op.store(), id(user), id(other));
        JsonObject theirs = friendshipBetween(op.store(), id(other), id(user));
        JsonObject any = mine != null ? mine : theirs;
        switch (field) {
            case "inviteToPrimary" -> {
                if (theirs != null) {
                    theirs.addProperty("status", "accepted");
                } else if (mine == null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("from", id(user));
                    f.addProperty("to", id(other));
                    f.addProperty("status", "pending");
                    f.addProperty("insertedAt", Instant.now().toString());
                    op.store().add("friendships", f);
                }
            }
            case "approvePrimaryRequest" -> {
                if (theirs != null) {
                    theirs.addProperty("status", "accepted");
                }
            }
            case "rejectPrimaryRequest" -> {
                if (theirs != null && theirs.get("status").getAsString().equals("pending")) {
                    op.store().remove("friendships", theirs);
                }
            }
            case "cancelInviteToPrimary" -> {
                if (mine != null && mine.get("status").getAsString().equals("pending")) {
                    op.store().remove("friendships", mine);
                }
            }
            default -> {
                if (any != null && any.get("status").getAsString().equals("accepted")) {
                    op.store().remove("friendships", any);
                }
            }
        }
        return root(field, person(op.store(), user, other));
    }

    /**
     * nearMe(first, after): people sharing their location within the user's radius (km), nearest
     * first, with their count; none while the user shares no location.
     */
    static JsonObject nearMe(Op op) {
        JsonObject user = op.user();
        List<JsonObject> near = new ArrayList<>();
        if (shares(user)) {
            double radius = user.get("nearMeRadius").getAsDouble();
            for (JsonObject other : op.store().all("users")) {
                if (other != user && shares(other) && km(user, other) <= radius) {
                    near.add(other);
                }
            }
        }
        near.sort(Comparator.comparingDouble(o -> km(user, o)));
        List<JsonObject> nodes = new ArrayList<>();
        near.forEach(o -> nodes.add(person(op.store(), user, o)));
        JsonObject out = Operations.Views.connection(nodes, op.args("nearMe"));
        out.addProperty("count", nodes.size());
        return root("nearMe", out);
    }

    static JsonObject locationAvailability(Op op) {
        JsonElement available = op.args("setLocationAvailability").get("isAvailable");
        op.user().addProperty("nearMeAvailable", available != null && !available.isJsonNull() && available.getAsBoolean());
        return root("setLocationAvailability", status("success"));
    }

    /** setLocation(coordinates: {lat, long}): the user's place, which nearMe measures from. */
    static JsonObject userLocation(Op op) {
        JsonElement coordinates = op.args("setLocation").get("coordinates");
        if (coordinates == null || !coordinates.isJsonObject() || !given(coordinates.getAsJsonObject(), "lat")
                || !given(coordinates.getAsJsonObject(), "long")) {
            return root("setLocation", status("invalid coordinates"));
        }
        JsonObject geo = new JsonObject();
        geo.add("lat", coordinates.getAsJsonObject().get("lat"));
        geo.add("long", coordinates.getAsJsonObject().get("long"));
        op.user().add("geo", geo);
        return root("setLocation", status("success"));
    }

    static JsonObject nearbyRadius(Op op) {
        JsonObject args = op.args("updateProfile");
        if (!given(args, "nearMeRadius") || args.get("nearMeRadius").getAsInt() <= 0) {
            return root("updateProfile", status("invalid radius"));
        }
        op.user().addProperty("nearMeRadius", args.get("nearMeRadius").getAsInt());
        return root("updateProfile", status("success"));
    }

    /**
     * introductionRecommendations(first): people to introduce the user to, those with no friendship or
     * request either way and no block, sharing the most networks with the user first, then by name
     * (model and version null: the stand-in names no ranking model).
     */
    static JsonObject introductions(Op op) {
        JsonObject user = op.user();
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject other : op.store().all("users")) {
            if (other != user && primaryStatus(op.store(), user, other) == null
                    && !blocks(op.store(), user, other) && !blocks(op.store(), other, user)) {
                people.add(other);
            }
        }
        people.sort(Comparator.comparingLong((JsonObject u) -> -op.store().all("networks").stream()
                        .filter(n -> isMember(n, user) && isMember(n, u)).count())
                .thenComparing(u -> u.get("firstName").getAsString() + " " + u.get("lastName").getAsString()));
        List<JsonObject> nodes = new ArrayList<>();
        people.forEach(o -> nodes.add(person(op.store(), user, o)));
        JsonObject out = typed("IntroductionRecommendations", new JsonObject());
        out.add("model", JsonNull.INSTANCE);
        out.add("version", JsonNull.INSTANCE);
        out.add("recommendedUsers", typed("UserConnection",
                Operations.Views.connection(nodes, op.args("introductionRecommendations"))));
        return root("introductionRecommendations", out);
    }

    // Views

    static JsonObject post(Store store, JsonObject viewer, JsonObject post) {
        JsonObject out = typed("Post", new JsonObject());
        for (String f : List.of("id", "title", "pinned", "text", "insertedAt")) {
            out.add(f, post.get(f));
        }
        out.addProperty("commentsCount", store.where("comments", "postId", post.get("id").getAsString()).size());
        addReactions(out, post.getAsJsonArray("reactions"), viewer);
        for (String f : List.of("pdfs", "images", "videos", "mentions")) {
            out.add(f, new JsonArray());
        }
        authored(store, viewer, post, out);
        if (given(post, "videos")) {
            out.add("videos", post.getAsJsonArray("videos").deepCopy());
        }
        JsonObject author = store.find("users", "id", post.get("userId").getAsString());
        out.addProperty("isConnection", post.has("isConnection") ? post.get("isConnection").getAsBoolean()
                : "accepted".equals(primaryStatus(store, viewer, author)));
        JsonObject network = post.get("networkId").isJsonNull() ? null
                : store.find("networks", "id", post.get("networkId").getAsString());
        out.add("network", network == null ? JsonNull.INSTANCE : network(store, viewer, network));
        out.add("user", person(store, viewer, author));
        return out;
    }

    /** What the author wrote beside text and title: notifyUsers, link, mentions (with their users), images and topic. */
    private static void authored(Store store, JsonObject viewer, JsonObject post, JsonObject out) {
        out.addProperty("notifyUsers", post.has("notifyUsers") && !post.get("notifyUsers").isJsonNull()
                && post.get("notifyUsers").getAsBoolean());
        out.add("link", post.has("link") ? post.get("link") : JsonNull.INSTANCE);
        JsonArray mentions = new JsonArray();
        if (given(post, "mentions")) {
            for (JsonElement m : post.getAsJsonArray("mentions")) {
                JsonObject user = store.find("users", "id", m.getAsJsonObject().get("userId").getAsString());
                if (user != null) {
                    JsonObject mention = m.getAsJsonObject().deepCopy();
                    mention.add("user", person(store, viewer, user));
                    mentions.add(mention);
                }
            }
        }
        out.add("mentions", mentions);
        JsonArray images = new JsonArray();
        if (given(post, "images")) {
            post.getAsJsonArray("images").forEach(i -> images.add(typed("UploadImage", i.getAsJsonObject().deepCopy())));
        }
        out.add("images", images);
        JsonObject topic = given(post, "topicId") ? store.find("topics", "id", post.get("topicId").getAsString()) : null;
        out.add("topic", topic == null ? JsonNull.INSTANCE : topic(store, topic));
    }

    /** A topic; formattedTitle is its title, lastAction the author of its newest post (null when it has none). */
    static JsonObject topic(Store store, JsonObject topic) {
        JsonObject out = typed("Topic", topic.deepCopy());
        List<JsonObject> posts = store.where("posts", "topicId", topic.get("id").getAsString());
        out.addProperty("postsCount", posts.size());
        out.add("formattedTitle", topic.get("title"));
        posts.stream().max(Comparator.comparing((JsonObject p) -> p.get("insertedAt").getAsString())).ifPresent(p -> {
            JsonObject author = store.find("users", "id", p.get("userId").getAsString());
            JsonObject lastAction = new JsonObject();
            lastAction.add("avatar", author == null ? JsonNull.INSTANCE : author.get("avatarUrl"));
            out.add("lastAction", lastAction);
        });
        return out;
    }

    static JsonObject event(Store store, JsonObject viewer, JsonObject event) {
        JsonObject out = typed("Event", new JsonObject());
        for (String f : List.of("id", "title", "subtitle", "text", "startDate", "endDate", "timezoneId", "insertedAt",
                "conferenceLink")) {
            out.add(f, event.get(f));
        }
        out.addProperty("currentUserStatus", status(event, viewer));
        out.addProperty("isFeature", false);
        out.addProperty("commentsCount", 0);
        out.addProperty("isNew", Instant.parse(event.get("insertedAt").getAsString())
                .isAfter(Instant.now().minus(7, ChronoUnit.DAYS)));
        JsonArray images = new JsonArray();
        JsonElement image = event.has("image") ? event.get("image") : JsonNull.INSTANCE;
        if (!image.isJsonNull()) {
            images.add(typed("UploadImage", image.getAsJsonObject().deepCopy()));
        }
        out.add("images", images);
        out.add("squareImage", image);
        out.add("landscapeImage", image);
        JsonElement location = event.has("eventLocation") ? event.get("eventLocation") : JsonNull.INSTANCE;
        out.add("eventLocation", location.isJsonNull() ? location : typed("EventLocation", location.getAsJsonObject().deepCopy()));
        JsonArray avatars = new JsonArray();
        int accepted = 0;
        for (JsonElement g : event.getAsJsonArray("guests")) {
            if (g.getAsJsonObject().get("status").getAsString().equals("accepted")) {
                accepted++;
                JsonElement avatar = store.find("users", "id", g.getAsJsonObject().get("userId").getAsString()).get("avatarUrl");
                if (avatar != null && !avatar.isJsonNull()) {
                    avatars.add(avatar);
                }
            }
        }
        out.add("acceptedUsersAvatars", avatars);
        out.addProperty("acceptedUsersCount", accepted);
        out.addProperty("invitedUsersCount", event.getAsJsonArray("guests").size());
        out.add("user", person(store, viewer, store.find("users", "id", event.get("userId").getAsString())));
        JsonArray networks = new JsonArray();
        event.getAsJsonArray("networkIds").forEach(n -> {
            JsonObject network = store.find("networks", "id", n.getAsString());
            if (network != null) {
                networks.add(network(store, viewer, network));
            }
        });
        out.add("invitedNetworks", networks);
        out.add("recordings", event.has("recordings") ? event.get("recordings").deepCopy() : new JsonArray());
        return out;
    }

    static JsonObject network(Store store, JsonObject viewer, JsonObject network) {
        JsonObject out = typed("Network", new JsonObject());
        for (String f : List.of("id", "title", "productType", "description", "available")) {
            out.add(f, network.get(f));
        }
        JsonObject type = typed("NetworkTypeObject", new JsonObject());
        type.add("code", network.get("type"));
        type.addProperty("name", network.get("type").getAsString().equals("LOCATION") ? "Location" : "Product");
        out.add("networkType", type);
        out.add("image", typed("UploadImage", network.getAsJsonObject("image").deepCopy()));
        String joined = null;
        JsonArray avatars = new JsonArray();
        JsonArray members = network.getAsJsonArray("members");
        for (JsonElement m : members) {
            String userId = m.getAsJsonObject().get("userId").getAsString();
            if (userId.equals(id(viewer))) {
                joined = m.getAsJsonObject().get("joinedAt").getAsString();
            }
            JsonElement avatar = store.find("users", "id", userId).get("avatarUrl");
            if (avatar != null && !avatar.isJsonNull()) {
                avatars.add(avatar);
            }
        }
        String updated = network.get("insertedAt").getAsString();
        int newPosts = 0;
        for (JsonObject post : store.where("posts", "networkId", network.get("id").getAsString())) {
            String at = post.get("insertedAt").getAsString();
            updated = at.compareTo(updated) > 0 ? at : updated;
            if (joined != null && at.compareTo(joined) > 0 && !post.get("userId").getAsString().equals(id(viewer))) {
                newPosts++;
            }
        }
        out.addProperty("contentUpdatedAt", updated);
        out.addProperty("newPostsCount", newPosts);
        out.addProperty("isSeen", newPosts == 0);
        out.addProperty("isMember", joined != null);
        out.add("usersAvatars", avatars);
        out.addProperty("usersCount", members.size());
        out.addProperty("topicsCount", store.where("topics", "networkId", network.get("id").getAsString()).size());
        out.addProperty("announcementsCount", store.where("announcements", "networkId", network.get("id").getAsString()).size());
        int events = 0;
        for (JsonObject e : store.all("events")) {
            events += e.getAsJsonArray("networkIds").contains(network.get("id")) ? 1 : 0;
        }
        out.addProperty("eventsCount", events);
        return out;
    }

    /** A person as the viewer sees them. */
    static JsonObject person(Store store, JsonObject viewer, JsonObject user) {
        JsonObject out = typed("User", new JsonObject());
        for (String f : List.of("id", "firstName", "lastName", "email", "profession")) {
            out.add(f, user.get(f));
        }
        out.addProperty("auth0UserId", Auth.subject(user));
        out.add("avatar", user.get("avatarUrl"));
        out.addProperty("primaryStatus", primaryStatus(store, viewer, user));
        out.addProperty("blockedMe", blocks(store, user, viewer));
        out.addProperty("blockedByMe", blocks(store, viewer, user));
        JsonElement city = user.get("currentCity");
        out.add("currentCity", city == null || city.isJsonNull() ? JsonNull.INSTANCE : typed("City", city.getAsJsonObject().deepCopy()));
        out.add("location", shares(user) ? user.get("geo") : JsonNull.INSTANCE);
        out.add("spokenLanguages", new JsonArray());
        out.add("roles", new JsonArray());
        out.add("adminNetworks", new JsonArray());
        JsonArray networks = new JsonArray();
        for (JsonObject n : store.all("networks")) {
            if (isMember(n, user)) {
                JsonObject brief = new JsonObject();
                brief.add("id", n.get("id"));
                brief.add("title", n.get("title"));
                brief.add("image", n.get("image"));
                networks.add(brief);
            }
        }
        out.add("userNetworks", networks);
        return out;
    }

    /**
     * A comment (PostComment, with its replies paged by the document's replies(first, after,
     * order) arguments) or a reply (PostCommentReply), as the user sees it.
     */
    static JsonObject comment(Op op, JsonObject comment) {
        boolean reply = !comment.get("parentId").isJsonNull();
        JsonObject out = typed(reply ? "PostCommentReply" : "PostComment", new JsonObject());
        for (String f : List.of("id", "postId", "parentId", "text", "insertedAt")) {
            out.add(f, comment.get(f));
        }
        addReactions(out, comment.getAsJsonArray("reactions"), op.user());
        out.add("user", person(op.store(), op.user(), op.store().find("users", "id", comment.get("userId").getAsString())));
        JsonArray mentions = new JsonArray();
        for (JsonElement m : comment.getAsJsonArray("mentions")) {
            JsonObject mentioned = op.store().find("users", "id", m.getAsJsonObject().get("userId").getAsString());
            if (mentioned != null) {
                JsonObject mention = m.getAsJsonObject().deepCopy();
                mention.add("user", person(op.store(), op.user(), mentioned));
                mentions.add(mention);
            }
        }
        out.add("mentions", mentions);
        if (!reply) {
            JsonObject args = fieldArgs(op, "replies");
            List<JsonObject> replies = comments(op.store(), "parentId", comment.get("id").getAsString());
            if (given(args, "order") && args.get("order").getAsString().equals("NEWEST")) {
                Collections.reverse(replies);
            }
            List<JsonObject> nodes = new ArrayList<>();
            replies.forEach(r -> nodes.add(comment(op, r)));
            out.add("replies", typed("PostCommentReplyConnection", Operations.Views.connection(nodes, args)));
        }
        return out;
    }

    // Helpers

    /** myReaction, reactionsCount and reactionsTypesCounts of a post or comment for the viewer. */
    private static void addReactions(JsonObject out, JsonArray reactions, JsonObject viewer) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonElement mine = JsonNull.INSTANCE;
        for (JsonElement r : reactions) {
            String reaction = r.getAsJsonObject().get("reaction").getAsString();
            counts.merge(reaction, 1, Integer::sum);
            if (r.getAsJsonObject().get("userId").getAsString().equals(id(viewer))) {
                mine = new JsonPrimitive(reaction);
            }
        }
        JsonArray typesCounts = new JsonArray();
        counts.forEach((reaction, count) -> {
            JsonObject c = new JsonObject();
            c.addProperty("reaction", reaction);
            c.addProperty("count", count);
            typesCounts.add(c);
        });
        out.add("myReaction", mine);
        out.addProperty("reactionsCount", reactions.size());
        out.add("reactionsTypesCounts", typesCounts);
    }

    /** Reactions (each with its reaction and person) of one type or all, in the order they were given. */
    private static JsonObject reactions(Op op, JsonArray reactions) {
        JsonObject args = fieldArgs(op, "reactions");
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement r : reactions) {
            JsonObject reaction = r.getAsJsonObject();
            if (!given(args, "filter") || args.get("filter").equals(reaction.get("reaction"))) {
                JsonObject node = typed("Reaction", new JsonObject());
                node.add("reaction", reaction.get("reaction"));
                node.add("user", person(op.store(), op.user(), op.store().find("users", "id", reaction.get("userId").getAsString())));
                nodes.add(node);
            }
        }
        return Operations.Views.connection(nodes, args);
    }

    /** The comments whose field has the value, oldest first. */
    private static List<JsonObject> comments(Store store, String field, String value) {
        List<JsonObject> out = store.where("comments", field, value);
        out.sort(Comparator.comparing((JsonObject c) -> c.get("insertedAt").getAsString()));
        return out;
    }

    /** The arguments of the first field of that name in the operation or its fragments (empty when none). */
    static JsonObject fieldArgs(Op op, String name) {
        GraphQl.Field field = findField(op.operation.selections(), name);
        for (GraphQl.Fragment fragment : op.document.fragments.values()) {
            field = field != null ? field : findField(fragment.selections(), name);
        }
        return field == null ? new JsonObject() : op.document.args(field);
    }

    private static GraphQl.Field findField(List<GraphQl.Selection> selections, String name) {
        for (GraphQl.Selection s : selections) {
            List<GraphQl.Selection> inner = s instanceof GraphQl.Field f ? f.selections()
                    : s instanceof GraphQl.Inline i ? i.selections() : List.of();
            if (s instanceof GraphQl.Field f && f.name().equals(name)) {
                return f;
            }
            GraphQl.Field found = findField(inner, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject events(Op op, JsonObject args, Predicate<JsonObject> test) {
        List<JsonObject> events = new ArrayList<>(op.store().all("events"));
        events.removeIf(test.negate());
        events.sort(Comparator.comparing((JsonObject e) -> e.get("startDate").getAsString()));
        List<JsonObject> nodes = new ArrayList<>();
        events.forEach(e -> nodes.add(event(op.store(), op.user(), e)));
        JsonObject out = typed("EventConnection", Operations.Views.connection(nodes, args));
        out.addProperty("count", nodes.size());
        return out;
    }

    private static boolean upcoming(JsonObject event, String now) {
        return event.get("endDate").getAsString().compareTo(now) > 0;
    }

    private static boolean isHost(JsonObject event, JsonObject user) {
        return event.get("userId").getAsString().equals(id(user));
    }

    private static JsonObject guest(JsonObject event, JsonObject user) {
        for (JsonElement g : event.getAsJsonArray("guests")) {
            if (g.getAsJsonObject().get("userId").getAsString().equals(id(user))) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's answer to the event ("accepted" for its host), or null when not invited. */
    private static String status(JsonObject event, JsonObject user) {
        if (isHost(event, user)) {
            return "accepted";
        }
        JsonObject guest = guest(event, user);
        return guest == null ? null : guest.get("status").getAsString();
    }

    private static boolean isMember(JsonObject network, JsonObject user) {
        for (JsonElement m : network.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("userId").getAsString().equals(id(user))) {
                return true;
            }
        }
        return false;
    }

    private static void removeReaction(JsonObject post, JsonObject user) {
        post.getAsJsonArray("reactions").asList()
                .removeIf(r -> r.getAsJsonObject().get("userId").getAsString().equals(id(user)));
    }

    private static List<JsonObject> people(Store store, JsonObject viewer, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.all("users")) {
            if (u != viewer && test.test(u)) {
                out.add(person(store, viewer, u));
            }
        }
        return out;
    }

    private static JsonObject friendshipBetween(Store store, String from, String to) {
        for (JsonObject f : store.where("friendships", "from", from)) {
            if (f.get("to").getAsString().equals(to)) {
                return f;
            }
        }
        return null;
    }

    /** "accepted" for friends, "outcoming" / "incoming" for a request from / to the viewer, else null. */
    private static String primaryStatus(Store store, JsonObject viewer, JsonObject other) {
        JsonObject mine = friendshipBetween(store, id(viewer), id(other));
        JsonObject theirs = friendshipBetween(store, id(other), id(viewer));
        if (mine != null && mine.get("status").getAsString().equals("accepted")
                || theirs != null && theirs.get("status").getAsString().equals("accepted")) {
            return "accepted";
        }
        return mine != null ? "outcoming" : theirs != null ? "incoming" : null;
    }

    private static boolean blocks(Store store, JsonObject from, JsonObject to) {
        for (JsonObject b : store.where("blocks", "by", id(from))) {
            if (b.get("user").getAsString().equals(id(to))) {
                return true;
            }
        }
        return false;
    }

    private static boolean shares(JsonObject user) {
        JsonElement geo = user.get("geo");
        JsonElement on = user.get("nearMeAvailable");
        return geo != null && !geo.isJsonNull() && on != null && on.getAsBoolean();
    }

    /** Great-circle distance in km between two users' locations. */
    private static double km(JsonObject a, JsonObject b) {
        JsonObject p = a.getAsJsonObject("geo");
        JsonObject q = b.getAsJsonObject("geo");
        double lat1 = Math.toRadians(p.get("lat").getAsDouble());
        double lat2 = Math.toRadians(q.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLong = Math.toRadians(q.get("long").getAsDouble() - p.get("long").getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLong / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject status(String status) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        return out;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static JsonObject typed(String type, JsonObject object) {
        object.addProperty("__typename", type);
        return object;
    }

    /**
     * allEventsBySpecialCategory(first, code), as the premium-events request (119) asks it: the upcoming
     * events of the category with that code, by start date (none when no category has the code).
     */
    static JsonObject specialCategoryEvents(Op op) {
        JsonObject args = op.args("allEventsBySpecialCategory");
        JsonObject category = op.store().find("eventCategories", "code", args.get("code").getAsString());
        String now = Instant.now().toString();
        return root("allEventsBySpecialCategory", events(op, args, e -> category != null && upcoming(e, now)
                && category.get("id").equals(e.get("categoryId"))));
    }

    private Connect() {}
}
