// Stand-in for the app's GraphQL services (platform v1/v2, connect), not the real servers: each
// operation the app sends is answered by name from the store, for the signed-in user; the
// answer is then cut to the operation's selection (GraphQl). Add an operation with a line in
// TABLE (or, for a document without an operation name, in ROOT_TABLE under its root field) and,
// where no handler fits yet, a handler.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import okhttp3.mockwebserver.MockResponse;

final class Operations {

    interface Handler {
        /** The operation's root object, keyed by root field name. */
        JsonObject answer(Op op);
    }

    /** One GraphQL operation of a request. */
    static final class Op {
        final Call call;
        final GraphQl.Document document;
        final GraphQl.Operation operation;

        Op(Call call, GraphQl.Document document, GraphQl.Operation operation) {
            this.call = call;
            this.document = document;
            this.operation = operation;
        }

        Store store() {
            return call.store;
        }

        JsonObject user() {
            return call.user();
        }

        /** The arguments of the operation's root field of that name, variables filled in. */
        JsonObject args(String rootField) {
            GraphQl.Field field = document.rootFields(operation).get(rootField);
            return field == null ? new JsonObject() : document.args(field);
        }
    }

    static final Map<String, Handler> TABLE = new LinkedHashMap<>();

    static {
        TABLE.put("GetUserProfile", Operations::currentProfile);
        TABLE.put("updateCurrentProfile", Operations::updateCurrentProfile);
        TABLE.put("GetCurrentAppInfo", Operations::currentApp);
        TABLE.put("ScreenConfiguration", Operations::screenConfiguration);
        TABLE.put("QuoteOfTheDay", Operations::quoteOfTheDay);
        TABLE.put("GetOwnedUnstartedQuests", Operations::quests);
        TABLE.put("EnrolledQuests", Operations::quests);
        TABLE.put("MlQuests", Operations::recommendedQuests);
        TABLE.put("GetRecommendedMeditations", Operations::recommendedResources);
        TABLE.put("GetPushNotificationSettings", Operations::pushNotificationCategoryConfig);
        TABLE.put("UpdatePushNotificationCategoryAllowConfig", Operations::updatePushNotificationCategoryConfig);
        TABLE.put("UpdatePushNotificationCategoryTypeAllowConfig", Operations::updatePushNotificationTypeConfig);
        TABLE.put("GetPrivacyRequest", Operations::privacyRequest);
        TABLE.put("CreatePrivacyRequest", Operations::createPrivacyRequest);
        TABLE.put("CancelPrivacyRequest", Operations::cancelPrivacyRequest);
        TABLE.put("DelphiJwt", Operations::delphiJwt);
        TABLE.put("CountryPricingTier", Operations::countryByCode);
        TABLE.put("Favourites", Operations::favourites);
        TABLE.put("Favourite", Operations::favourite);
        TABLE.put("GetCategories", Operations::categoryConnection);
        TABLE.put("submitOnrampQuizWithDistinctId", Operations::submitOnrampQuizWithDistinctId);
    }

    /** Operations sent without a name, by their root field. */
    static final Map<String, Handler> ROOT_TABLE = new LinkedHashMap<>();

    static {
        ROOT_TABLE.put("categories", Operations::categoryList);
        ROOT_TABLE.put("submitOnrampQuiz", Operations::submitOnrampQuiz);
        ROOT_TABLE.put("user", Operations::userOutcomes);
        ROOT_TABLE.put("bulkRemoveFromFavourites", Operations::bulkRemoveFromFavourites);
    }

    /**
     * Answers a GraphQL request (a POST of {query, operationName, variables}, or of the bare query
     * text, as the app's Retrofit GraphQL calls send it).
     */
    static MockResponse serve(Call call) {
        boolean bare = !call.body.isBlank() && !call.body.trim().startsWith("{");
        JsonObject request = bare ? new JsonObject() : call.json();
        if (bare) {
            request.addProperty("query", call.body);
        }
        if (!request.has("query")) {
            return Call.json(400, errors("No query in the request"));
        }
        GraphQl.Document document = GraphQl.parse(request.get("query").getAsString());
        JsonElement name = request.get("operationName");
        GraphQl.Operation operation = document.operation(name == null || name.isJsonNull() ? null : name.getAsString());
        if (operation == null) {
            return Call.json(200, errors("No operation " + name + " in the document"));
        }
        Handler handler = operation.name() != null ? TABLE.get(operation.name())
                : document.rootFields(operation).size() == 1
                ? ROOT_TABLE.get(document.rootFields(operation).keySet().iterator().next()) : null;
        if (handler == null) {
            String label = operation.name() != null ? operation.name()
                    : operation.type() + " { " + String.join(" ", document.rootFields(operation).keySet()) + " }";
            System.err.println("stubs.server: no GraphQL operation " + label + " (" + call.host + call.path() + ")");
            return Call.json(200, errors("Operation not served: " + label));
        }
        JsonElement variables = request.get("variables");
        document.useVariables(operation, variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : null);
        JsonObject root = handler.answer(new Op(call, document, operation));
        JsonObject out = new JsonObject();
        out.add("data", document.project(root, operation.selections()));
        return Call.json(200, out);
    }

    static JsonObject errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject out = new JsonObject();
        out.add("errors", list);
        return out;
    }

    // Handlers

    static JsonObject currentProfile(Op op) {
        return root("currentProfile", Views.profile(op.store(), op.user()));
    }

    /** Copies the input's fields onto the user; outcomeIds become the outcomes of those ids. */
    static JsonObject updateCurrentProfile(Op op) {
        JsonObject user = op.user();
        JsonObject input = op.args("updateCurrentProfile").getAsJsonObject("input");
        for (Map.Entry<String, JsonElement> e : input.entrySet()) {
            if (e.getKey().equals("outcomeIds")) {
                JsonArray outcomes = new JsonArray();
                e.getValue().getAsJsonArray().forEach(id -> {
                    JsonObject outcome = op.store().find("outcomes", "id", id.getAsString());
                    if (outcome != null) {
                        outcomes.add(outcome);
                    }
                });
                user.add("outcomes", outcomes);
            } else {
                user.add(e.getKey(), e.getValue());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("successful", true);
        result.add("result", Views.profile(op.store(), user));
        return root("updateCurrentProfile", result);
    }

    static JsonObject currentApp(Op op) {
        return root("currentApp", op.store().all("apps").get(0));
    }

    static JsonObject screenConfiguration(Op op) {
        return root("screenConfiguration", op.store().find("screens", "screenType", "TODAY"));
    }

    /** One quote a day, in turn. */
    static JsonObject quoteOfTheDay(Op op) {
        List<JsonObject> quotes = op.store().all("quotes");
        JsonObject quote = quotes.get(LocalDate.now().getDayOfYear() % quotes.size()).deepCopy();
        quote.add("author", Views.author(op.store(), quote.get("authorId")));
        return root("quoteOfTheDay", quote);
    }

    /**
     * quests(...): the user's view of the quests that meet the arguments owned, progress
     * (available / ongoing / completed), membership, language, programBrandNames, brandIdentity,
     * sort, first and after.
     */
    static JsonObject quests(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("quests");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject quest : op.store().all("quests")) {
            JsonObject view = Views.quest(op.store(), quest, user);
            JsonObject progress = view.getAsJsonObject("userProgress");
            boolean enrolled = !progress.get("enrolledAt").isJsonNull();
            boolean completed = progress.get("completed").getAsBoolean();
            if (given(args, "owned") && args.get("owned").getAsBoolean() != view.get("owned").getAsBoolean()) {
                continue;
            }
            if (given(args, "progress")) {
                String wanted = args.get("progress").getAsString();
                boolean meets = switch (wanted) {
                    case "available" -> !enrolled;
                    case "ongoing" -> enrolled && !completed;
                    case "completed" -> completed;
                    default -> true;
                };
                if (!meets) {
                    continue;
                }
            }
            if (given(args, "membership")) {
                boolean inMembership = quest.get("inMembership").getAsBoolean();
                String wanted = args.get("membership").getAsString();
                if (wanted.equals("IN_MEMBERSHIP") && !inMembership || wanted.equals("NOT_IN_MEMBERSHIP") && inMembership) {
                    continue;
                }
            }
            if (given(args, "language") && !listHas(args.get("language"), quest.get("language").getAsString())) {
                continue;
            }
            if (given(args, "programBrandNames")
                    && !listHas(args.get("programBrandNames"), quest.get("programBrandName").getAsString())) {
                continue;
            }
            if (given(args, "brandIdentity") && !args.get("brandIdentity").getAsString()
                    .equals(quest.getAsJsonObject("brandIdentity").get("primaryIdentity").getAsString())) {
                continue;
            }
            out.add(view);
        }
        if (given(args, "sort") && args.get("sort").getAsString().equals("RECENTLY_PUBLISHED")) {
            out.sort(Comparator.comparing((JsonObject q) -> q.get("publishedAt").getAsString()).reversed());
        }
        return root("quests", Views.connection(out, args));
    }

    /** recommendedQuests: quests the user has not enrolled in, best rated first. */
    static JsonObject recommendedQuests(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("recommendedQuests");
        List<JsonObject> quests = new ArrayList<>();
        for (JsonObject quest : op.store().all("quests")) {
            JsonObject view = Views.quest(op.store(), quest, user);
            if (view.getAsJsonObject("userProgress").get("enrolledAt").isJsonNull()) {
                quests.add(view);
            }
        }
        quests.sort(Comparator.comparing((JsonObject q) -> q.get("averageRating").getAsDouble()).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject quest : quests) {
            JsonObject node = new JsonObject();
            node.add("quest", quest);
            nodes.add(node);
        }
        JsonObject out = Views.connection(nodes, args);
        out.addProperty("model", "stubs-server-rating");
        return root("recommendedQuests", out);
    }

    /**
     * recommendedResources(model): for a meditations model, the meditations the user has not
     * played yet, best rated first.
     */
    static JsonObject recommendedResources(Op op) {
        JsonObject user = op.user();
        String model = op.args("recommendedResources").get("model").getAsString();
        Set<String> played = new TreeSet<>();
        op.store().where("plays", "userId", user.get("id").getAsString())
                .forEach(p -> played.add(p.get("resourceId").getAsString()));
        List<JsonObject> meditations = new ArrayList<>();
        if (model.contains("MEDITATION")) {
            for (JsonObject meditation : op.store().all("meditations")) {
                if (!played.contains(meditation.get("id").getAsString())) {
                    meditations.add(Views.meditation(op.store(), meditation));
                }
            }
        }
        meditations.sort(Comparator.comparing((JsonObject m) -> m.get("averageRating").getAsDouble()).reversed());
        JsonArray recommendations = new JsonArray();
        for (JsonObject meditation : meditations) {
            JsonObject recommendation = new JsonObject();
            recommendation.add("durationBucket", meditation.get("durationBucket"));
            recommendation.add("outcomes", meditation.get("outcomes"));
            recommendation.add("resource", meditation);
            recommendations.add(recommendation);
        }
        JsonObject out = new JsonObject();
        out.add("recommendations", recommendations);
        return root("recommendedResources", out);
    }

    static JsonObject pushNotificationCategoryConfig(Op op) {
        JsonObject args = op.args("pushNotificationCategoryConfig");
        return root("pushNotificationCategoryConfig", Views.pushCategory(op.store(), op.user(), args.get("category").getAsString()));
    }

    /** Allows or mutes a whole category for the user; its types keep their own settings. */
    static JsonObject updatePushNotificationCategoryConfig(Op op) {
        JsonObject args = op.args("updatePushNotificationCategoryConfig");
        String category = args.get("category").getAsString();
        setMuted(op.user(), category, !args.get("allowed").getAsBoolean());
        return root("updatePushNotificationCategoryConfig", Views.pushCategory(op.store(), op.user(), category));
    }

    static JsonObject updatePushNotificationTypeConfig(Op op) {
        JsonObject args = op.args("updatePushNotificationTypeConfig");
        String type = args.get("type").getAsString();
        setMuted(op.user(), type, !args.get("allowed").getAsBoolean());
        return root("updatePushNotificationTypeConfig", Views.pushType(op.user(), type));
    }

    /** privacyRequest(type): the user's privacy request of that type, or null. */
    static JsonObject privacyRequest(Op op) {
        String type = op.args("privacyRequest").get("type").getAsString();
        return root("privacyRequest", privacyRequests(op.user()).get(type));
    }

    /**
     * createPrivacyRequest(input: {comment, reason, type}): opens a request of the type, unless
     * one is open already, which the payload's messages then say.
     */
    static JsonObject createPrivacyRequest(Op op) {
        JsonObject input = op.args("createPrivacyRequest").getAsJsonObject("input");
        String type = input.get("type").getAsString();
        JsonObject requests = privacyRequests(op.user());
        JsonElement open = requests.get(type);
        if (open != null && open.getAsJsonObject().get("open").getAsBoolean()) {
            return root("createPrivacyRequest", payload("A request of this type is already open", null));
        }
        JsonObject request = new JsonObject();
        request.addProperty("__typename", "PrivacyRequest");
        request.addProperty("type", type);
        request.addProperty("open", true);
        request.addProperty("status", "PENDING");
        request.addProperty("cancellable", true);
        request.addProperty("requestedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        request.add("comment", input.has("comment") ? input.get("comment") : JsonNull.INSTANCE);
        request.add("reason", input.has("reason") ? input.get("reason") : JsonNull.INSTANCE);
        requests.add(type, request);
        return root("createPrivacyRequest", payload(null, request));
    }

    /** cancelPrivacyRequest(type): cancels the user's open request of the type. */
    static JsonObject cancelPrivacyRequest(Op op) {
        String type = op.args("cancelPrivacyRequest").get("type").getAsString();
        JsonElement found = privacyRequests(op.user()).get(type);
        JsonObject request = found == null ? null : found.getAsJsonObject();
        if (request == null || !request.get("open").getAsBoolean() || !request.get("cancellable").getAsBoolean()) {
            return root("cancelPrivacyRequest", payload("There is no open request of this type to cancel", null));
        }
        request.addProperty("open", false);
        request.addProperty("status", "CANCELLED");
        request.addProperty("cancellable", false);
        return root("cancelPrivacyRequest", payload(null, request));
    }

    /** delphiJwt: a token for the assistant's embedded chat, signed for the user. */
    static JsonObject delphiJwt(Op op) {
        JsonObject out = new JsonObject();
        out.addProperty("token", op.call.auth.delphiToken(op.call, op.user()));
        return root("delphiJwt", out);
    }

    /** countryByCode(countryCode): the country of the ISO 3166 alpha-3 code, with its pricing tier. */
    static JsonObject countryByCode(Op op) {
        String code = op.args("countryByCode").get("countryCode").getAsString();
        return root("countryByCode", op.store().find("countries", "code", code));
    }

    /**
     * favourites(first, after, type): the user's favourites of those types, newest first, each as
     * a node with its item.
     */
    static JsonObject favourites(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("favourites");
        List<JsonObject> nodes = new ArrayList<>();
        JsonArray saved = favouritesOf(user);
        for (int i = saved.size() - 1; i >= 0; i--) {
            JsonObject item = Views.favouriteItem(op.store(), saved.get(i).getAsJsonObject(), user);
            if (item == null || given(args, "type") && !listHas(args.get("type"), item.get("type").getAsString())) {
                continue;
            }
            JsonObject node = new JsonObject();
            node.add("item", item);
            nodes.add(node);
        }
        return root("favourites", Views.connection(nodes, args));
    }

    /**
     * favourite(lesson: {id}, media: {mediaId, channelId, questId}): adds the lesson or the media
     * to the user's favourites (once); success is false when the store has no such record.
     */
    static JsonObject favourite(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("favourite");
        JsonObject saved = new JsonObject();
        if (given(args, "lesson")) {
            saved.addProperty("kind", "lesson");
            saved.add("id", args.getAsJsonObject("lesson").get("id"));
        } else if (given(args, "media")) {
            saved.addProperty("kind", "media");
            saved.add("id", args.getAsJsonObject("media").get("mediaId"));
        }
        JsonObject item = saved.has("id") ? Views.favouriteItem(op.store(), saved, user) : null;
        JsonObject out = new JsonObject();
        out.addProperty("success", item != null);
        out.add("favourite", JsonNull.INSTANCE);
        out.add("payload", JsonNull.INSTANCE);
        if (item != null) {
            JsonArray list = favouritesOf(user);
            if (!list.contains(saved)) {
                list.add(saved);
            }
            if (saved.get("kind").getAsString().equals("lesson")) {
                JsonObject payload = new JsonObject();
                payload.add("lesson", item);
                out.add("payload", payload);
            } else {
                JsonObject media = new JsonObject();
                media.add("id", saved.get("id"));
                JsonObject favourite = new JsonObject();
                favourite.add("media", media);
                out.add("favourite", favourite);
            }
        }
        return root("favourite", out);
    }

    /** categories(type) as a list: the categories of the type (all when none is given). */
    static JsonObject categoryList(Op op) {
        JsonArray out = new JsonArray();
        categories(op.store(), op.args("categories")).forEach(out::add);
        return root("categories", out);
    }

    /** categories(type, first) as a connection of the categories of the type. */
    static JsonObject categoryConnection(Op op) {
        JsonObject args = op.args("categories");
        return root("categories", Views.connection(categories(op.store(), args), args));
    }

    /**
     * submitOnrampQuiz(distinctId, outcomeIds): records the device's quiz outcomes and makes them
     * the signed-in user's outcomes; true once recorded.
     */
    static JsonObject submitOnrampQuiz(Op op) {
        JsonObject args = op.args("submitOnrampQuiz");
        recordQuiz(op, args.get("distinctId").getAsString(), args.getAsJsonArray("outcomeIds"));
        return root("submitOnrampQuiz", new JsonPrimitive(true));
    }

    /** submitOnrampQuizWithDistinctId(input: {distinctId, outcomeIds}): as submitOnrampQuiz, signed in or not. */
    static JsonObject submitOnrampQuizWithDistinctId(Op op) {
        JsonObject input = op.args("submitOnrampQuizWithDistinctId").getAsJsonObject("input");
        recordQuiz(op, input.get("distinctId").getAsString(), input.getAsJsonArray("outcomeIds"));
        JsonObject out = new JsonObject();
        out.addProperty("successful", true);
        return root("submitOnrampQuizWithDistinctId", out);
    }

    /** user { outcomes }: the signed-in user's outcomes. */
    static JsonObject userOutcomes(Op op) {
        JsonObject out = new JsonObject();
        out.add("outcomes", op.user().has("outcomes") ? op.user().get("outcomes") : new JsonArray());
        return root("user", out);
    }

    /** bulkRemoveFromFavourites(contentGids): removes those of the user's favourites; result is how many. */
    static JsonObject bulkRemoveFromFavourites(Op op) {
        JsonElement gids = op.args("bulkRemoveFromFavourites").get("contentGids");
        JsonArray saved = favouritesOf(op.user());
        JsonArray kept = new JsonArray();
        for (JsonElement e : saved) {
            JsonObject s = e.getAsJsonObject();
            String gid = (s.get("kind").getAsString().equals("media") ? "media-" : "page-") + s.get("id").getAsString();
            if (gids == null || gids.isJsonNull() || !listHas(gids, gid)) {
                kept.add(s);
            }
        }
        op.user().add("favourites", kept);
        JsonObject out = new JsonObject();
        out.addProperty("result", saved.size() - kept.size());
        return root("bulkRemoveFromFavourites", out);
    }

    // Helpers

    /** The categories of the type argument (all when none), each growth area with its outcomes. */
    private static List<JsonObject> categories(Store store, JsonObject args) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject category : store.all("categories")) {
            if (given(args, "type") && !args.get("type").getAsString().equals(category.get("type").getAsString())) {
                continue;
            }
            JsonObject view = category.deepCopy();
            for (JsonElement area : view.getAsJsonArray("growthAreas")) {
                JsonArray outcomes = new JsonArray();
                area.getAsJsonObject().getAsJsonArray("outcomeIds").forEach(id -> {
                    JsonObject outcome = store.find("outcomes", "id", id.getAsString());
                    if (outcome != null) {
                        outcomes.add(outcome);
                    }
                });
                area.getAsJsonObject().add("outcomes", outcomes);
            }
            out.add(view);
        }
        return out;
    }

    /**
     * Keeps a device's last quiz outcomes in "onrampQuizzes"; with a signed-in request they become
     * the user's outcomes too.
     */
    private static void recordQuiz(Op op, String distinctId, JsonArray outcomeIds) {
        JsonObject quiz = op.store().find("onrampQuizzes", "distinctId", distinctId);
        if (quiz == null) {
            quiz = new JsonObject();
            quiz.addProperty("distinctId", distinctId);
            op.store().add("onrampQuizzes", quiz);
        }
        quiz.add("outcomeIds", outcomeIds);
        if (op.call.auth.userOfBearer(op.call.request.getHeader("Authorization")) != null) {
            JsonArray outcomes = new JsonArray();
            outcomeIds.forEach(id -> {
                JsonObject outcome = op.store().find("outcomes", "id", id.getAsString());
                if (outcome != null) {
                    outcomes.add(outcome);
                }
            });
            op.user().add("outcomes", outcomes);
        }
    }

    /** A user's muted push categories and types are kept by name in "mutedPush". */
    private static void setMuted(JsonObject user, String name, boolean muted) {
        if (!user.has("mutedPush")) {
            user.add("mutedPush", new JsonArray());
        }
        JsonArray list = user.getAsJsonArray("mutedPush");
        list.remove(new JsonPrimitive(name));
        if (muted) {
            list.add(name);
        }
    }

    /** The user's favourites, kept on the user as {kind: "lesson" | "media", id} in the order added. */
    private static JsonArray favouritesOf(JsonObject user) {
        if (!user.has("favourites") || !user.get("favourites").isJsonArray()) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    /** The user's privacy requests by type, kept on the user. */
    private static JsonObject privacyRequests(JsonObject user) {
        if (!user.has("privacyRequests") || !user.get("privacyRequests").isJsonObject()) {
            user.add("privacyRequests", new JsonObject());
        }
        return user.getAsJsonObject("privacyRequests");
    }

    /** A mutation payload of messages and result: one message, or the result without messages. */
    private static JsonObject payload(String message, JsonObject result) {
        JsonArray messages = new JsonArray();
        if (message != null) {
            JsonObject m = new JsonObject();
            m.addProperty("message", message);
            messages.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("messages", messages);
        out.add("result", result == null ? JsonNull.INSTANCE : result);
        return out;
    }

    private static JsonObject root(String field, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(field, value == null ? JsonNull.INSTANCE : value);
        return out;
    }

    private static boolean given(JsonObject args, String name) {
        return args.has(name) && !args.get(name).isJsonNull();
    }

    private static boolean listHas(JsonElement list, String value) {
        if (!list.isJsonArray()) {
            return list.getAsString().equals(value);
        }
        return list.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    /** The user's view of store records, with the fields the server works out. */
    static final class Views {

        /** A push category with the user's settings for it and for each of its types. */
        static JsonObject pushCategory(Store store, JsonObject user, String category) {
            JsonObject out = new JsonObject();
            out.addProperty("__typename", "PushNotificationCategoryConfig");
            out.addProperty("category", category);
            out.addProperty("allowed", !muted(user, category));
            JsonArray types = new JsonArray();
            JsonObject record = store.find("pushNotificationCategories", "category", category);
            if (record != null) {
                record.getAsJsonArray("types").forEach(t -> types.add(pushType(user, t.getAsString())));
            }
            out.add("types", types);
            return out;
        }

        static JsonObject pushType(JsonObject user, String type) {
            JsonObject out = new JsonObject();
            out.addProperty("__typename", "PushNotificationTypeConfig");
            out.addProperty("type", type);
            out.addProperty("allowed", !muted(user, type));
            return out;
        }

        static boolean muted(JsonObject user, String name) {
            return user.has("mutedPush") && listHas(user.get("mutedPush"), name);
        }

        static JsonObject profile(Store store, JsonObject user) {
            JsonObject out = user.deepCopy();
            out.remove("password");
            out.addProperty("__typename", "Profile");
            JsonObject level = store.find("levels", "level", user.get("level").getAsString());
            JsonObject userLevel = new JsonObject();
            userLevel.add("level", user.get("level"));
            userLevel.add("name", level == null ? JsonNull.INSTANCE : level.get("name"));
            userLevel.add("bundles", user.get("bundles"));
            userLevel.add("webinarDropdownEligible", level == null ? new JsonPrimitive(false) : level.get("webinarDropdownEligible"));
            out.add("userLevel", userLevel);
            return out;
        }

        /** The product ids the user's level and bundles give. */
        static JsonArray products(Store store, JsonObject user) {
            Set<String> products = new LinkedHashSet<>();
            JsonObject level = store.find("levels", "level", user.get("level").getAsString());
            if (level != null) {
                level.getAsJsonArray("products").forEach(p -> products.add(p.getAsString()));
            }
            user.getAsJsonArray("bundles").forEach(name -> {
                JsonObject bundle = store.find("bundles", "name", name.getAsString());
                if (bundle != null) {
                    bundle.getAsJsonArray("products").forEach(p -> products.add(p.getAsString()));
                }
            });
            JsonArray out = new JsonArray();
            products.forEach(out::add);
            return out;
        }

        /** A quest is owned when it is free or one of its bundles is the user's. */
        static boolean owns(JsonObject quest, JsonObject user) {
            if (quest.get("free").getAsBoolean()) {
                return true;
            }
            for (JsonElement bundle : quest.getAsJsonArray("bundles")) {
                if (user.getAsJsonArray("bundles").contains(bundle)) {
                    return true;
                }
            }
            return false;
        }

        static JsonObject quest(Store store, JsonObject quest, JsonObject user) {
            JsonObject out = quest.deepCopy();
            out.addProperty("__typename", "Quest");
            JsonArray authors = new JsonArray();
            quest.getAsJsonArray("authorIds").forEach(id -> authors.add(author(store, id)));
            out.add("authors", authors);
            out.addProperty("owned", owns(quest, user));

            JsonArray lessons = quest.getAsJsonArray("lessons");
            Set<String> days = new TreeSet<>();
            JsonArray meditationLessons = new JsonArray();
            lessons.forEach(l -> {
                days.add(l.getAsJsonObject().get("day").getAsString());
                if (l.getAsJsonObject().get("type").getAsString().equals("MEDITATION")) {
                    JsonObject ref = new JsonObject();
                    ref.add("id", l.getAsJsonObject().get("id"));
                    meditationLessons.add(ref);
                }
            });
            out.addProperty("lessonsCount", lessons.size());
            out.addProperty("daysCount", days.size());
            out.add("questResources", meditationLessons);
            out.addProperty("enrollmentsCount", quest.get("enrollmentsCount").getAsInt()
                    + store.where("enrollments", "questId", quest.get("id").getAsString()).size());

            JsonObject enrollment = null;
            for (JsonObject e : store.where("enrollments", "userId", user.get("id").getAsString())) {
                if (e.get("questId").getAsString().equals(quest.get("id").getAsString())) {
                    enrollment = e;
                }
            }
            Set<String> done = new TreeSet<>();
            if (enrollment != null) {
                enrollment.getAsJsonArray("completedLessonIds").forEach(id -> done.add(id.getAsString()));
            }
            JsonObject resumePage = null;
            Set<String> daysDone = new TreeSet<>(days);
            for (JsonElement l : lessons) {
                JsonObject lesson = l.getAsJsonObject();
                if (!done.contains(lesson.get("id").getAsString())) {
                    daysDone.remove(lesson.get("day").getAsString());
                    if (resumePage == null) {
                        resumePage = lesson;
                    }
                }
            }
            JsonObject progress = new JsonObject();
            progress.addProperty("completed", enrollment != null && resumePage == null);
            progress.add("enrolledAt", enrollment == null ? JsonNull.INSTANCE : enrollment.get("enrolledAt"));
            progress.addProperty("totalDays", days.size());
            progress.addProperty("totalLessons", lessons.size());
            progress.addProperty("totalDaysCompleted", daysDone.size());
            progress.addProperty("totalLessonsCompleted", done.size());
            progress.add("resumePage", resumePage == null ? JsonNull.INSTANCE : resumePage);
            out.add("userProgress", progress);
            return out;
        }

        static JsonObject meditation(Store store, JsonObject meditation) {
            JsonObject out = meditation.deepCopy();
            out.add("author", author(store, meditation.get("authorId")));
            return out;
        }

        /**
         * A saved favourite as an item: a media is a meditation (available when free, locked
         * otherwise), a lesson is a quest page (locked when the quest is not owned, unenrolled
         * until the user enrols); null when the store has no such record.
         */
        static JsonObject favouriteItem(Store store, JsonObject saved, JsonObject user) {
            String id = saved.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("__typename", "FavouriteItem");
            item.add("publishedAt", JsonNull.INSTANCE);
            JsonArray tags = new JsonArray();
            if (saved.get("kind").getAsString().equals("media")) {
                JsonObject meditation = store.find("meditations", "id", id);
                if (meditation == null) {
                    return null;
                }
                item.addProperty("gid", "media-" + id);
                item.addProperty("slug", id);
                item.addProperty("type", "MEDITATION");
                item.add("title", meditation.get("title"));
                item.add("subtitle", meditation.get("description"));
                item.addProperty("availability", meditation.get("free").getAsBoolean() ? "AVAILABLE" : "LOCKED");
                item.add("owner", owner(meditation.get("authorId")));
                meditation.getAsJsonArray("outcomes").forEach(name -> {
                    JsonObject tag = new JsonObject();
                    tag.add("name", name);
                    tags.add(tag);
                });
                JsonObject value = new JsonObject();
                value.addProperty("id", id);
                value.add("score", meditation.get("averageRating"));
                value.add("label", meditation.get("subtype"));
                JsonObject resource = new JsonObject();
                resource.add("value", value);
                item.add("resource", resource);
                item.add("tags", tags);
                return item;
            }
            for (JsonObject quest : store.all("quests")) {
                for (JsonElement l : quest.getAsJsonArray("lessons")) {
                    JsonObject lesson = l.getAsJsonObject();
                    if (!lesson.get("id").getAsString().equals(id)) {
                        continue;
                    }
                    boolean enrolled = false;
                    for (JsonObject e : store.where("enrollments", "userId", user.get("id").getAsString())) {
                        enrolled |= e.get("questId").getAsString().equals(quest.get("id").getAsString());
                    }
                    item.addProperty("gid", "page-" + id);
                    item.add("slug", quest.get("slug"));
                    item.addProperty("type", "LESSON");
                    item.add("title", lesson.get("name"));
                    item.add("subtitle", quest.get("name"));
                    item.addProperty("availability", !owns(quest, user) ? "LOCKED" : enrolled ? "AVAILABLE" : "UNENROLLED");
                    JsonArray authorIds = quest.getAsJsonArray("authorIds");
                    item.add("owner", owner(authorIds.isEmpty() ? null : authorIds.get(0)));
                    item.add("resource", JsonNull.INSTANCE);
                    item.add("tags", tags);
                    return item;
                }
            }
            return null;
        }

        private static JsonObject owner(JsonElement id) {
            JsonObject owner = new JsonObject();
            owner.add("id", id == null ? JsonNull.INSTANCE : id);
            return owner;
        }

        static JsonElement author(Store store, JsonElement id) {
            JsonObject author = id == null || id.isJsonNull() ? null : store.find("authors", "id", id.getAsString());
            return author == null ? JsonNull.INSTANCE : author;
        }

        /** A Relay connection of nodes from the arguments first and after (a cursor is an index). */
        static JsonObject connection(List<JsonObject> nodes, JsonObject args) {
            int start = given(args, "after") ? Integer.parseInt(args.get("after").getAsString()) + 1 : 0;
            int end = given(args, "first") ? Math.min(nodes.size(), start + args.get("first").getAsInt()) : nodes.size();
            start = Math.min(start, end);
            JsonArray edges = new JsonArray();
            for (int i = start; i < end; i++) {
                JsonObject edge = new JsonObject();
                edge.addProperty("cursor", String.valueOf(i));
                edge.add("node", nodes.get(i));
                edges.add(edge);
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("__typename", "PageInfo");
            pageInfo.add("startCursor", start < end ? new JsonPrimitive(String.valueOf(start)) : JsonNull.INSTANCE);
            pageInfo.add("endCursor", start < end ? new JsonPrimitive(String.valueOf(end - 1)) : JsonNull.INSTANCE);
            pageInfo.addProperty("hasNextPage", end < nodes.size());
            pageInfo.addProperty("hasPreviousPage", start > 0);
            JsonObject out = new JsonObject();
            out.add("edges", edges);
            out.add("pageInfo", pageInfo);
            out.addProperty("totalCount", nodes.size());
            return out;
        }

        private Views() {}
    }

    private Operations() {}
}
