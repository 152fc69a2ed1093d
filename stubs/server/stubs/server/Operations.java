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

    /** Progress: growth, achievements and past streaks. */
    static {
        TABLE.put("GrowthProgress", Operations::currentGrowthProgress);
        TABLE.put("CurrentAchievements", Operations::currentAchievements);
        TABLE.put("PastStreaksReport", Operations::pastStreaksReport);
    }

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
        TABLE.put("GetCategories", Operations::categoryConnection);
        TABLE.put("submitOnrampQuizWithDistinctId", Operations::submitOnrampQuizWithDistinctId);
    }

    /** Operations sent without a name, by their root field. */
    static final Map<String, Handler> ROOT_TABLE = new LinkedHashMap<>();

    static {
        ROOT_TABLE.put("categories", Operations::categoryList);
        ROOT_TABLE.put("submitOnrampQuiz", Operations::submitOnrampQuiz);
        ROOT_TABLE.put("user", Operations::userOutcomes);
    }

    /** Answers a GraphQL request (a POST of {query, operationName, variables}). */
    static MockResponse serve(Call call) {
        JsonObject request = call.json();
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
    /**
     * currentGrowthProgress(streakType): the user's counts from the store (lessons completed in
     * enrollments, meditations played, quests with every lesson completed, minutes of meditation
     * played), unlocked achievements, the share of each category's meditations played and the
     * current streak of days with a play.
     */
    static JsonObject currentGrowthProgress(Op op) {
        Progress progress = new Progress(op.store(), op.user());
        JsonObject out = new JsonObject();
        out.addProperty("achievementsEarned", progress.unlocked().size());
        out.addProperty("lessonsCompleted", progress.lessonsCompleted);
        out.addProperty("meditationsCompleted", progress.meditationsPlayed.size());
        out.addProperty("questsCompleted", progress.questsCompleted);
        out.addProperty("timeSpentMeditating", progress.secondsMeditating / 60);
        JsonArray latest = new JsonArray();
        progress.unlocked().forEach(a -> latest.add(progress.achievement(a, true)));
        out.add("latestAchievements", latest);
        JsonArray categories = new JsonArray();
        for (JsonObject category : op.store().all("categories")) {
            JsonObject entry = new JsonObject();
            entry.add("category", category);
            entry.addProperty("progress", progress.categoryShare(category));
            categories.add(entry);
        }
        out.add("progressInCategories", categories);
        out.add("currentStreak", progress.currentStreak());
        return root("currentGrowthProgress", out);
    }

    /** currentAchievements: the seed's achievements, locked or unlocked for the user, by group. */
    static JsonObject currentAchievements(Op op) {
        Progress progress = new Progress(op.store(), op.user());
        JsonObject out = new JsonObject();
        for (String group : List.of("questsAndMeditations", "streaks")) {
            JsonArray locked = new JsonArray();
            JsonArray unlocked = new JsonArray();
            for (JsonObject achievement : op.store().where("achievements", "group", group)) {
                boolean isUnlocked = progress.isUnlocked(achievement);
                (isUnlocked ? unlocked : locked).add(progress.achievement(achievement, isUnlocked));
            }
            JsonObject category = new JsonObject();
            category.add("locked", locked);
            category.add("unlocked", unlocked);
            out.add(group, category);
        }
        JsonArray latest = new JsonArray();
        JsonElement limit = op.args("currentAchievements").get("limit");
        List<JsonObject> unlocked = progress.unlocked();
        unlocked.stream().limit(limit == null || limit.isJsonNull() ? unlocked.size() : limit.getAsInt())
                .forEach(a -> latest.add(progress.achievement(a, true)));
        out.add("latest", latest);
        return root("currentAchievements", out);
    }

    /**
     * pastStreaksReport(streakType, since): from the first day of last month (the one since value
     * served) to today, the days with a play and the runs of consecutive such days.
     */
    static JsonObject pastStreaksReport(Op op) {
        JsonObject args = op.args("pastStreaksReport");
        Progress progress = new Progress(op.store(), op.user());
        LocalDate end = LocalDate.now();
        LocalDate start = end.minusMonths(1).withDayOfMonth(1);
        JsonObject out = new JsonObject();
        out.addProperty("startDate", start.toString());
        out.addProperty("endDate", end.toString());
        out.addProperty("totalDaysLearned", progress.days.subSet(start, true, end, true).size());
        JsonArray streaks = new JsonArray();
        for (LocalDate[] run : progress.runs()) {
            if (run[1].isBefore(start) || run[0].isAfter(end)) {
                continue;
            }
            JsonObject streak = new JsonObject();
            streak.addProperty("startDate", run[0].toString());
            streak.addProperty("endDate", run[1].toString());
            streak.addProperty("length", ChronoUnit.DAYS.between(run[0], run[1]) + 1);
            streak.add("streakType", args.get("streakType"));
            streaks.add(streak);
        }
        out.add("historicalStreaks", streaks);
        return root("pastStreaksReport", out);
    }

    /** What the store holds of one user's learning: plays, enrollments, and what follows from them. */
    static final class Progress {
        final Store store;
        final TreeSet<LocalDate> days = new TreeSet<>();
        final Set<String> meditationsPlayed = new LinkedHashSet<>();
        long secondsMeditating;
        int lessonsCompleted;
        int questsCompleted;
        Instant lastActivity;

        Progress(Store store, JsonObject user) {
            this.store = store;
            String userId = user.get("id").getAsString();
            for (JsonObject play : store.where("plays", "userId", userId)) {
                Instant at = Instant.parse(play.get("playedAt").getAsString());
                days.add(LocalDate.ofInstant(at, java.time.ZoneOffset.UTC));
                noteActivity(at);
                JsonObject meditation = store.find("meditations", "id", play.get("resourceId").getAsString());
                if (meditation != null) {
                    meditationsPlayed.add(meditation.get("id").getAsString());
                    secondsMeditating += meditation.get("totalDuration").getAsLong();
                }
            }
            for (JsonObject enrollment : store.where("enrollments", "userId", userId)) {
                noteActivity(Instant.parse(enrollment.get("enrolledAt").getAsString()));
                JsonArray completed = enrollment.getAsJsonArray("completedLessonIds");
                lessonsCompleted += completed.size();
                JsonObject quest = store.find("quests", "id", enrollment.get("questId").getAsString());
                if (quest != null && completed.size() > 0 && completed.size() >= quest.getAsJsonArray("lessons").size()) {
                    questsCompleted++;
                }
            }
        }

        private void noteActivity(Instant at) {
            if (lastActivity == null || at.isAfter(lastActivity)) {
                lastActivity = at;
            }
        }

        /** Runs of consecutive days with a play, as [first, last], oldest first. */
        List<LocalDate[]> runs() {
            List<LocalDate[]> out = new ArrayList<>();
            for (LocalDate day : days) {
                LocalDate[] last = out.isEmpty() ? null : out.get(out.size() - 1);
                if (last != null && last[1].plusDays(1).equals(day)) {
                    last[1] = day;
                } else {
                    out.add(new LocalDate[] {day, day});
                }
            }
            return out;
        }

        private static int length(LocalDate[] run) {
            return (int) ChronoUnit.DAYS.between(run[0], run[1]) + 1;
        }

        int longestStreak() {
            return runs().stream().mapToInt(Progress::length).max().orElse(0);
        }

        /** The run that ends today or yesterday, else 0. */
        int currentStreakLength() {
            List<LocalDate[]> runs = runs();
            if (runs.isEmpty()) {
                return 0;
            }
            LocalDate[] last = runs.get(runs.size() - 1);
            return last[1].isBefore(LocalDate.now().minusDays(1)) ? 0 : length(last);
        }

        int metric(String name) {
            return switch (name) {
                case "lessonsCompleted" -> lessonsCompleted;
                case "meditationsCompleted" -> meditationsPlayed.size();
                case "questsCompleted" -> questsCompleted;
                case "longestStreak" -> longestStreak();
                default -> 0;
            };
        }

        boolean isUnlocked(JsonObject achievement) {
            return metric(achievement.get("metric").getAsString()) >= achievement.get("threshold").getAsInt();
        }

        List<JsonObject> unlocked() {
            List<JsonObject> out = new ArrayList<>();
            store.all("achievements").forEach(a -> {
                if (isUnlocked(a)) {
                    out.add(a);
                }
            });
            return out;
        }

        /** An achievement as the user sees it; an unlocked one dates from the user's latest activity. */
        JsonObject achievement(JsonObject achievement, boolean unlocked) {
            JsonObject out = new JsonObject();
            out.addProperty("__typename", unlocked ? "UnlockedAchievementBadge" : "LockedAchievementBadge");
            out.add("name", achievement.get("name"));
            out.add("hint", achievement.get("hint"));
            out.add("description", achievement.get("description"));
            out.addProperty("status", unlocked ? "UNLOCKED" : "LOCKED");
            out.add("unlockedAt", unlocked && lastActivity != null ? new JsonPrimitive(lastActivity.toString()) : JsonNull.INSTANCE);
            out.add("unlockedStaticImage", achievement.get("staticImage"));
            out.add("lockedStaticImage", achievement.get("lockedStaticImage"));
            out.add("interactiveAssets", achievement.has("interactiveAssets") ? achievement.get("interactiveAssets") : JsonNull.INSTANCE);
            return out;
        }

        /** The share of the category's meditations (by their growth areas' outcomes) the user played. */
        double categoryShare(JsonObject category) {
            Set<String> outcomeNames = new TreeSet<>();
            for (JsonElement area : category.getAsJsonArray("growthAreas")) {
                for (JsonElement id : area.getAsJsonObject().getAsJsonArray("outcomeIds")) {
                    JsonObject outcome = store.find("outcomes", "id", id.getAsString());
                    if (outcome != null) {
                        outcomeNames.add(outcome.get("name").getAsString());
                    }
                }
            }
            int total = 0;
            int played = 0;
            for (JsonObject meditation : store.all("meditations")) {
                boolean inCategory = false;
                for (JsonElement outcome : meditation.getAsJsonArray("outcomes")) {
                    inCategory |= outcomeNames.contains(outcome.getAsString());
                }
                if (inCategory) {
                    total++;
                    if (meditationsPlayed.contains(meditation.get("id").getAsString())) {
                        played++;
                    }
                }
            }
            return total == 0 ? 0.0 : (double) played / total;
        }

        /** The seed's streak badge with the highest minLength not above the length. */
        JsonObject badge(int length) {
            JsonObject best = null;
            for (JsonObject badge : store.all("streakBadges")) {
                if (badge.get("minLength").getAsInt() <= length
                        && (best == null || badge.get("minLength").getAsInt() > best.get("minLength").getAsInt())) {
                    best = badge;
                }
            }
            return best;
        }

        /** The current streak, the longest one, and this week's days (Monday first). */
        JsonObject currentStreak() {
            int length = currentStreakLength();
            JsonObject out = new JsonObject();
            out.add("badge", badge(length));
            out.addProperty("length", length);
            JsonObject longest = new JsonObject();
            longest.addProperty("length", longestStreak());
            longest.add("badge", badge(longestStreak()));
            out.add("longestStreak", longest);
            out.add("state", length > 0 && length % 7 == 0 ? new JsonPrimitive("WEEKLY_MILESTONE_ACHIEVED") : JsonNull.INSTANCE);
            JsonArray week = new JsonArray();
            LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day.toString());
                entry.add("state", JsonNull.INSTANCE);
                entry.add("badge", badge(days.contains(day) ? 1 : 0));
                week.add(entry);
            }
            out.add("calendarWeek", week);
            return out;
        }
    }
}
