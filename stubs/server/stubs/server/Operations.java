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
import java.util.HashMap;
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
        TABLE.put("CurrentPathways", Operations::currentPathways);
        TABLE.put("CurrentPathwayQuests", Operations::currentPathways);
        TABLE.put("Pathway", Operations::pathway);
        TABLE.put("Pathways", Operations::pathways);
        TABLE.put("Offerings", Operations::offerings);
        TABLE.put("GetPathwayQuests", Operations::quests);
    }

    static {
        TABLE.put("GrowthProgress", Operations::currentGrowthProgress);
        TABLE.put("CurrentAchievements", Operations::currentAchievements);
        TABLE.put("PastStreaksReport", Operations::pastStreaksReport);
    }

    /** Meditations: one by id, rating one, and the user's recently played ones. */
    static {
        TABLE.put("GetResourceById", Operations::resource);
        TABLE.put("RateResource", Operations::rateResource);
        TABLE.put("QuestMeditations", Operations::recentMeditations);
        TABLE.put("RecentMedia", Operations::recentMedia);
    }

    static {
        TABLE.put("GetCurrentAppInfo", Operations::currentApp);
        TABLE.put("ScreenConfiguration", Operations::screenConfiguration);
        TABLE.put("QuoteOfTheDay", Operations::quoteOfTheDay);
        TABLE.put("GetOwnedUnstartedQuests", Operations::quests);
        TABLE.put("EnrolledQuests", Operations::quests);
        TABLE.put("MlQuests", Operations::recommendedQuests);
        TABLE.put("CompletedQuests", Operations::quests);
        TABLE.put("GetAllMasteries", Operations::quests);
        TABLE.put("GetCompletedMasteries", Operations::quests);
        TABLE.put("GetOngoingMasteries", Operations::quests);
        TABLE.put("GetComingSoonQuests", Operations::quests);
        TABLE.put("GetNewlyReleasedQuests", Operations::quests);
        TABLE.put("GetQuestsByCategory", Operations::quests);
        TABLE.put("RecommendedQuestsByCountry", Operations::recommendedQuestsByCountry);
        TABLE.put("RecommendedQuestsGlobally", Operations::recommendedQuestsGloballyWithFunnel);
        TABLE.put("GetPushNotificationSettings", Operations::pushNotificationCategoryConfig);
        TABLE.put("UpdatePushNotificationCategoryAllowConfig", Operations::updatePushNotificationCategoryConfig);
        TABLE.put("UpdatePushNotificationCategoryTypeAllowConfig", Operations::updatePushNotificationTypeConfig);
        TABLE.put("GetPrivacyRequest", Operations::privacyRequest);
        TABLE.put("CreatePrivacyRequest", Operations::createPrivacyRequest);
        TABLE.put("CancelPrivacyRequest", Operations::cancelPrivacyRequest);
        TABLE.put("DelphiJwt", Operations::delphiJwt);
        TABLE.put("CountryPricingTier", Operations::countryByCode);
        TABLE.put("getCountries", Operations::countries);
        TABLE.put("Favourites", Operations::favourites);
        TABLE.put("Favourite", Operations::favourite);
        TABLE.put("addToFavourites", Operations::addToFavourites);
        TABLE.put("GetEveChatResponse", Operations::eveChat);
        TABLE.put("GetAllThreads", Operations::eveThreads);
        TABLE.put("GetThreadByID", Operations::eveThread);
        TABLE.put("GetThreadConversations", Operations::eveMessages);
        TABLE.put("RenameThreadById", Operations::renameEveThread);
        TABLE.put("DeleteThread", Operations::deleteEveThread);
        TABLE.put("DeleteAllThreads", Operations::deleteEveThreads);
        TABLE.put("UpdateEveMessageFeedbackScore", Operations::eveFeedback);
        TABLE.put("GetEvePersonalizedPrompts", Operations::evePersonalizedPrompts);
        TABLE.put("GetEveRecommendations", Operations::eveRecommendations);
        TABLE.put("GetEveRecommendationGroups", Operations::eveRecommendationGroups);
        TABLE.put("EvePostConsumptionNudge", Operations::evePostConsumptionNudge);
        TABLE.put("GetEveMemories", Operations::eveMemories);
        TABLE.put("DeleteEveMemorySegment", Operations::deleteEveMemory);
        TABLE.put("DeleteAllEveMemories", Operations::deleteEveMemories);
        TABLE.put("SendEveLearningAssistantMessage", op -> assistantReply(op, "sendEveLearningAssistantMessage"));
        TABLE.put("SendEveLearningAssistantLessonMessage", op -> assistantReply(op, "sendEveLearningAssistantLessonMessage"));
        TABLE.put("EveLearningAssistantThreads", Operations::assistantThreads);
        TABLE.put("EveLearningAssistantThread", Operations::assistantThread);
        TABLE.put("EveLearningAssistantThreadMessages", Operations::assistantThreadMessages);
        TABLE.put("EveLearningAssistantProgramMessages", Operations::assistantProgramMessages);
        TABLE.put("RenameEveLearningAssistantThread", Operations::renameAssistantThread);
        TABLE.put("DeleteEveLearningAssistantThreadById", Operations::deleteAssistantThread);
        TABLE.put("DeleteAllEveLearningAssistantThreads", Operations::deleteAssistantThreads);
        TABLE.put("ClearEveLearningAssistantChatHistory", Operations::clearAssistantHistory);
        TABLE.put("UpdateEveLearningAssistantFeedback", Operations::assistantFeedback);
        TABLE.put("EveLearningAssistantQuizQuestions", Operations::assistantQuiz);
        TABLE.put("EveLearningAssistantQuizResult", Operations::assistantQuizResult);
        TABLE.put("SubmitEveLearningAssistantQuizAnswers", Operations::submitAssistantQuiz);
        TABLE.put("ReportUser", Operations::reportUser);
        TABLE.put("UserIsReported", Operations::userIsReported);
        TABLE.put("BlockUser", op -> blockAction(op, "blockUser"));
        TABLE.put("UnblockUser", op -> blockAction(op, "unblockUser"));
        TABLE.put("BlockedUsers", Operations::blockedUsers);
        TABLE.put("GetUserProfile", op -> root("currentProfile", Views.profile(op.store(), op.user())));
    }

    /** The connect service's community operations. */
    static {
        Connect.register(TABLE);
    }

    /** Meditation targets: presets and the user's targets. */
    static {
        Targets.register(TABLE);
    }

    /** Operations sent without a name, by their root field. */
    static final Map<String, Handler> ROOT_TABLE = new LinkedHashMap<>();

    static {
        ROOT_TABLE.put("categories", Operations::categoryList);
        ROOT_TABLE.put("submitOnrampQuiz", Operations::submitOnrampQuiz);
        ROOT_TABLE.put("user", Operations::userOutcomes);
        ROOT_TABLE.put("bulkRemoveFromFavourites", Operations::bulkRemoveFromFavourites);
        ROOT_TABLE.put("updateProfile", Operations::updateProfile);
        ROOT_TABLE.put("addMvDevice", Operations::addMvDevice);
        ROOT_TABLE.put("registerDevice", Operations::registerDevice);
        ROOT_TABLE.put("profile", Operations::profile);
        ROOT_TABLE.put("primary", Connect::friends);
        ROOT_TABLE.put("streamChatAuthToken", Operations::streamChatAuthToken);
    }

    /** Series: channels (of a language) with their series and latest media, one channel, one series, media lists. */
    static {
        ROOT_TABLE.put("channels", Operations::channels);
        ROOT_TABLE.put("channel", Operations::channel);
        ROOT_TABLE.put("series", Operations::seriesById);
        ROOT_TABLE.put("mediaList", Operations::mediaList);
        ROOT_TABLE.put("media", Operations::media);
    }

    /** Standalone courses: one course with its lessons and materials, and the number of courses. */
    static {
        ROOT_TABLE.put("resource", Operations::course);
        TABLE.put("GetCoursesCount", Operations::coursesCount);
    }

    /**
     * resource(id): the course with its author, its lessons and materials (under the names the
     * document gives them) and the user's current lesson; null when the store has no such course.
     */
    static JsonObject course(Op op) {
        JsonObject course = op.store().find("courses", "id", op.args("resource").get("id").getAsString());
        if (course == null) {
            return root("resource", null);
        }
        JsonObject out = course.deepCopy();
        out.add("author", Views.author(op.store(), course.get("authorId")));
        JsonObject progress = new JsonObject();
        JsonObject user = op.user();
        JsonElement current = user != null && user.has("currentLessons") ? user.getAsJsonObject("currentLessons").get(course.get("id").getAsString()) : null;
        if (current == null) {
            progress.add("currentLesson", JsonNull.INSTANCE);
        } else {
            JsonObject lesson = new JsonObject();
            lesson.add("id", current);
            progress.add("currentLesson", lesson);
        }
        out.add("userProgress", progress);
        return root("resource", out);
    }

    /** GetCoursesCount: resources { totalCount } over the store's courses. */
    static JsonObject coursesCount(Op op) {
        JsonObject out = new JsonObject();
        out.addProperty("totalCount", op.store().all("courses").size());
        return root("resources", out);
    }

    /**
     * Answers a GraphQL request (a POST of {query, operationName, variables}, or of the bare query
     * text, as the app's Retrofit GraphQL calls send it).
     */
    static MockResponse serve(Call call) {
        Map<String, Call.Part> parts = call.parts();
        boolean bare = parts == null && !call.body.isBlank() && !call.body.trim().startsWith("{");
        JsonObject request = parts != null ? Call.form(parts) : bare ? new JsonObject() : call.json();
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
        call.operation = operation.name();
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
        if (variables != null && variables.isJsonPrimitive()) {
            // The app's GraphqlApiClient posts its operations' variables as JSON text.
            variables = com.google.gson.JsonParser.parseString(variables.getAsString());
        }
        document.useVariables(operation, variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : null);
        JsonObject root;
        try {
            root = handler.answer(new Op(call, document, operation));
        } catch (Refused e) {
            return Call.json(200, errors(e.getMessage()));
        }
        JsonObject out = new JsonObject();
        out.add("data", document.project(root, operation.selections()));
        return Call.json(200, out);
    }

    /** Thrown by a handler that refuses the operation: the answer is that error, with no data. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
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

    /** profile (the platform v1 document sent without a name): the signed-in user's profile. */
    static JsonObject profile(Op op) {
        return root("profile", Views.profile(op.store(), op.user()));
    }

    /** streamChatAuthToken: the signed-in user's token for the chat service. */
    static JsonObject streamChatAuthToken(Op op) {
        return root("streamChatAuthToken", new JsonPrimitive(op.call.auth.chatToken(op.user())));
    }

    /** updateProfile(field: value, ...): the profile mutation sent without a name; copies each argument onto the user. */
    static JsonObject updateProfile(Op op) {
        JsonObject user = op.user();
        for (Map.Entry<String, JsonElement> e : op.args("updateProfile").entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        return root("updateProfile", Views.profile(op.store(), user));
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
            JsonObject view = releases(op, Views.quest(op.store(), quest, user));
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
            if (given(args, "pathway") && !Pathways.hasQuest(op.store().find("pathways", "id",
                    args.get("pathway").getAsString()), quest)) {
                continue;
            }
            if (given(args, "brandIdentity") && !args.get("brandIdentity").getAsString()
                    .equals(quest.getAsJsonObject("brandIdentity").get("primaryIdentity").getAsString())) {
                continue;
            }
            if (given(args, "upcoming") && args.get("upcoming").getAsString().equals("UPCOMING") != upcoming(quest)) {
                continue;
            }
            if (given(args, "category") && (!quest.has("categoryIds")
                    || !listHas(quest.get("categoryIds"), args.get("category").getAsString()))) {
                continue;
            }
            out.add(view);
        }
        if (given(args, "sort") && args.get("sort").getAsString().equals("RECENTLY_PUBLISHED")) {
            out.sort(Comparator.comparing((JsonObject q) -> q.get("publishedAt").getAsString()).reversed());
        }
        if (given(args, "sort") && args.get("sort").getAsString().equals("MOST_ENROLLED")) {
            out.sort(Comparator.comparing((JsonObject q) -> q.get("enrollmentsCount").getAsInt()).reversed());
        }
        if (given(args, "sort") && args.get("sort").getAsString().equals("HIGHEST_RATED")) {
            out.sort(Comparator.comparing((JsonObject q) -> q.get("averageRating").getAsDouble()).reversed());
        }
        return root("quests", Views.connection(out, args));
    }

    /** A quest is upcoming until its publishedAt has passed. */
    private static boolean upcoming(JsonObject quest) {
        return Instant.parse(quest.get("publishedAt").getAsString()).isAfter(Instant.now());
    }

    /** The published quests the user has not enrolled in, most enrolled first, as `node { quest }` nodes. */
    private static List<JsonObject> unenrolledByEnrollments(Op op) {
        JsonObject user = op.user();
        List<JsonObject> quests = new ArrayList<>();
        for (JsonObject quest : op.store().all("quests")) {
            JsonObject view = Views.quest(op.store(), quest, user);
            if (view.getAsJsonObject("userProgress").get("enrolledAt").isJsonNull() && !upcoming(quest)) {
                quests.add(view);
            }
        }
        quests.sort(Comparator.comparing((JsonObject q) -> q.get("enrollmentsCount").getAsInt()).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject quest : quests) {
            JsonObject node = new JsonObject();
            node.add("quest", quest);
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * recommendedQuestsByCountry(first, countryId): the quests the user has not enrolled in, most
     * enrolled first. The store keeps no enrolments per country, so countryId does not narrow them.
     */
    static JsonObject recommendedQuestsByCountry(Op op) {
        return root("recommendedQuestsByCountry", Views.connection(unenrolledByEnrollments(op), op.args("recommendedQuestsByCountry")));
    }

    /**
     * recommendedQuestsGloballyWithFunnel(first): the quests the user has not enrolled in, most
     * enrolled first; withFunnelData is true once the user has outcomes (from the onramp quiz).
     */
    static JsonObject recommendedQuestsGloballyWithFunnel(Op op) {
        JsonObject out = Views.connection(unenrolledByEnrollments(op), op.args("recommendedQuestsGloballyWithFunnel"));
        JsonObject user = op.user();
        out.addProperty("withFunnelData", user.has("outcomes") && user.get("outcomes").isJsonArray()
                && user.getAsJsonArray("outcomes").size() > 0);
        return root("recommendedQuestsGloballyWithFunnel", out);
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

    /** reportUser(userId, reason, description): stores the signed-in user's report of that user. */
    static JsonObject reportUser(Op op) {
        JsonObject args = op.args("reportUser");
        JsonObject report = new JsonObject();
        report.add("reporterId", op.user().get("id"));
        report.add("userId", args.get("userId"));
        report.add("reason", args.get("reason"));
        report.add("description", given(args, "description") ? args.get("description") : JsonNull.INSTANCE);
        op.store().add("userReports", report);
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return root("reportUser", out);
    }

    /** userById(userId) { reportedByMe }: whether the signed-in user has reported that user. */
    static JsonObject userIsReported(Op op) {
        String userId = op.args("userById").get("userId").getAsString();
        String me = op.user().get("id").getAsString();
        boolean reported = op.store().where("userReports", "userId", userId).stream()
            .anyMatch(r -> me.equals(r.get("reporterId").getAsString()));
        JsonObject out = new JsonObject();
        out.addProperty("reportedByMe", reported);
        return root("userById", out);
    }

    /** blockUser / unblockUser(userId): adds or drops the signed-in user's block of that user; "success". */
    static JsonObject blockAction(Op op, String field) {
        String me = op.user().get("id").getAsString();
        String other = op.args(field).get("userId").getAsString();
        JsonObject block = blockOf(op, me, other);
        if (field.equals("blockUser") && block == null) {
            JsonObject record = new JsonObject();
            record.addProperty("by", me);
            record.addProperty("user", other);
            op.store().add("blocks", record);
        } else if (field.equals("unblockUser") && block != null) {
            op.store().remove("blocks", block);
        }
        return root(field, new JsonPrimitive("success"));
    }

    /** blockedUsers: the users the signed-in user blocked, in one page. */
    static JsonObject blockedUsers(Op op) {
        String me = op.user().get("id").getAsString();
        JsonArray edges = new JsonArray();
        for (JsonObject block : op.store().where("blocks", "by", me)) {
            JsonObject user = op.store().find("users", "id", block.get("user").getAsString());
            if (user == null) {
                continue;
            }
            JsonObject node = new JsonObject();
            node.add("id", user.get("id"));
            node.addProperty("blockedByMe", true);
            node.add("firstName", user.get("firstName"));
            node.add("lastName", user.get("lastName"));
            node.add("avatar", user.get("avatarUrl"));
            node.addProperty("auth0UserId", Auth.subject(user));
            node.add("profession", user.get("profession"));
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("endCursor", JsonNull.INSTANCE);
        pageInfo.addProperty("hasNextPage", false);
        JsonObject out = new JsonObject();
        out.add("edges", edges);
        out.add("pageInfo", pageInfo);
        return root("blockedUsers", out);
    }

    private static JsonObject blockOf(Op op, String by, String user) {
        for (JsonObject b : op.store().where("blocks", "by", by)) {
            if (user.equals(b.get("user").getAsString())) {
                return b;
            }
        }
        return null;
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

    /** countries(first): the seeded countries as a connection of nodes with id, iso3Code and name. */
    static JsonObject countries(Op op) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject country : op.store().all("countries")) {
            JsonObject node = new JsonObject();
            node.addProperty("__typename", "Country");
            node.add("id", country.get("id"));
            node.add("iso3Code", country.get("code"));
            node.add("name", country.get("name"));
            nodes.add(node);
        }
        return root("countries", Views.connection(nodes, op.args("countries")));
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

    /**
     * addToFavourites(input: {quest: {questId}}): adds the quest to the user's favourites (once) and
     * answers it as a Favourite; successful is false (no result) when the input names no quest of the store.
     */
    static JsonObject addToFavourites(Op op) {
        JsonObject user = op.user();
        JsonObject input = op.args("addToFavourites").getAsJsonObject("input");
        JsonObject quest = given(input, "quest")
                ? op.store().find("quests", "id", input.getAsJsonObject("quest").get("questId").getAsString()) : null;
        JsonObject out = new JsonObject();
        out.addProperty("successful", quest != null);
        out.add("messages", new JsonArray());
        out.add("result", JsonNull.INSTANCE);
        if (quest != null) {
            JsonObject saved = questFavourite(quest);
            JsonArray list = favouritesOf(user);
            if (!list.contains(saved)) {
                list.add(saved);
            }
            JsonObject view = Views.quest(op.store(), quest, user);
            JsonObject result = new JsonObject();
            result.addProperty("__typename", "Favourite");
            result.add("authors", view.get("authors"));
            result.addProperty("availabilityV2", view.get("owned").getAsBoolean() ? "AVAILABLE" : "LOCKED");
            result.add("contentGid", view.get("globalId"));
            result.add("contentV2", JsonNull.INSTANCE);
            result.add("contentId", quest.get("id"));
            result.add("title", quest.get("name"));
            result.addProperty("contentType", "QUEST");
            result.add("coverAsset", quest.get("coverAsset"));
            result.add("contentParent", JsonNull.INSTANCE);
            out.add("result", result);
        }
        return root("addToFavourites", out);
    }

    /** resource(id): the meditation, with whether the user saved it; null when the store has none. */
    static JsonObject resource(Op op) {
        JsonObject meditation = op.store().find("meditations", "id", op.args("resource").get("id").getAsString());
        return root("resource", meditation == null ? null : Views.resource(op.store(), meditation, op.user()));
    }

    /**
     * rateResource(input: {resourceId, rating}): keeps the user's rating of the meditation (the
     * last one counts) and answers it as currentRating; result is null when the store has no such
     * meditation.
     */
    static JsonObject rateResource(Op op) {
        JsonObject input = op.args("rateResource").getAsJsonObject("input");
        String id = input.get("resourceId").getAsString();
        JsonObject out = new JsonObject();
        if (op.store().find("meditations", "id", id) == null) {
            out.add("result", JsonNull.INSTANCE);
            return root("rateResource", out);
        }
        JsonObject user = op.user();
        if (!user.has("ratings") || !user.get("ratings").isJsonObject()) {
            user.add("ratings", new JsonObject());
        }
        user.getAsJsonObject("ratings").add(id, input.get("rating"));
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.add("currentRating", input.get("rating"));
        out.add("result", result);
        return root("rateResource", out);
    }

    /** recentMeditations(first, type): the meditations the user played, most recent first, each once. */
    static JsonObject recentMeditations(Op op) {
        return root("recentMeditations", played(op, op.args("recentMeditations"), false));
    }

    /**
     * recentMedia(first, type: SOUND): the sounds the user played (resources of subtype
     * BACKGROUND), most recent first, each once.
     */
    static JsonObject recentMedia(Op op) {
        JsonObject out = new JsonObject();
        out.add("items", played(op, op.args("recentMedia"), true));
        return root("recentMedia", out);
    }

    private static JsonArray played(Op op, JsonObject args, boolean sounds) {
        List<JsonObject> plays = new ArrayList<>(op.store().where("plays", "userId", op.user().get("id").getAsString()));
        plays.sort(Comparator.comparing((JsonObject p) -> p.get("playedAt").getAsString()).reversed());
        Set<String> seen = new LinkedHashSet<>();
        plays.forEach(p -> seen.add(p.get("resourceId").getAsString()));
        JsonArray out = new JsonArray();
        for (String id : seen) {
            JsonObject meditation = op.store().find("meditations", "id", id);
            if (meditation != null && meditation.get("subtype").getAsString().equals("BACKGROUND") == sounds
                    && (!given(args, "first") || out.size() < args.get("first").getAsInt())) {
                out.add(Views.resource(op.store(), meditation, op.user()));
            }
        }
        return out;
    }

    /** categories(type) as a list: the categories of the type (all when none is given). */
    static JsonObject categoryList(Op op) {
        JsonArray out = new JsonArray();
        categories(op.store(), op.args("categories")).forEach(out::add);
        return root("categories", out);
    }

    /** quests(progress) asked as a plain list (the app's query text without a connection): the quests meeting the arguments. */
    static {
        ROOT_TABLE.put("quests", Operations::questList);
    }

    static JsonObject questList(Op op) {
        JsonArray out = new JsonArray();
        quests(op).getAsJsonObject("quests").getAsJsonArray("edges").forEach(edge -> out.add(edge.getAsJsonObject().get("node")));
        return root("quests", out);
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

    /** user { outcomes }: the signed-in user's outcomes. */
    static JsonObject userOutcomes(Op op) {
        JsonObject args = op.args("user");
        if (given(args, "uid")) {
            // user(uid:): another user's profile, as the viewable-profile screen asks for it (by auth0 id).
            String uid = args.get("uid").getAsString();
            return root("user", op.store().find("users", "uid", uid.substring(uid.indexOf('|') + 1)));
        }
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
            String kind = s.get("kind").getAsString();
            String gid = (kind.equals("media") ? "media-" : kind.equals("quest") ? "quest-" : "page-") + s.get("id").getAsString();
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

    /**
     * addMvDevice(deviceToken, platform): keeps the device in "devices" under the request's user
     * (null when signed out); a token already kept moves to that user.
     */
    static JsonObject addMvDevice(Op op) {
        return root("addMvDevice", keepDevice(op, "devices", "deviceToken", op.args("addMvDevice")));
    }

    /**
     * registerDevice(distinctId, platform) (sent after log-in and sign-up): keeps the device in
     * "registeredDevices" the way addMvDevice keeps a push token.
     */
    static JsonObject registerDevice(Op op) {
        return root("registerDevice", keepDevice(op, "registeredDevices", "distinctId", op.args("registerDevice")));
    }

    /** The device of args' key in the list, kept (numbered as it first comes) with its platform under the request's user. */
    private static JsonObject keepDevice(Op op, String list, String key, JsonObject args) {
        JsonObject user = op.call.auth.userOfBearer(op.call.request.getHeader("Authorization"));
        JsonObject device = op.store().find(list, key, args.get(key).getAsString());
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", String.valueOf(op.store().all(list).size() + 1));
            device.add(key, args.get(key));
            op.store().add(list, device);
        }
        device.add("platform", args.get("platform"));
        device.add("userId", user == null ? JsonNull.INSTANCE : user.get("id"));
        return device;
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

    /** The user's favourites, kept on the user as {kind: "lesson" | "media" | "quest", id} in the order added. */
    private static JsonArray favouritesOf(JsonObject user) {
        if (!user.has("favourites") || !user.get("favourites").isJsonArray()) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    /** A quest as the user's favourites keep it. */
    private static JsonObject questFavourite(JsonObject quest) {
        JsonObject saved = new JsonObject();
        saved.addProperty("kind", "quest");
        saved.add("id", quest.get("id"));
        return saved;
    }

    /** A lesson as the user's favourites keep it. */
    private static JsonObject lessonFavourite(JsonObject lesson) {
        JsonObject saved = new JsonObject();
        saved.addProperty("kind", "lesson");
        saved.add("id", lesson.get("id"));
        return saved;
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

    /**
     * eveChat(prompt, threadId, incognitoMode): the meditations and quests whose words meet the
     * prompt's, most words met then best rated first (when none does, the user's best-rated unplayed
     * meditation and unenrolled quest), as recommendations and a message naming them. Outside
     * incognito mode the prompt and the answer are kept in the user's thread: the one given, or a
     * new one titled by the prompt.
     */
    static JsonObject eveChat(Op op) {
        JsonObject args = op.args("eveChat");
        JsonObject user = op.user();
        String prompt = args.get("prompt").getAsString();
        Set<String> words = words(prompt);
        List<EveHit> hits = new ArrayList<>();
        for (EveHit hit : eveCandidates(op.store(), user)) {
            Set<String> met = new TreeSet<>(words);
            met.retainAll(hit.words());
            if (!met.isEmpty()) {
                hits.add(new EveHit(hit.name(), hit.rating(), hit.outcomes(), hit.item(), hit.words(), met.size(),
                        "Mentions " + String.join(", ", met)));
            }
        }
        boolean matched = !hits.isEmpty();
        if (!matched) {
            hits.addAll(eveFallback(op.store(), user));
        }
        hits.sort(Comparator.comparingInt(EveHit::score).reversed()
                .thenComparing(Comparator.comparingDouble(EveHit::rating).reversed()));
        List<EveHit> chosen = hits.subList(0, Math.min(3, hits.size()));
        JsonArray recommendations = new JsonArray();
        List<String> names = new ArrayList<>();
        Set<String> outcomes = new LinkedHashSet<>();
        for (EveHit hit : chosen) {
            recommendations.add(eveRecommendation(hit));
            names.add(hit.name());
            outcomes.addAll(hit.outcomes());
        }
        String message = names.isEmpty()
                ? "The library has nothing to recommend yet."
                : (matched ? "For \u201c" + prompt + "\u201d you could try: " : "Nothing in the library matches \u201c"
                        + prompt + "\u201d yet; the best rated for you: ") + String.join(", ", names) + ".";
        JsonArray suggestedPrompts = new JsonArray();
        outcomes.forEach(o -> suggestedPrompts.add("More for " + o));

        JsonObject chat = new JsonObject();
        chat.add("message", new JsonPrimitive(message));
        chat.add("messages", new JsonArray());
        chat.add("footnote", JsonNull.INSTANCE);
        chat.addProperty("rankOrder", 0);
        chat.addProperty("responseType", "RECOMMENDATION");
        chat.add("suggestedPrompts", suggestedPrompts);
        chat.add("urls", new JsonArray());
        chat.add("recommendations", recommendations);

        boolean incognito = given(args, "incognitoMode") && args.get("incognitoMode").getAsBoolean();
        JsonObject thread = null;
        if (given(args, "threadId")) {
            thread = userThread(op, args.get("threadId").getAsString());
        }
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        if (!incognito) {
            if (thread == null) {
                String id = String.valueOf(op.store().all("eveThreads").size() + 1);
                thread = new JsonObject();
                thread.addProperty("__typename", "EveThread");
                thread.addProperty("id", id);
                thread.addProperty("threadId", id);
                thread.add("userId", user.get("id"));
                thread.addProperty("title", prompt.length() > 40 ? prompt.substring(0, 40) : prompt);
                op.store().add("eveThreads", thread);
            }
            thread.addProperty("updatedAt", now);
            JsonObject said = new JsonObject();
            said.addProperty("message", prompt);
            eveMessage(op.store(), thread, "user", now, said);
            eveMessage(op.store(), thread, "eve", now, chat);
        }
        chat.add("threadId", thread == null ? JsonNull.INSTANCE : thread.get("threadId"));
        chat.add("threadTitle", thread == null ? JsonNull.INSTANCE : thread.get("title"));
        return root("eveChat", chat);
    }

    /** eveMemories: what Eve keeps about the user, in stored order. */
    static JsonObject eveMemories(Op op) {
        JsonArray out = new JsonArray();
        op.store().where("eveMemories", "userId", op.user().get("id").getAsString()).forEach(out::add);
        return root("eveMemories", out);
    }

    /** deleteEveMemorySegment(id): drops that memory of the user; unsuccessful when the user has none of that id. */
    static JsonObject deleteEveMemory(Op op) {
        String id = op.args("deleteEveMemorySegment").get("id").getAsString();
        JsonObject memory = null;
        for (JsonObject m : op.store().where("eveMemories", "userId", op.user().get("id").getAsString())) {
            if (m.get("id").getAsString().equals(id)) {
                memory = m;
            }
        }
        if (memory != null) {
            op.store().remove("eveMemories", memory);
        }
        return root("deleteEveMemorySegment", successful(memory != null));
    }

    /** deleteAllEveMemories: drops every memory of the user. */
    static JsonObject deleteEveMemories(Op op) {
        op.store().where("eveMemories", "userId", op.user().get("id").getAsString())
                .forEach(m -> op.store().remove("eveMemories", m));
        return root("deleteAllEveMemories", successful(true));
    }

    /** eveThreads: the user's threads, last updated first. */
    static JsonObject eveThreads(Op op) {
        List<JsonObject> threads = op.store().where("eveThreads", "userId", op.user().get("id").getAsString());
        threads.sort(Comparator.comparing((JsonObject t) -> t.get("updatedAt").getAsString()).reversed());
        JsonArray out = new JsonArray();
        threads.forEach(out::add);
        return root("eveThreads", out);
    }

    /** eveThread(threadId): that thread of the user's, or null. */
    static JsonObject eveThread(Op op) {
        return root("eveThread", userThread(op, op.args("eveThread").get("threadId").getAsString()));
    }

    /** eveMessages(threadId, first): the messages of the user's thread, newest first. */
    static JsonObject eveMessages(Op op) {
        JsonObject args = op.args("eveMessages");
        JsonObject thread = userThread(op, args.get("threadId").getAsString());
        List<JsonObject> messages = thread == null ? new ArrayList<>()
                : op.store().where("eveMessages", "threadId", thread.get("threadId").getAsString());
        List<JsonObject> newestFirst = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            newestFirst.add(messages.get(i));
        }
        return root("eveMessages", Views.connection(newestFirst, args));
    }

    /** updateEveThread(input: {threadId, title}): renames the user's thread; unsuccessful when the user has none of that id. */
    static JsonObject renameEveThread(Op op) {
        JsonObject input = op.args("updateEveThread").getAsJsonObject("input");
        JsonObject thread = userThread(op, input.get("threadId").getAsString());
        if (thread != null) {
            thread.add("title", input.get("title"));
        }
        return root("updateEveThread", successful(thread != null));
    }

    /** deleteEveThread(threadId): drops the user's thread with its messages. */
    static JsonObject deleteEveThread(Op op) {
        JsonObject thread = userThread(op, op.args("deleteEveThread").get("threadId").getAsString());
        if (thread != null) {
            removeEveThread(op.store(), thread);
        }
        return root("deleteEveThread", successful(thread != null));
    }

    /** deleteAllEveThreads: drops every thread of the user with its messages. */
    static JsonObject deleteEveThreads(Op op) {
        op.store().where("eveThreads", "userId", op.user().get("id").getAsString())
                .forEach(thread -> removeEveThread(op.store(), thread));
        return root("deleteAllEveThreads", successful(true));
    }

    private static void removeEveThread(Store store, JsonObject thread) {
        store.where("eveMessages", "threadId", thread.get("threadId").getAsString())
                .forEach(m -> store.remove("eveMessages", m));
        store.remove("eveThreads", thread);
    }

    /** updateEveMessageFeedbackScore(input: {id, feedbackScore, feedbackReasons}): keeps the score on a message of the user's threads. */
    static JsonObject eveFeedback(Op op) {
        JsonObject input = op.args("updateEveMessageFeedbackScore").getAsJsonObject("input");
        JsonObject message = op.store().find("eveMessages", "id", input.get("id").getAsString());
        boolean mine = message != null && userThread(op, message.get("threadId").getAsString()) != null;
        if (mine) {
            message.add("feedbackScore", input.get("feedbackScore"));
            message.add("feedbackReasons", input.get("feedbackReasons"));
        }
        JsonObject out = successful(mine);
        out.add("messages", new JsonArray());
        return root("updateEveMessageFeedbackScore", out);
    }

    /**
     * evePersonalizedPrompts: a prompt per outcome of the library, angled by that outcome (the
     * device's date and time the document passes does not change them here).
     */
    static JsonObject evePersonalizedPrompts(Op op) {
        JsonArray out = new JsonArray();
        for (JsonObject outcome : op.store().all("outcomes")) {
            String name = outcome.get("name").getAsString();
            JsonObject prompt = new JsonObject();
            prompt.addProperty("prompt", "What helps with " + name.toLowerCase() + "?");
            prompt.addProperty("angle", name);
            out.add(prompt);
        }
        return root("evePersonalizedPrompts", out);
    }

    /**
     * eveRecommendations(first, page, types): the library's meditations (MEDITATION or RESOURCE)
     * and quests (QUEST) of the types given (all without types), best rated first, a page of first
     * (default 20) counting from 1.
     */
    static JsonObject eveRecommendations(Op op) {
        JsonObject args = op.args("eveRecommendations");
        Set<String> types = new TreeSet<>();
        if (given(args, "types")) {
            args.getAsJsonArray("types").forEach(t -> types.add(t.getAsString()));
        }
        List<EveHit> hits = new ArrayList<>();
        for (EveHit hit : eveCandidates(op.store(), op.user())) {
            boolean isQuest = hit.item().has("userProgress");
            if (types.isEmpty() || (isQuest ? types.contains("QUEST") : types.contains("MEDITATION") || types.contains("RESOURCE"))) {
                hits.add(hit);
            }
        }
        hits.sort(Comparator.comparingDouble(EveHit::rating).reversed());
        List<JsonObject> nodes = new ArrayList<>();
        hits.forEach(hit -> nodes.add(eveRecommendation(hit)));
        int first = given(args, "first") ? args.get("first").getAsInt() : 20;
        int page = given(args, "page") ? args.get("page").getAsInt() : 1;
        JsonObject window = new JsonObject();
        window.addProperty("first", first);
        if (page > 1) {
            window.addProperty("after", String.valueOf((page - 1) * first - 1));
        }
        return root("eveRecommendations", Views.connection(nodes, window));
    }

    /**
     * evePostConsumptionNudge(flow, questId, meditationId, ...): a nudge to talk with Eve about what
     * the user just finished: for MEDITATION the meditation given or else the user's last played one,
     * otherwise the quest given; null when there is none.
     */
    static JsonObject evePostConsumptionNudge(Op op) {
        JsonObject args = op.args("evePostConsumptionNudge");
        JsonObject user = op.user();
        String title = null;
        if ("MEDITATION".equals(args.get("flow").getAsString())) {
            String id = given(args, "meditationId") ? args.get("meditationId").getAsString() : null;
            if (id == null) {
                JsonObject last = op.store().where("plays", "userId", user.get("id").getAsString()).stream()
                        .max(Comparator.comparing(p -> p.get("playedAt").getAsString())).orElse(null);
                id = last == null ? null : last.get("resourceId").getAsString();
            }
            JsonObject meditation = id == null ? null : op.store().find("meditations", "id", id);
            title = meditation == null ? null : meditation.get("title").getAsString();
        } else if (given(args, "questId")) {
            JsonObject quest = op.store().find("quests", "id", args.get("questId").getAsString());
            title = quest == null ? null : quest.get("name").getAsString();
        }
        if (title == null) {
            return root("evePostConsumptionNudge", null);
        }
        JsonObject nudge = new JsonObject();
        nudge.addProperty("description", "Talk with Eve about " + title);
        return root("evePostConsumptionNudge", nudge);
    }

    /**
     * eveRecommendationGroups: one group per outcome of the meditations (the meditations of it),
     * then the quests, then the quests' meditation lessons (with the quests); best rated first
     * within a group.
     */
    static JsonObject eveRecommendationGroups(Op op) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        List<EveHit> candidates = eveCandidates(op.store(), op.user());
        candidates.sort(Comparator.comparingDouble(EveHit::rating).reversed());
        for (EveHit hit : candidates) {
            List<String> labels = hit.outcomes().isEmpty() ? List.of("Quests") : hit.outcomes();
            for (String label : labels) {
                groups.computeIfAbsent(label, k -> new JsonArray()).add(eveRecommendation(hit));
            }
        }
        for (JsonObject quest : op.store().all("quests")) {
            for (JsonElement lesson : quest.getAsJsonArray("lessons")) {
                if ("MEDITATION".equals(lesson.getAsJsonObject().get("type").getAsString())) {
                    groups.computeIfAbsent("Quests", k -> new JsonArray()).add(evePageRecommendation(quest, lesson.getAsJsonObject()));
                }
            }
        }
        JsonArray out = new JsonArray();
        groups.forEach((label, recommendations) -> {
            JsonObject group = new JsonObject();
            group.addProperty("label", label);
            group.add("recommendations", recommendations);
            out.add(group);
        });
        return root("eveRecommendationGroups", out);
    }

    /**
     * The learning assistant's reply about a program (a quest) or one of its lessons, by type:
     * SUMMARY lists the quest's lessons (or the one lesson); QUIZ makes a quiz asking on which day
     * each lesson comes; otherwise the lessons whose names share words with the message, or, when
     * none does, the quest's plan. Kept in the user's latest thread of the quest (a new one unless
     * doNotCreateThread).
     */
    static JsonObject assistantReply(Op op, String field) {
        JsonObject input = op.args(field).getAsJsonObject("input");
        JsonObject user = op.user();
        String programId = input.get("programId").getAsString();
        JsonObject quest = op.store().find("quests", "id", programId);
        if (quest == null) {
            throw new IllegalArgumentException("No quest " + programId);
        }
        List<JsonObject> lessons = new ArrayList<>();
        quest.getAsJsonArray("lessons").forEach(l -> lessons.add(l.getAsJsonObject()));
        JsonObject lesson = !given(input, "lessonId") ? null
                : lessons.stream().filter(l -> l.get("id").getAsString().equals(input.get("lessonId").getAsString()))
                        .findFirst().orElse(null);
        List<JsonObject> covered = lesson != null ? List.of(lesson) : lessons;
        String type = input.get("type").getAsString();
        String questName = quest.get("name").getAsString();

        JsonObject reply = new JsonObject();
        JsonObject history = new JsonObject();
        String text;
        reply.addProperty("type", type);
        history.addProperty("type", type);
        reply.add("summaryData", JsonNull.INSTANCE);
        history.add("summaryData", JsonNull.INSTANCE);
        reply.add("quizData", JsonNull.INSTANCE);
        history.add("quizData", JsonNull.INSTANCE);
        if (type.equals("SUMMARY")) {
            JsonArray summaries = new JsonArray();
            covered.forEach(l -> summaries.add(lessonSummary(l)));
            String number = lesson != null ? lesson.get("position").getAsString() : String.valueOf(lessons.size());
            JsonObject summary = new JsonObject();
            summary.addProperty("overviewTitle", questName);
            summary.addProperty("overviewLessonNumber", number);
            summary.add("lessonsSummaryData", summaries);
            reply.add("summaryData", summary);
            JsonObject stored = new JsonObject();
            stored.addProperty("title", questName);
            stored.addProperty("lessonNumber", number);
            stored.add("lessons", summaries);
            history.add("summaryData", stored);
            text = "Summary of " + questName + (lesson != null ? ", lesson " + number : "") + ".";
        } else if (type.equals("QUIZ")) {
            JsonObject quiz = assistantNewQuiz(op, quest, covered);
            reply.add("quizData", quizData(quiz));
            // The history keeps the quiz itself, so it shows the quiz as it stands (done, its score, its retakes).
            history.add("quizData", quiz);
            text = quiz.get("title").getAsString() + ": " + quiz.getAsJsonArray("questions").size() + " questions.";
        } else {
            Set<String> words = words(input.get("message").getAsString());
            List<String> found = new ArrayList<>();
            for (JsonObject l : covered) {
                Set<String> met = words(l.get("name").getAsString());
                met.retainAll(words);
                if (!met.isEmpty()) {
                    found.add(lessonLine(l));
                }
            }
            text = found.isEmpty()
                    ? questName + " has " + lessons.size() + " lessons: " + String.join("; ", lessons.stream().map(Operations::lessonLine).toList()) + "."
                    : "In " + questName + ": " + String.join("; ", found) + ".";
        }
        reply.addProperty("text", text);
        reply.add("footnote", JsonNull.INSTANCE);
        history.add("footnote", JsonNull.INSTANCE);

        JsonObject thread = latestAssistantThread(op, programId);
        boolean keep = thread != null || !(given(input, "doNotCreateThread") && input.get("doNotCreateThread").getAsBoolean());
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        if (keep) {
            if (thread == null) {
                String id = "la" + (op.store().all("eveAssistantThreads").size() + 1);
                thread = new JsonObject();
                thread.addProperty("id", id);
                thread.addProperty("threadId", id);
                thread.add("userId", user.get("id"));
                thread.addProperty("questId", programId);
                thread.addProperty("title", questName);
                thread.addProperty("insertedAt", now);
                op.store().add("eveAssistantThreads", thread);
            }
            thread.addProperty("lastEngagementAt", now);
            JsonObject asked = new JsonObject();
            asked.add("message", JsonNull.INSTANCE);
            asked.add("footnote", JsonNull.INSTANCE);
            asked.addProperty("type", type);
            asked.add("summaryData", JsonNull.INSTANCE);
            asked.add("quizData", JsonNull.INSTANCE);
            assistantMessage(op.store(), thread, "user", input.get("message").getAsString(), asked);
            JsonObject said = assistantMessage(op.store(), thread, "eve", text, history);
            history.add("message", said.get("id"));
            reply.add("message", said.get("id"));
        } else {
            reply.add("message", JsonNull.INSTANCE);
        }
        reply.add("threadId", thread == null ? JsonNull.INSTANCE : thread.get("threadId"));
        JsonObject chat = new JsonObject();
        chat.add("threadId", reply.get("threadId"));
        chat.add("title", thread == null ? JsonNull.INSTANCE : thread.get("title"));
        chat.add("message", reply);
        return root(field, chat);
    }

    /**
     * eveLearningAssistantThreads(questId, after): the user's threads of a quest, last engaged
     * first, after the first `after` of them (an Int count, 0 for the first page, not a cursor).
     */
    static JsonObject assistantThreads(Op op) {
        JsonObject args = op.args("eveLearningAssistantThreads");
        List<JsonObject> threads = new ArrayList<>();
        for (JsonObject t : userAssistantThreads(op)) {
            if (t.get("questId").getAsString().equals(args.get("questId").getAsString())) {
                threads.add(t);
            }
        }
        threads.sort(Comparator.comparing((JsonObject t) -> t.get("lastEngagementAt").getAsString()).reversed());
        int after = given(args, "after") ? args.get("after").getAsInt() : 0;
        return root("eveLearningAssistantThreads", Views.connection(threads.subList(Math.min(after, threads.size()), threads.size()), new JsonObject()));
    }

    /** eveLearningAssistantThread: the user's last engaged thread, or null. */
    static JsonObject assistantThread(Op op) {
        return root("eveLearningAssistantThread", latestAssistantThread(op, null));
    }

    static JsonObject assistantThreadMessages(Op op) {
        JsonObject args = op.args("eveLearningAssistantThreadMessages");
        JsonObject thread = userAssistantThread(op, args.get("threadId").getAsString());
        JsonObject out = new JsonObject();
        List<JsonObject> messages = assistantMessagesNewestFirst(op, thread);
        out.add("eveLearningAssistantThreadMessages", Views.connection(messages, new JsonObject()));
        out.add("eveLearningAssistantThreadMessagesPagination", pagination(messages, 0, messages.size()));
        return out;
    }

    /** eveLearningAssistantMessages(programId, page): a page (20 messages, newest first) of the quest's latest thread. */
    static JsonObject assistantProgramMessages(Op op) {
        JsonObject args = op.args("eveLearningAssistantMessages");
        List<JsonObject> messages = assistantMessagesNewestFirst(op, latestAssistantThread(op, args.get("programId").getAsString()));
        int page = Math.max(args.get("page").getAsInt(), 1);
        JsonObject window = new JsonObject();
        window.addProperty("first", 20);
        if (page > 1) {
            window.addProperty("after", String.valueOf((page - 1) * 20 - 1));
        }
        JsonObject out = new JsonObject();
        out.add("eveLearningAssistantMessages", Views.connection(messages, window));
        out.add("eveLearningAssistantMessagesPagination", pagination(messages, (page - 1) * 20, 20));
        return out;
    }

    static JsonObject renameAssistantThread(Op op) {
        JsonObject input = op.args("updateEveLearningAssistantThread").getAsJsonObject("input");
        JsonObject thread = userAssistantThread(op, input.get("threadId").getAsString());
        if (thread != null) {
            thread.add("title", input.get("title"));
        }
        return root("updateEveLearningAssistantThread", successful(thread != null));
    }

    static JsonObject deleteAssistantThread(Op op) {
        JsonObject thread = userAssistantThread(op, op.args("deleteEveLearningAssistantThreadById").get("threadId").getAsString());
        if (thread != null) {
            removeAssistantThread(op.store(), thread);
        }
        return root("deleteEveLearningAssistantThreadById", successful(thread != null));
    }

    static JsonObject deleteAssistantThreads(Op op) {
        String questId = op.args("deleteAllEveLearningAssistantThreads").get("questId").getAsString();
        for (JsonObject thread : userAssistantThreads(op)) {
            if (thread.get("questId").getAsString().equals(questId)) {
                removeAssistantThread(op.store(), thread);
            }
        }
        return root("deleteAllEveLearningAssistantThreads", successful(true));
    }

    /** clearEveLearningAssistantChatHistory(programId): drops the messages of the user's threads of the quest. */
    static JsonObject clearAssistantHistory(Op op) {
        String programId = op.args("clearEveLearningAssistantChatHistory").get("programId").getAsString();
        for (JsonObject thread : userAssistantThreads(op)) {
            if (thread.get("questId").getAsString().equals(programId)) {
                op.store().where("eveAssistantMessages", "threadId", thread.get("threadId").getAsString())
                        .forEach(m -> op.store().remove("eveAssistantMessages", m));
            }
        }
        return root("clearEveLearningAssistantChatHistory", successful(true));
    }

    static JsonObject assistantFeedback(Op op) {
        JsonObject input = op.args("updateEveLearningAssistantMessageFeedbackScore").getAsJsonObject("input");
        JsonObject message = op.store().find("eveAssistantMessages", "id", input.get("id").getAsString());
        boolean mine = message != null && userAssistantThread(op, message.get("threadId").getAsString()) != null;
        if (mine) {
            message.add("feedbackScore", input.get("feedbackScore"));
            message.add("feedbackReasons", input.get("feedbackReasons"));
        }
        return root("updateEveLearningAssistantMessageFeedbackScore", successful(mine));
    }

    static JsonObject assistantQuiz(Op op) {
        JsonObject quiz = userQuiz(op, op.args("eveLearningAssistantQuizQuestions").get("quizId").getAsString());
        if (quiz == null) {
            throw new IllegalArgumentException("No such quiz");
        }
        JsonObject out = new JsonObject();
        out.add("quizId", quiz.get("id"));
        out.add("retakeCount", quiz.get("retakeCount"));
        out.add("questions", quiz.get("questions"));
        return root("eveLearningAssistantQuizQuestions", out);
    }

    static JsonObject assistantQuizResult(Op op) {
        JsonObject quiz = userQuiz(op, op.args("eveLearningAssistantQuizResult").get("quizId").getAsString());
        return root("eveLearningAssistantQuizResult", quiz == null ? null : quiz.get("result"));
    }

    /**
     * createEveLearningAssistantQuizResult(input { quizId answers }): marks each question by the
     * answer of the same order (or question id), keeps the result and counts a retake.
     */
    static JsonObject submitAssistantQuiz(Op op) {
        JsonObject input = op.args("createEveLearningAssistantQuizResult").getAsJsonObject("input");
        JsonObject quiz = userQuiz(op, input.get("quizId").getAsString());
        if (quiz == null) {
            return root("createEveLearningAssistantQuizResult", new JsonPrimitive(false));
        }
        JsonArray questions = new JsonArray();
        int correct = 0;
        for (JsonElement q : quiz.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            JsonElement selected = JsonNull.INSTANCE;
            for (JsonElement a : input.getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("order").getAsInt() == question.get("order").getAsInt()
                        || answer.get("questionId").getAsString().equals(question.get("question").getAsString())) {
                    selected = answer.get("userAnswer");
                }
            }
            question.add("selectedAnswer", selected);
            question.addProperty("questionNumber", questions.size() + 1);
            if (!selected.isJsonNull() && selected.getAsString().equals(question.get("correctAnswer").getAsString())) {
                correct++;
            }
            questions.add(question);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalQuestions", questions.size());
        result.addProperty("correctCount", correct);
        result.add("questions", questions);
        quiz.add("result", result);
        quiz.addProperty("isCompleted", true);
        quiz.addProperty("answerScore", correct);
        quiz.addProperty("retakeCount", quiz.get("retakeCount").getAsInt() + 1);
        return root("createEveLearningAssistantQuizResult", new JsonPrimitive(true));
    }

    /**
     * A quiz on the lessons: on which day of the quest each comes, the quest's days as options. A
     * question's fields are as the app reads them (EveRepositoryImp): question is its id, reasoning
     * its text, order its lesson and type the explanation shown after the answer.
     */
    private static JsonObject assistantNewQuiz(Op op, JsonObject quest, List<JsonObject> lessons) {
        Set<String> days = new TreeSet<>(Comparator.comparingInt(Integer::parseInt));
        quest.getAsJsonArray("lessons").forEach(l -> days.add(l.getAsJsonObject().get("day").getAsString()));
        JsonArray questions = new JsonArray();
        for (JsonObject lesson : lessons) {
            JsonObject question = new JsonObject();
            question.addProperty("question", lesson.get("id").getAsString());
            question.addProperty("reasoning", "On which day of " + quest.get("name").getAsString() + " is \u201c"
                    + lesson.get("name").getAsString() + "\u201d?");
            JsonArray options = new JsonArray();
            days.forEach(day -> {
                JsonObject option = new JsonObject();
                option.addProperty("id", "day-" + day);
                option.addProperty("label", "Day " + day);
                options.add(option);
            });
            question.add("options", options);
            question.addProperty("correctAnswer", "day-" + lesson.get("day").getAsString());
            question.add("order", lesson.get("position"));
            question.addProperty("type", "\u201c" + lesson.get("name").getAsString() + "\u201d is lesson "
                    + lesson.get("position").getAsString() + ", on day " + lesson.get("day").getAsString() + ".");
            questions.add(question);
        }
        JsonObject quiz = new JsonObject();
        quiz.addProperty("id", "quiz" + (op.store().all("eveAssistantQuizzes").size() + 1));
        quiz.add("userId", op.user().get("id"));
        quiz.addProperty("title", "Quiz: " + quest.get("name").getAsString());
        quiz.addProperty("isCompleted", false);
        quiz.add("answerScore", JsonNull.INSTANCE);
        quiz.addProperty("retakeCount", 0);
        quiz.addProperty("retakeLimit", 3);
        quiz.addProperty("header", questions.size() + " questions on " + quest.get("name").getAsString());
        quiz.add("questions", questions);
        quiz.add("result", JsonNull.INSTANCE);
        op.store().add("eveAssistantQuizzes", quiz);
        return quiz;
    }

    private static JsonObject quizData(JsonObject quiz) {
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "title", "isCompleted", "answerScore", "retakeCount", "retakeLimit", "header")) {
            out.add(key, quiz.get(key));
        }
        return out;
    }

    private static JsonObject lessonSummary(JsonObject lesson) {
        JsonObject out = new JsonObject();
        out.add("number", lesson.get("position"));
        out.add("title", lesson.get("name"));
        out.addProperty("content", lessonLine(lesson));
        return out;
    }

    private static String lessonLine(JsonObject lesson) {
        return "day " + lesson.get("day").getAsString() + ", \u201c" + lesson.get("name").getAsString() + "\u201d ("
                + lesson.get("type").getAsString().toLowerCase() + ", " + lesson.get("duration").getAsInt() / 60 + " min)";
    }

    private static JsonObject successful(boolean value) {
        JsonObject out = new JsonObject();
        out.addProperty("successful", value);
        return out;
    }

    private static JsonObject pagination(List<JsonObject> messages, int start, int size) {
        JsonObject pageInfo = new JsonObject();
        int end = Math.min(messages.size(), start + size);
        pageInfo.add("endCursor", start < end ? new JsonPrimitive(String.valueOf(end - 1)) : JsonNull.INSTANCE);
        JsonObject out = new JsonObject();
        out.addProperty("totalPages", (messages.size() + 19) / 20);
        out.add("pageInfo", pageInfo);
        return out;
    }

    private static List<JsonObject> userAssistantThreads(Op op) {
        return op.store().where("eveAssistantThreads", "userId", op.user().get("id").getAsString());
    }

    private static JsonObject userAssistantThread(Op op, String threadId) {
        for (JsonObject thread : userAssistantThreads(op)) {
            if (thread.get("threadId").getAsString().equals(threadId)) {
                return thread;
            }
        }
        return null;
    }

    /** The user's last engaged thread, of the quest when questId is given. */
    private static JsonObject latestAssistantThread(Op op, String questId) {
        JsonObject out = null;
        for (JsonObject thread : userAssistantThreads(op)) {
            if ((questId == null || thread.get("questId").getAsString().equals(questId)) && (out == null
                    || thread.get("lastEngagementAt").getAsString().compareTo(out.get("lastEngagementAt").getAsString()) >= 0)) {
                out = thread;
            }
        }
        return out;
    }

    private static List<JsonObject> assistantMessagesNewestFirst(Op op, JsonObject thread) {
        List<JsonObject> out = new ArrayList<>();
        if (thread != null) {
            List<JsonObject> messages = op.store().where("eveAssistantMessages", "threadId", thread.get("threadId").getAsString());
            for (int i = messages.size() - 1; i >= 0; i--) {
                out.add(messages.get(i));
            }
        }
        return out;
    }

    private static JsonObject assistantMessage(Store store, JsonObject thread, String senderType, String text, JsonObject chatFields) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "lam" + (store.all("eveAssistantMessages").size() + 1) + "-" + System.nanoTime());
        message.add("threadId", thread.get("threadId"));
        message.addProperty("senderType", senderType);
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("message", text);
        message.add("chatFields", chatFields);
        store.add("eveAssistantMessages", message);
        return message;
    }

    private static void removeAssistantThread(Store store, JsonObject thread) {
        store.where("eveAssistantMessages", "threadId", thread.get("threadId").getAsString())
                .forEach(m -> store.remove("eveAssistantMessages", m));
        store.remove("eveAssistantThreads", thread);
    }

    private static JsonObject userQuiz(Op op, String quizId) {
        JsonObject quiz = op.store().find("eveAssistantQuizzes", "id", quizId);
        return quiz != null && quiz.get("userId").equals(op.user().get("id")) ? quiz : null;
    }

    /** A meditation or quest Eve can recommend: its name, rating, outcomes, view and words. */
    record EveHit(String name, double rating, List<String> outcomes, JsonObject item, Set<String> words, int score,
            String reason) {}

    /** Every meditation (as an EveResourceRecommendation's resource) and quest (an EveQuestRecommendation's). */
    private static List<EveHit> eveCandidates(Store store, JsonObject user) {
        List<EveHit> out = new ArrayList<>();
        for (JsonObject meditation : store.all("meditations")) {
            JsonObject view = Views.meditation(store, meditation);
            JsonArray tags = new JsonArray();
            List<String> outcomes = new ArrayList<>();
            meditation.getAsJsonArray("outcomes").forEach(o -> {
                JsonObject tag = new JsonObject();
                tag.add("name", o);
                tags.add(tag);
                outcomes.add(o.getAsString());
            });
            view.add("tags", tags);
            Set<String> words = words(meditation.get("title").getAsString() + " " + meditation.get("description").getAsString()
                    + " " + meditation.get("subtype").getAsString() + " " + String.join(" ", outcomes));
            out.add(new EveHit(meditation.get("title").getAsString(), meditation.get("averageRating").getAsDouble(),
                    outcomes, view, words, 0, "Rated " + meditation.get("averageRating").getAsDouble()));
        }
        for (JsonObject quest : store.all("quests")) {
            StringBuilder text = new StringBuilder(quest.get("name").getAsString());
            quest.getAsJsonArray("lessons").forEach(l -> {
                text.append(' ').append(l.getAsJsonObject().get("name").getAsString());
            });
            out.add(new EveHit(quest.get("name").getAsString(), quest.get("averageRating").getAsDouble(), List.of(),
                    Views.quest(store, quest, user), words(text.toString()), 0,
                    "Rated " + quest.get("averageRating").getAsDouble()));
        }
        return out;
    }

    /** The user's best-rated unplayed meditation and best-rated unenrolled quest. */
    private static List<EveHit> eveFallback(Store store, JsonObject user) {
        Set<String> played = new TreeSet<>();
        store.where("plays", "userId", user.get("id").getAsString()).forEach(p -> played.add(p.get("resourceId").getAsString()));
        EveHit meditation = null;
        EveHit quest = null;
        for (EveHit hit : eveCandidates(store, user)) {
            boolean isQuest = hit.item().has("userProgress");
            boolean fresh = isQuest ? hit.item().getAsJsonObject("userProgress").get("enrolledAt").isJsonNull()
                    : !played.contains(hit.item().get("id").getAsString());
            if (!fresh) {
                continue;
            }
            if (isQuest && (quest == null || hit.rating() > quest.rating())) {
                quest = hit;
            } else if (!isQuest && (meditation == null || hit.rating() > meditation.rating())) {
                meditation = hit;
            }
        }
        List<EveHit> out = new ArrayList<>();
        if (meditation != null) {
            out.add(meditation);
        }
        if (quest != null) {
            out.add(quest);
        }
        return out;
    }

    private static JsonObject eveRecommendation(EveHit hit) {
        boolean isQuest = hit.item().has("userProgress");
        JsonObject out = new JsonObject();
        out.addProperty("__typename", isQuest ? "EveQuestRecommendation" : "EveResourceRecommendation");
        JsonArray interfaces = new JsonArray();
        interfaces.add("EveRecommendation");
        out.add("__interfaces", interfaces);
        out.addProperty("reason", hit.reason());
        JsonArray tags = new JsonArray();
        hit.outcomes().forEach(tags::add);
        out.add("tags", tags);
        out.add(isQuest ? "quest" : "resource", hit.item());
        return out;
    }

    /** A quest's lesson as an EvePageRecommendation: the page, rated as its quest, with the quest. */
    private static JsonObject evePageRecommendation(JsonObject quest, JsonObject lesson) {
        JsonObject page = new JsonObject();
        for (String field : List.of("__typename", "id", "name", "duration", "position", "type", "coverAsset")) {
            page.add(field, lesson.get(field));
        }
        page.add("averageRating", quest.get("averageRating"));
        JsonObject of = new JsonObject();
        of.add("id", quest.get("id"));
        of.add("name", quest.get("name"));
        page.add("quest", of);
        JsonObject out = new JsonObject();
        out.addProperty("__typename", "EvePageRecommendation");
        JsonArray interfaces = new JsonArray();
        interfaces.add("EveRecommendation");
        out.add("__interfaces", interfaces);
        out.addProperty("reason", "From " + quest.get("name").getAsString());
        out.add("tags", new JsonArray());
        out.add("page", page);
        return out;
    }

    private static JsonObject userThread(Op op, String threadId) {
        for (JsonObject thread : op.store().where("eveThreads", "threadId", threadId)) {
            if (thread.get("userId").equals(op.user().get("id"))) {
                return thread;
            }
        }
        return null;
    }

    private static void eveMessage(Store store, JsonObject thread, String senderType, String sentAt, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(store.all("eveMessages").size() + 1));
        message.add("threadId", thread.get("threadId"));
        message.addProperty("senderType", senderType);
        message.addProperty("sentAt", sentAt);
        message.add("feedbackScore", JsonNull.INSTANCE);
        message.add("content", content);
        store.add("eveMessages", message);
    }

    /** The lower-case words of a text (letters and digits, three or more). */
    private static Set<String> words(String text) {
        Set<String> out = new TreeSet<>();
        for (String word : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 3) {
                out.add(word);
            }
        }
        return out;
    }

    /** channels(language): the channels of the language (all without one), each as channelView. */
    static JsonObject channels(Op op) {
        JsonObject args = op.args("channels");
        JsonArray out = new JsonArray();
        for (JsonObject channel : op.store().all("channels")) {
            if (!given(args, "language") || args.get("language").getAsString().equals(channel.get("language").getAsString())) {
                out.add(channelView(op.store(), channel));
            }
        }
        return root("channels", out);
    }

    /** channel(id): the channel as channelView, or null. */
    static JsonObject channel(Op op) {
        JsonObject channel = op.store().find("channels", "id", op.args("channel").get("id").getAsString());
        return root("channel", channel == null ? null : channelView(op.store(), channel));
    }

    /** series(id): the series as seriesView, or null. */
    static JsonObject seriesById(Op op) {
        JsonObject series = op.store().find("series", "id", op.args("series").get("id").getAsString());
        return root("series", series == null ? null : seriesView(op.store(), series));
    }

    /**
     * mediaList(channelId, categoryId, limit, page, page_size): the media of the channel and
     * category given, latest first; a page of page_size when a page is asked, else at most limit.
     */
    static JsonObject mediaList(Op op) {
        JsonObject args = op.args("mediaList");
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject item : latestMedia(op.store(), given(args, "channelId") ? args.get("channelId").getAsString() : null, null)) {
            if (!given(args, "categoryId") || args.get("categoryId").getAsString().equals(item.get("categoryId").getAsString())) {
                media.add(item);
            }
        }
        int from = 0;
        int count = given(args, "limit") ? args.get("limit").getAsInt() : media.size();
        if (given(args, "page")) {
            count = given(args, "page_size") ? args.get("page_size").getAsInt() : 10;
            from = (args.get("page").getAsInt() - 1) * count;
        }
        JsonArray out = new JsonArray();
        media.stream().skip(Math.max(from, 0)).limit(count).forEach(out::add);
        return root("mediaList", out);
    }

    /**
     * media(id): one channel media with its channel, and its contents as the app asks for them
     * (aliases lessons and tools of mediaContents(group)); a media with none has empty lists.
     */
    static JsonObject media(Op op) {
        JsonObject item = op.store().find("channelMedia", "id", op.args("media").get("id").getAsString());
        if (item == null) {
            return root("media", null);
        }
        JsonObject view = latestMedia(op.store(), item.get("channelId").getAsString(), null).stream()
                .filter(m -> m.get("id").equals(item.get("id"))).findFirst().orElseThrow();
        for (String group : new String[] {"lessons", "tools"}) {
            if (!view.has(group)) {
                view.add(group, new JsonArray());
            }
        }
        return root("media", view);
    }

    /** A channel with its series (seriesView, latest first) and its latest media as mediaList. */
    private static JsonObject channelView(Store store, JsonObject channel) {
        JsonObject view = channel.deepCopy();
        String id = channel.get("id").getAsString();
        JsonArray series = new JsonArray();
        store.where("series", "channelId", id).stream()
                .sorted(Comparator.comparing((JsonObject s) -> latestPublished(store, s)).reversed())
                .forEach(s -> series.add(seriesView(store, s)));
        view.add("series", series);
        JsonArray media = new JsonArray();
        latestMedia(store, id, null).forEach(media::add);
        view.add("mediaList", media);
        return view;
    }

    /** A series with its media, latest first, as media and as mediaList. */
    private static JsonObject seriesView(Store store, JsonObject series) {
        JsonObject view = series.deepCopy();
        JsonArray media = new JsonArray();
        latestMedia(store, null, series.get("id").getAsString()).forEach(media::add);
        view.add("media", media);
        view.add("mediaList", media.deepCopy());
        return view;
    }

    private static String latestPublished(Store store, JsonObject series) {
        List<JsonObject> media = latestMedia(store, null, series.get("id").getAsString());
        return media.isEmpty() ? "" : media.get(0).get("publishedAt").getAsString();
    }

    /** The media of a channel or a series (either may be null for any), latest first, each with its channel. */
    private static List<JsonObject> latestMedia(Store store, String channelId, String seriesId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.all("channelMedia")) {
            boolean inChannel = channelId == null || channelId.equals(item.get("channelId").getAsString());
            boolean inSeries = seriesId == null || !item.get("seriesId").isJsonNull() && seriesId.equals(item.get("seriesId").getAsString());
            if (inChannel && inSeries) {
                JsonObject view = item.deepCopy();
                JsonObject channel = store.find("channels", "id", item.get("channelId").getAsString());
                JsonObject ref = new JsonObject();
                ref.add("id", channel.get("id"));
                ref.add("title", channel.get("title"));
                view.add("channel", ref);
                out.add(view);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> m.get("publishedAt").getAsString()).reversed());
        return out;
    }

    static JsonObject root(String field, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(field, value == null ? JsonNull.INSTANCE : value);
        return out;
    }

    static boolean given(JsonObject args, String name) {
        return args.has(name) && !args.get(name).isJsonNull();
    }

    private static boolean listHas(JsonElement list, String value) {
        if (!list.isJsonArray()) {
            return list.getAsString().equals(value);
        }
        return list.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    /**
     * currentPathways: the pathways the user has started, that is those with a quest the user is
     * enrolled in; programs(limit) and their quests(language) as the document asks.
     */
    static JsonObject currentPathways(Op op) {
        JsonObject user = op.user();
        JsonArray out = new JsonArray();
        for (JsonObject pathway : op.store().all("pathways")) {
            boolean started = false;
            for (JsonObject e : op.store().where("enrollments", "userId", user.get("id").getAsString())) {
                started |= Pathways.hasQuest(pathway, op.store().find("quests", "id", e.get("questId").getAsString()));
            }
            if (started) {
                out.add(Pathways.view(op, pathway, user, "currentPathways", "programs"));
            }
        }
        return root("currentPathways", out);
    }

    /** pathway(id): the pathway of that id, or null. */
    static JsonObject pathway(Op op) {
        JsonObject pathway = op.store().find("pathways", "id", op.args("pathway").get("id").getAsString());
        return root("pathway", pathway == null ? null : Pathways.view(op, pathway, op.user(), "pathway", "programs"));
    }

    /** pathways(first, after): every pathway, as a connection. */
    static JsonObject pathways(Op op) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject pathway : op.store().all("pathways")) {
            nodes.add(Pathways.view(op, pathway, op.user(), "pathways", "edges", "node", "programs"));
        }
        return root("pathways", Views.connection(nodes, op.args("pathways")));
    }

    /**
     * offerings(questId): the offerings that sell the quest (a pathway offering whose pathway holds
     * it, a membership offering whose bundle the quest is in), or all without a questId. An
     * offering is ACTIVE when the user holds its bundle, else AVAILABLE.
     */
    static JsonObject offerings(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("offerings");
        JsonObject quest = given(args, "questId") ? op.store().find("quests", "id", args.get("questId").getAsString()) : null;
        JsonArray out = new JsonArray();
        for (JsonObject offering : op.store().all("offerings")) {
            JsonObject view = offering.deepCopy();
            JsonObject pathway = offering.has("pathwayId") ? op.store().find("pathways", "id", offering.get("pathwayId").getAsString()) : null;
            if (pathway != null) {
                view.add("bundle", pathway.get("bundle"));
                view.add("slug", pathway.get("slug"));
                view.addProperty("programsCount", pathway.getAsJsonArray("questIds").size());
                JsonArray programs = new JsonArray();
                for (JsonElement id : pathway.getAsJsonArray("questIds")) {
                    JsonObject program = new JsonObject();
                    program.add("coverAsset", op.store().find("quests", "id", id.getAsString()).get("coverAsset"));
                    programs.add(program);
                }
                view.add("programs", programs);
            }
            JsonElement bundle = view.get("bundle");
            if (given(args, "questId")) {
                boolean sells = pathway != null ? Pathways.hasQuest(pathway, quest)
                        : quest != null && quest.getAsJsonArray("bundles").contains(bundle);
                if (!sells) {
                    continue;
                }
            }
            view.addProperty("status", user.getAsJsonArray("bundles").contains(bundle) ? "ACTIVE" : "AVAILABLE");
            out.add(view);
        }
        return root("offerings", out);
    }

    static final class Pathways {

        static boolean hasQuest(JsonObject pathway, JsonObject quest) {
            return pathway != null && quest != null && pathway.getAsJsonArray("questIds").contains(quest.get("id"));
        }

        /**
         * A pathway with programsCount and its programs: each program is one of its quests (in the
         * pathway's order, cut to the programs field's limit) with languages, pages (its lessons)
         * and quests (itself, when it is in the quests field's language or none is asked).
         */
        static JsonObject view(Op op, JsonObject pathway, JsonObject user, String root, String... programsPath) {
            JsonObject programsArgs = fieldArgs(op, root, programsPath);
            String[] questsPath = java.util.Arrays.copyOf(programsPath, programsPath.length + 1);
            questsPath[programsPath.length] = "quests";
            JsonObject questsArgs = fieldArgs(op, root, questsPath);
            JsonObject out = pathway.deepCopy();
            out.addProperty("__typename", "Pathway");
            JsonArray ids = pathway.getAsJsonArray("questIds");
            out.addProperty("programsCount", ids.size());
            int limit = given(programsArgs, "limit") ? programsArgs.get("limit").getAsInt() : ids.size();
            JsonArray programs = new JsonArray();
            for (int i = 0; i < Math.min(limit, ids.size()); i++) {
                JsonObject program = Views.quest(op.store(), op.store().find("quests", "id", ids.get(i).getAsString()), user);
                JsonArray languages = new JsonArray();
                languages.add(program.get("language"));
                program.add("languages", languages);
                program.add("pages", program.get("lessons"));
                JsonArray quests = new JsonArray();
                if (!given(questsArgs, "language") || listHas(questsArgs.get("language"), program.get("language").getAsString())) {
                    quests.add(program.deepCopy());
                }
                program.add("quests", quests);
                programs.add(program);
            }
            out.add("programs", programs);
            return out;
        }

        /** The arguments of the field at that path below the root field, variables filled in. */
        static JsonObject fieldArgs(Op op, String root, String... path) {
            GraphQl.Field field = op.document.rootFields(op.operation).get(root);
            for (String name : path) {
                GraphQl.Field next = null;
                for (GraphQl.Selection s : field == null ? List.<GraphQl.Selection>of() : field.selections()) {
                    if (s instanceof GraphQl.Field f && f.name().equals(name)) {
                        next = f;
                    }
                }
                field = next;
            }
            return field == null ? new JsonObject() : op.document.args(field);
        }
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
            // The member's uid in the sign-in's form, as the connect service names them.
            out.addProperty("uid", Auth.subject(user));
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
            out.addProperty("globalId", "quest-" + quest.get("id").getAsString());
            out.addProperty("isFavourite", favouritesOf(user).contains(questFavourite(quest)));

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
            // The user's release (the one enrolled in, else the quest's first) has started once its course has;
            // an enrolled user's progress names it.
            JsonObject release = null;
            for (JsonElement r : quest.getAsJsonArray("releases")) {
                if (release == null || enrollment != null && given(enrollment, "releaseId")
                        && r.getAsJsonObject().get("id").getAsString().equals(enrollment.get("releaseId").getAsString())) {
                    release = r.getAsJsonObject();
                }
            }
            JsonObject progress = new JsonObject();
            progress.addProperty("started", enrollment != null && release != null
                    && !Instant.parse(release.get("courseStartedAt").getAsString()).isAfter(Instant.now()));
            progress.addProperty("completed", enrollment != null && resumePage == null);
            progress.add("enrolledAt", enrollment == null ? JsonNull.INSTANCE : enrollment.get("enrolledAt"));
            progress.add("release", enrollment == null || release == null ? JsonNull.INSTANCE : release.deepCopy());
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

        /** A meditation as a resource: its outcomes as tags, and whether the user saved it. */
        static JsonObject resource(Store store, JsonObject meditation, JsonObject user) {
            JsonObject out = meditation(store, meditation);
            String id = meditation.get("id").getAsString();
            out.addProperty("globalId", "media-" + id);
            JsonArray tags = new JsonArray();
            meditation.getAsJsonArray("outcomes").forEach(name -> {
                JsonObject tag = new JsonObject();
                tag.add("name", name);
                tags.add(tag);
            });
            out.add("tags", tags);
            boolean saved = false;
            for (JsonElement favourite : user == null ? new JsonArray() : favouritesOf(user)) {
                JsonObject f = favourite.getAsJsonObject();
                saved |= f.get("kind").getAsString().equals("media") && f.get("id").getAsString().equals(id);
            }
            out.addProperty("isFavourite", saved);
            return out;
        }

        /**
         * A saved favourite as an item: a media is a meditation (available when free, locked
         * otherwise), a quest is a quest (locked when not owned), a lesson is a quest page (locked
         * when the quest is not owned, unenrolled until the user enrols); null when the store has no
         * such record.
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
            if (saved.get("kind").getAsString().equals("quest")) {
                JsonObject quest = store.find("quests", "id", id);
                if (quest == null) {
                    return null;
                }
                item.addProperty("gid", "quest-" + id);
                item.add("slug", quest.get("slug"));
                item.addProperty("type", "QUEST");
                item.add("title", quest.get("name"));
                item.add("subtitle", JsonNull.INSTANCE);
                item.addProperty("availability", owns(quest, user) ? "AVAILABLE" : "LOCKED");
                JsonArray authorIds = quest.getAsJsonArray("authorIds");
                item.add("owner", owner(authorIds.isEmpty() ? null : authorIds.get(0)));
                item.add("resource", JsonNull.INSTANCE);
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

    /** Quest details: one quest by id with its pages, enrolling in it and leaving it (documents without a name). */
    static {
        ROOT_TABLE.put("quest", Operations::questDetails);
        ROOT_TABLE.put("questBySlugAndLanguage", Operations::questBySlugAndLanguage);
        ROOT_TABLE.put("enrollUser", Operations::enrollUser);
        TABLE.put("enrollUser", Operations::enrollUser);
        TABLE.put("PerpetualQuestRelease", Operations::perpetualQuestRelease);
        ROOT_TABLE.put("questUnenroll", Operations::questUnenroll);
    }

    /**
     * quest(id): the user's view of the quest, its lessons as pages (completed as the user's
     * enrollment says) and its releases; null when the store has no such quest.
     */
    static JsonObject questDetails(Op op) {
        JsonObject quest = op.store().find("quests", "id", op.args("quest").get("id").getAsString());
        return root("quest", quest == null ? null : questDetailsView(op, quest));
    }

    /** questBySlugAndLanguage(slugAndLanguage: {slug, language}): as quest(id), found by the quest's web link. */
    static JsonObject questBySlugAndLanguage(Op op) {
        JsonObject key = op.args("questBySlugAndLanguage").getAsJsonObject("slugAndLanguage");
        JsonObject quest = op.store().where("quests", "slug", key.get("slug").getAsString()).stream()
                .filter(q -> q.get("language").getAsString().equals(key.get("language").getAsString())).findFirst().orElse(null);
        return root("questBySlugAndLanguage", quest == null ? null : questDetailsView(op, quest));
    }

    private static JsonObject questDetailsView(Op op, JsonObject quest) {
        JsonObject user = op.user();
        JsonObject out = releases(op, Views.quest(op.store(), quest, user));
        Set<String> done = new TreeSet<>();
        for (JsonObject e : op.store().where("enrollments", "userId", user.get("id").getAsString())) {
            if (e.get("questId").getAsString().equals(quest.get("id").getAsString())) {
                e.getAsJsonArray("completedLessonIds").forEach(id -> done.add(id.getAsString()));
            }
        }
        JsonArray pages = new JsonArray();
        for (JsonElement l : quest.getAsJsonArray("lessons")) {
            JsonObject page = l.getAsJsonObject().deepCopy();
            page.addProperty("completed", done.contains(page.get("id").getAsString()));
            page.addProperty("locked", !out.get("owned").getAsBoolean());
            page.addProperty("isFavourite", favouritesOf(user).contains(lessonFavourite(page)));
            page.addProperty("globalId", "page-" + page.get("id").getAsString());
            pages.add(page);
        }
        out.add("pages", pages);
        // quest(id) { resources { ... } }: the quest's meditation lessons, as its meditation resources.
        JsonArray resources = new JsonArray();
        for (JsonElement l : quest.getAsJsonArray("lessons")) {
            JsonObject lesson = l.getAsJsonObject();
            if (lesson.get("type").getAsString().equals("MEDITATION")) {
                JsonObject resource = new JsonObject();
                resource.add("id", lesson.get("id"));
                resource.addProperty("type", "meditation");
                resource.add("title", lesson.get("name"));
                resources.add(resource);
            }
        }
        out.add("resources", resources);
        if (!out.has("description")) {
            out.addProperty("description", "");
        }
        return out;
    }

    /** A quest view with its releases cut to the releases field's arguments status and limit. */
    static JsonObject releases(Op op, JsonObject view) {
        JsonObject args = Connect.fieldArgs(op, "releases");
        JsonArray releases = new JsonArray();
        for (JsonElement release : view.getAsJsonArray("releases")) {
            if ((!given(args, "status") || args.get("status").equals(release.getAsJsonObject().get("status")))
                    && (!given(args, "limit") || releases.size() < args.get("limit").getAsInt())) {
                releases.add(release);
            }
        }
        view.add("releases", releases);
        return view;
    }

    /**
     * enrollUser(questId, releaseId): enrols the user in an owned quest (once) and answers the
     * quest as the user now sees it; refused for a quest the user does not own.
     */
    static JsonObject enrollUser(Op op) {
        JsonObject args = op.args("enrollUser");
        // The named mutation gives input { releaseId }: the quest is the one with that release.
        JsonObject input = given(args, "input") ? args.getAsJsonObject("input") : null;
        JsonObject quest = input != null ? questOfRelease(op.store(), input.get("releaseId").getAsString())
                : op.store().find("quests", "id", args.get("questId").getAsString());
        if (quest == null || !Views.owns(quest, op.user())) {
            throw new Refused("Quest not available to enrol");
        }
        String userId = op.user().get("id").getAsString();
        boolean enrolled = false;
        for (JsonObject e : op.store().where("enrollments", "userId", userId)) {
            enrolled |= e.get("questId").getAsString().equals(quest.get("id").getAsString());
        }
        if (!enrolled) {
            JsonObject enrollment = new JsonObject();
            enrollment.addProperty("userId", userId);
            enrollment.add("questId", quest.get("id"));
            enrollment.addProperty("enrolledAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            enrollment.add("completedLessonIds", new JsonArray());
            enrollment.add("releaseId", (input != null ? input : args).get("releaseId"));
            op.store().add("enrollments", enrollment);
        }
        JsonObject result = new JsonObject();
        result.add("quest", questDetailsView(op, quest));
        if (input != null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            answer.add("result", result);
            return root("enrollUser", answer);
        }
        return root("enrollUser", result);
    }

    private static JsonObject questOfRelease(Store store, String releaseId) {
        for (JsonObject quest : store.all("quests")) {
            for (JsonElement release : quest.getAsJsonArray("releases")) {
                if (release.getAsJsonObject().get("id").getAsString().equals(releaseId)) {
                    return quest;
                }
            }
        }
        return null;
    }

    /** perpetualQuest(questIds): the perpetual releases of the first of the quests the store has. */
    static JsonObject perpetualQuestRelease(Op op) {
        for (JsonElement id : op.args("perpetualQuest").getAsJsonArray("questIds")) {
            JsonObject quest = op.store().find("quests", "id", id.getAsString());
            if (quest != null) {
                JsonArray releases = new JsonArray();
                for (JsonElement r : quest.getAsJsonArray("releases")) {
                    JsonObject release = r.getAsJsonObject();
                    if (release.has("perpetual") && release.get("perpetual").getAsBoolean()) {
                        JsonObject out = new JsonObject();
                        out.add("releaseId", release.get("id"));
                        releases.add(out);
                    }
                }
                JsonObject out = new JsonObject();
                out.add("releases", releases);
                return root("perpetualQuest", out);
            }
        }
        return root("perpetualQuest", null);
    }

    /** questUnenroll(questId): removes the user's enrollment; answers the quest and the user. */
    static JsonObject questUnenroll(Op op) {
        String questId = op.args("questUnenroll").get("questId").getAsString();
        JsonObject quest = op.store().find("quests", "id", questId);
        if (quest == null) {
            throw new Refused("No quest " + questId);
        }
        for (JsonObject e : op.store().where("enrollments", "userId", op.user().get("id").getAsString())) {
            if (e.get("questId").getAsString().equals(questId)) {
                op.store().remove("enrollments", e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("quest", questDetailsView(op, quest));
        JsonObject user = new JsonObject();
        user.add("id", op.user().get("id"));
        result.add("user", user);
        return root("questUnenroll", result);
    }

    /** Lesson rating: the user's stars (and words) for a lesson page. */
    static {
        ROOT_TABLE.put("ratePage", Operations::ratePage);
        TABLE.put("ratePage", Operations::ratePage);
    }

    /**
     * ratePage(input { pageId, rating, feedback }): keeps the user's latest rating of a lesson of
     * the store; not successful for a page no quest has or a rating outside 1-5.
     */
    static JsonObject ratePage(Op op) {
        JsonObject input = op.args("ratePage").getAsJsonObject("input");
        String pageId = input.get("pageId").getAsString();
        double rating = input.get("rating").getAsDouble();
        JsonObject answer = new JsonObject();
        if (questOfLesson(op, pageId) == null || rating < 1 || rating > 5) {
            answer.addProperty("successful", false);
            answer.add("result", JsonNull.INSTANCE);
            return root("ratePage", answer);
        }
        String userId = op.user().get("id").getAsString();
        for (JsonObject r : op.store().where("pageRatings", "userId", userId)) {
            if (r.get("pageId").getAsString().equals(pageId)) {
                op.store().remove("pageRatings", r);
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("pageId", pageId);
        record.addProperty("rating", rating);
        record.add("feedback", given(input, "feedback") ? input.get("feedback") : JsonNull.INSTANCE);
        op.store().add("pageRatings", record);
        JsonObject result = new JsonObject();
        result.addProperty("id", pageId);
        answer.addProperty("successful", true);
        answer.add("result", result);
        return root("ratePage", answer);
    }


    /**
     * Lesson consumption: one lesson page, marking it complete, a task's completion and the last
     * page read (documents without a name).
     */
    static {
        ROOT_TABLE.put("page", Operations::lessonPage);
        ROOT_TABLE.put("markContentComplete", Operations::markContentComplete);
        ROOT_TABLE.put("toggleTaskCompletion", Operations::toggleTaskCompletion);
        ROOT_TABLE.put("updateLastPageRead", Operations::updateLastPageRead);
    }

    /** The quest holding the lesson of that id, or null. */
    private static JsonObject questOfLesson(Op op, String lessonId) {
        for (JsonObject quest : op.store().all("quests")) {
            JsonArray lessons = quest.getAsJsonArray("lessons");
            if (lessons == null) {
                continue;
            }
            for (JsonElement l : lessons) {
                if (l.getAsJsonObject().get("id").getAsString().equals(lessonId)) {
                    return quest;
                }
            }
        }
        return null;
    }

    /** The user's enrollment in the quest, or null. */
    private static JsonObject enrollmentIn(Op op, JsonObject quest) {
        for (JsonObject e : op.store().where("enrollments", "userId", op.user().get("id").getAsString())) {
            if (e.get("questId").getAsString().equals(quest.get("id").getAsString())) {
                return e;
            }
        }
        return null;
    }

    /**
     * A lesson as the user sees it: completed per the enrollment, locked unless the quest is
     * owned, its tasks (completed per the enrollment) and its neighbours in the quest.
     */
    private static JsonObject lessonView(Op op, JsonObject quest, String lessonId) {
        JsonObject enrollment = enrollmentIn(op, quest);
        Set<String> done = new TreeSet<>();
        Set<String> tasksDone = new TreeSet<>();
        if (enrollment != null) {
            enrollment.getAsJsonArray("completedLessonIds").forEach(id -> done.add(id.getAsString()));
            if (enrollment.has("completedTaskIds")) {
                enrollment.getAsJsonArray("completedTaskIds").forEach(id -> tasksDone.add(id.getAsString()));
            }
        }
        boolean locked = !Views.owns(quest, op.user());
        JsonArray lessons = quest.getAsJsonArray("lessons");
        for (int i = 0; i < lessons.size(); i++) {
            JsonObject lesson = lessons.get(i).getAsJsonObject();
            if (!lesson.get("id").getAsString().equals(lessonId)) {
                continue;
            }
            JsonObject page = lesson.deepCopy();
            page.add("questId", quest.get("id"));
            page.addProperty("completed", done.contains(lessonId));
            page.addProperty("locked", locked);
            page.addProperty("preview", page.has("preview") && page.get("preview").getAsBoolean());
            page.addProperty("isFavourite", favouritesOf(op.user()).contains(lessonFavourite(lesson)));
            page.addProperty("globalId", "page-" + lessonId);
            JsonArray tasks = new JsonArray();
            if (lesson.has("tasks")) {
                for (JsonElement t : lesson.getAsJsonArray("tasks")) {
                    JsonObject task = t.getAsJsonObject().deepCopy();
                    task.addProperty("completed", tasksDone.contains(task.get("id").getAsString()));
                    tasks.add(task);
                }
            }
            page.add("tasks", tasks);
            page.add("previousPage", i > 0 ? adjacentLesson(lessons.get(i - 1).getAsJsonObject(), locked) : JsonNull.INSTANCE);
            page.add("nextPage", i + 1 < lessons.size() ? adjacentLesson(lessons.get(i + 1).getAsJsonObject(), locked) : JsonNull.INSTANCE);
            return page;
        }
        return null;
    }

    private static JsonObject adjacentLesson(JsonObject lesson, boolean locked) {
        JsonObject out = new JsonObject();
        out.add("id", lesson.get("id"));
        out.add("title", lesson.get("name"));
        out.add("position", lesson.get("position"));
        out.add("type", lesson.get("type"));
        out.add("duration", lesson.get("duration"));
        out.addProperty("locked", locked);
        out.add("coverAsset", lesson.get("coverAsset"));
        return out;
    }

    /** page(id): the lesson as the user sees it; null when no quest has it. */
    static JsonObject lessonPage(Op op) {
        String id = op.args("page").get("id").getAsString();
        JsonObject quest = questOfLesson(op, id);
        return root("page", quest == null ? null : lessonView(op, quest, id));
    }

    /**
     * markContentComplete(contentId): records the lesson as completed in the user's enrollment
     * (once) and answers the page; refused when the user is not enrolled in its quest.
     */
    static JsonObject markContentComplete(Op op) {
        String id = op.args("markContentComplete").get("contentId").getAsString();
        JsonObject quest = questOfLesson(op, id);
        JsonObject enrollment = quest == null ? null : enrollmentIn(op, quest);
        if (enrollment == null) {
            throw new Refused("Not enrolled in the quest of page " + id);
        }
        JsonArray completed = enrollment.getAsJsonArray("completedLessonIds");
        boolean seen = false;
        for (JsonElement e : completed) {
            seen |= e.getAsString().equals(id);
        }
        if (!seen) {
            completed.add(id);
        }
        JsonObject result = new JsonObject();
        result.add("page", lessonView(op, quest, id));
        return root("markContentComplete", result);
    }

    /**
     * toggleTaskCompletion(taskId): flips the task in the enrollment of the quest whose lesson
     * lists it; answers whether it is now completed.
     */
    static JsonObject toggleTaskCompletion(Op op) {
        String taskId = op.args("toggleTaskCompletion").get("taskId").getAsString();
        for (JsonObject quest : op.store().all("quests")) {
            for (JsonElement l : quest.getAsJsonArray("lessons") == null ? new JsonArray() : quest.getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                if (!lesson.has("tasks")) {
                    continue;
                }
                for (JsonElement t : lesson.getAsJsonArray("tasks")) {
                    if (!t.getAsJsonObject().get("id").getAsString().equals(taskId)) {
                        continue;
                    }
                    JsonObject enrollment = enrollmentIn(op, quest);
                    if (enrollment == null) {
                        throw new Refused("Not enrolled in the quest of task " + taskId);
                    }
                    if (!enrollment.has("completedTaskIds")) {
                        enrollment.add("completedTaskIds", new JsonArray());
                    }
                    JsonArray done = enrollment.getAsJsonArray("completedTaskIds");
                    JsonElement found = null;
                    for (JsonElement e : done) {
                        if (e.getAsString().equals(taskId)) {
                            found = e;
                        }
                    }
                    if (found != null) {
                        done.remove(found);
                    } else {
                        done.add(taskId);
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("id", Integer.parseInt(taskId));
                    result.addProperty("completed", found == null);
                    return root("toggleTaskCompletion", result);
                }
            }
        }
        throw new Refused("No task " + taskId);
    }

    /** updateLastPageRead(contentId): keeps the page in the enrollment; answers page, quest and user. */
    static JsonObject updateLastPageRead(Op op) {
        String id = op.args("updateLastPageRead").get("contentId").getAsString();
        JsonObject quest = questOfLesson(op, id);
        if (quest == null) {
            throw new Refused("No page " + id);
        }
        JsonObject enrollment = enrollmentIn(op, quest);
        if (enrollment != null) {
            enrollment.addProperty("lastPageId", id);
        }
        JsonObject result = new JsonObject();
        result.add("page", lessonView(op, quest, id));
        result.add("quest", questDetailsView(op, quest));
        JsonObject user = new JsonObject();
        user.add("id", op.user().get("id"));
        result.add("user", user);
        return root("updateLastPageRead", result);
    }

    static {
        ROOT_TABLE.put("allEventsBySpecialCategory", Connect::specialCategoryEvents);
    }

    /** The meditations screens' named operations: a channel with its series, one series, resources by tag, recommendations by length. */
    static {
        TABLE.put("GetChannel", Operations::channel);
        TABLE.put("GetChannelCategories", Operations::channel);
        TABLE.put("GetSeries", Operations::seriesById);
        TABLE.put("GetResourcesByTag", Operations::resourcesByTag);
        TABLE.put("GetRecommendedMeditation", Operations::recommendedMeditationsByLength);
        TABLE.put("GetRatedMeditations", Operations::ratedMeditations);
    }

    /**
     * standaloneResources(first, sortBy, language, accessible): the meditations of the language
     * (all without one), only the free ones when accessible is FREE; sortBy RATING puts the best
     * rated first, POPULARITY the most played first (then the best rated).
     */
    static JsonObject ratedMeditations(Op op) {
        JsonObject args = op.args("standaloneResources");
        boolean freeOnly = given(args, "accessible") && args.get("accessible").getAsString().equals("FREE");
        List<JsonObject> meditations = new ArrayList<>();
        for (JsonObject meditation : op.store().all("meditations")) {
            boolean inLanguage = !given(args, "language") || args.get("language").getAsString().equals(meditation.get("language").getAsString());
            if (inLanguage && (!freeOnly || meditation.get("free").getAsBoolean())) {
                meditations.add(meditation);
            }
        }
        Map<String, Integer> plays = new HashMap<>();
        for (JsonObject play : op.store().all("plays")) {
            plays.merge(play.get("resourceId").getAsString(), 1, Integer::sum);
        }
        Comparator<JsonObject> byRating = Comparator.comparingDouble((JsonObject m) -> m.get("averageRating").getAsDouble()).reversed();
        Comparator<JsonObject> order = given(args, "sortBy") && args.get("sortBy").getAsString().equals("POPULARITY")
            ? Comparator.comparingInt((JsonObject m) -> plays.getOrDefault(m.get("id").getAsString(), 0)).reversed().thenComparing(byRating)
            : byRating;
        meditations.sort(order);
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject meditation : meditations) {
            nodes.add(Views.resource(op.store(), meditation, op.user()));
        }
        return root("standaloneResources", Views.connection(nodes, args));
    }

    /** resources(tags, first): the meditations with one of the tags (their outcomes), as resources. */
    static JsonObject resourcesByTag(Op op) {
        JsonObject args = op.args("resources");
        Set<String> tags = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (given(args, "tags")) {
            // A single tag given for the [String] argument stands for a list of one (input coercion).
            JsonElement given = args.get("tags");
            (given.isJsonArray() ? given.getAsJsonArray() : List.of(given)).forEach(t -> tags.add(t.getAsString()));
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject meditation : op.store().all("meditations")) {
            boolean tagged = false;
            for (JsonElement outcome : meditation.getAsJsonArray("outcomes")) {
                tagged |= tags.contains(outcome.getAsString());
            }
            if (tags.isEmpty() || tagged) {
                nodes.add(Views.resource(op.store(), meditation, op.user()));
            }
        }
        return root("resources", Views.connection(nodes, args));
    }

    /**
     * recommendedMeditations(first, durationBucket), once per alias: the meditations whose length
     * (totalDuration, seconds) falls in the bucket (less_than_5/10/20_mins, greater_than_20_mins),
     * best rated first, each as {durationBucket, resource}.
     */
    static JsonObject recommendedMeditationsByLength(Op op) {
        JsonObject out = new JsonObject();
        op.document.collect(op.operation.selections(), null).forEach((key, fields) -> {
            JsonObject args = op.document.args(fields.get(0));
            String bucket = given(args, "durationBucket") ? args.get("durationBucket").getAsString() : "";
            List<JsonObject> meditations = new ArrayList<>(op.store().all("meditations"));
            meditations.sort(Comparator.comparing((JsonObject m) -> m.get("averageRating").getAsDouble()).reversed());
            List<JsonObject> nodes = new ArrayList<>();
            for (JsonObject meditation : meditations) {
                double minutes = meditation.get("totalDuration").getAsDouble() / 60;
                boolean fits = switch (bucket) {
                    case "less_than_5_mins" -> minutes < 5;
                    case "less_than_10_mins" -> minutes >= 5 && minutes < 10;
                    case "less_than_20_mins" -> minutes >= 10 && minutes < 20;
                    case "greater_than_20_mins" -> minutes >= 20;
                    default -> true;
                };
                if (fits) {
                    JsonObject node = new JsonObject();
                    node.addProperty("durationBucket", bucket);
                    node.add("resource", Views.resource(op.store(), meditation, op.user()));
                    nodes.add(node);
                }
            }
            out.add(key, Views.connection(nodes, args));
        });
        return out;
    }

    /** The meditations screens' quests with meditation lessons. */
    static {
        TABLE.put("GetQuestMeditations", Operations::questMeditations);
    }

    /**
     * quests(first, after, progress, meditation: HAS_MEDITATIONS, language): the user's quests in
     * that progress (available, ongoing, completed) and language, each with its meditation lessons
     * as resources(type: "meditation").
     */
    static JsonObject questMeditations(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("quests");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject quest : op.store().all("quests")) {
            JsonObject view = Views.quest(op.store(), quest, user);
            JsonObject progress = view.getAsJsonObject("userProgress");
            boolean enrolled = !progress.get("enrolledAt").isJsonNull();
            boolean completed = progress.get("completed").getAsBoolean();
            if (given(args, "progress")) {
                boolean meets = switch (args.get("progress").getAsString()) {
                    case "available" -> !enrolled;
                    case "ongoing" -> enrolled && !completed;
                    case "completed" -> completed;
                    default -> true;
                };
                if (!meets) {
                    continue;
                }
            }
            if (given(args, "language") && !listHas(args.get("language"), quest.get("language").getAsString())) {
                continue;
            }
            JsonArray authors = view.getAsJsonArray("authors");
            JsonArray resources = new JsonArray();
            quest.getAsJsonArray("lessons").forEach(l -> {
                JsonObject lesson = l.getAsJsonObject();
                if (!lesson.get("type").getAsString().equals("MEDITATION")) {
                    return;
                }
                JsonObject resource = new JsonObject();
                resource.add("id", lesson.get("id"));
                resource.addProperty("type", "meditation");
                resource.add("title", lesson.get("name"));
                resource.add("totalDuration", lesson.get("duration"));
                resource.add("coverAsset", lesson.get("coverAsset"));
                resource.add("author", authors.isEmpty() ? JsonNull.INSTANCE : authors.get(0));
                JsonElement media = JsonNull.INSTANCE;
                for (JsonElement section : lesson.has("sections") ? lesson.getAsJsonArray("sections") : new JsonArray()) {
                    if (section.getAsJsonObject().has("media")) {
                        media = section.getAsJsonObject().getAsJsonObject("media").get("mediaAsset");
                    }
                }
                resource.add("mediaAsset", media);
                resources.add(resource);
            });
            if (given(args, "meditation") && args.get("meditation").getAsString().equals("HAS_MEDITATIONS") && resources.isEmpty()) {
                continue;
            }
            view.add("resources", resources);
            out.add(view);
        }
        return root("quests", Views.connection(out, args));
    }

    /** Streaks: the user's current streak with its grace, fresh-start and day-boundary facts. */
    static {
        TABLE.put("Streaks", Operations::streaks);
    }

    /**
     * currentStreak: Progress's current streak, plus isInGracePeriod (no play today, one yesterday),
     * isFreshStart (no current streak), the day boundary (today, the last day with a play), the last
     * seven days' plays and each week day's state (null, as in currentStreak's calendarWeek).
     */
    static JsonObject streaks(Op op) {
        Progress progress = new Progress(op.store(), op.user());
        JsonObject out = progress.currentStreak();
        LocalDate today = LocalDate.now();
        out.addProperty("isInGracePeriod", !progress.days.contains(today) && progress.days.contains(today.minusDays(1)));
        out.addProperty("isFreshStart", progress.currentStreakLength() == 0);
        JsonObject boundary = new JsonObject();
        boundary.addProperty("currentUserDate", today.toString());
        boundary.add("lastDateOnRecord", progress.days.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(progress.days.last().toString()));
        out.add("dayBoundary", boundary);
        JsonArray history = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            JsonObject day = new JsonObject();
            day.addProperty("date", today.minusDays(i).toString());
            day.addProperty("hasTransformativeAction", progress.days.contains(today.minusDays(i)));
            history.add(day);
        }
        out.add("sevenDayActionHistory", history);
        for (JsonElement day : out.getAsJsonArray("calendarWeek")) {
            day.getAsJsonObject().add("stateV2", day.getAsJsonObject().get("state"));
        }
        return root("currentStreak", out);
    }


    /** Shorts: the recommended shorts feed (RecommendedShorts), a page at a time, and liking one. */
    static {
        TABLE.put("RecommendedShorts", Operations::recommendedShorts);
        TABLE.put("SubmitReaction", Operations::submitReaction);
    }

    /**
     * recommendedShorts(page, limit): the shorts in their order, page counting from 1 (defaults 1
     * and 10), each with its author, the program its call to action opens (ctaQuest, or null) and
     * its likes with whether the member is among them (reactionSummary).
     */
    static JsonObject recommendedShorts(Op op) {
        JsonObject user = op.user();
        JsonObject args = op.args("recommendedShorts");
        int page = given(args, "page") ? args.get("page").getAsInt() : 1;
        int limit = given(args, "limit") ? args.get("limit").getAsInt() : 10;
        List<JsonObject> shorts = new ArrayList<>(op.store().all("shorts"));
        shorts.sort(Comparator.comparing((JsonObject s) -> s.get("position").getAsInt()));
        int from = Math.min(Math.max(page - 1, 0) * limit, shorts.size());
        JsonArray edges = new JsonArray();
        for (JsonObject short_ : shorts.subList(from, Math.min(from + limit, shorts.size()))) {
            JsonObject node = short_.deepCopy();
            node.add("author", Views.author(op.store(), short_.get("authorId")));
            JsonElement questId = short_.get("questId");
            node.add("ctaQuest", questId == null || questId.isJsonNull()
                    ? JsonNull.INSTANCE : shortCtaQuest(op.store(), questId.getAsString()));
            node.add("reactionSummary", shortReactions(op.store(), short_.get("id").getAsString(), user));
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject out = new JsonObject();
        out.add("edges", edges);
        return root("recommendedShorts", out);
    }

    /**
     * submitReaction(input: {reaction, resourceId}): LIKE keeps the member's like of the short (one
     * shortReactions record), REMOVE_REACTION drops it; the result is the short's summary after it.
     */
    static JsonObject submitReaction(Op op) {
        JsonObject user = op.user();
        JsonObject input = op.args("submitReaction").getAsJsonObject("input");
        String id = input.get("resourceId").getAsString();
        boolean found = op.store().find("shorts", "id", id) != null;
        JsonObject out = new JsonObject();
        out.addProperty("successful", found);
        out.add("messages", new JsonArray());
        out.add("result", JsonNull.INSTANCE);
        if (found) {
            JsonObject mine = memberReaction(op.store(), id, user);
            if (mine != null) {
                op.store().remove("shortReactions", mine);
            }
            if ("LIKE".equals(input.get("reaction").getAsString())) {
                JsonObject reaction = new JsonObject();
                reaction.addProperty("resourceId", id);
                reaction.add("userId", user.get("id"));
                op.store().add("shortReactions", reaction);
            }
            JsonObject result = shortReactions(op.store(), id, user);
            result.addProperty("resourceId", id);
            out.add("result", result);
        }
        return root("submitReaction", out);
    }

    /** A short's likes and whether the member is among them. */
    private static JsonObject shortReactions(Store store, String id, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("viewerReacted", memberReaction(store, id, user) != null);
        out.addProperty("totalCount", store.where("shortReactions", "resourceId", id).size());
        return out;
    }

    private static JsonObject memberReaction(Store store, String id, JsonObject user) {
        for (JsonObject reaction : store.where("shortReactions", "resourceId", id)) {
            if (reaction.get("userId").getAsString().equals(user.get("id").getAsString())) {
                return reaction;
            }
        }
        return null;
    }

    /** A short's program: name, cover, authors and the length of its lessons together. */
    private static JsonElement shortCtaQuest(Store store, String id) {
        JsonObject quest = store.find("quests", "id", id);
        if (quest == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject out = new JsonObject();
        out.add("id", quest.get("id"));
        out.add("name", quest.get("name"));
        out.add("coverAsset", quest.get("coverAsset"));
        JsonArray authors = new JsonArray();
        quest.getAsJsonArray("authorIds").forEach(authorId -> authors.add(Views.author(store, authorId)));
        out.add("authors", authors);
        double duration = 0;
        if (quest.has("lessons")) {
            for (JsonElement lesson : quest.getAsJsonArray("lessons")) {
                JsonElement length = lesson.getAsJsonObject().get("duration");
                duration += length == null || length.isJsonNull() ? 0 : length.getAsDouble();
            }
        }
        out.addProperty("duration", duration);
        return out;
    }


    /** Authors: the authors' list (Authors) and one author's page with their programs and meditations (AuthorDetails). */
    static {
        TABLE.put("Authors", Operations::authors);
        TABLE.put("AuthorDetails", Operations::authorDetails);
    }

    /** authors(page, limit): the authors by name, page counting from 1 (defaults 1 and 20), with the total. */
    static JsonObject authors(Op op) {
        JsonObject args = op.args("authors");
        int page = given(args, "page") ? args.get("page").getAsInt() : 1;
        int limit = given(args, "limit") ? args.get("limit").getAsInt() : 20;
        List<JsonObject> authors = new ArrayList<>(op.store().all("authors"));
        authors.sort(Comparator.comparing((JsonObject a) -> a.get("name").getAsString()));
        int from = Math.min(Math.max(page - 1, 0) * limit, authors.size());
        JsonArray nodes = new JsonArray();
        authors.subList(from, Math.min(from + limit, authors.size())).forEach(nodes::add);
        JsonObject out = new JsonObject();
        out.addProperty("totalCount", authors.size());
        out.add("nodes", nodes);
        return root("authors", out);
    }

    /**
     * author(id): the author with the published programs they teach (with their lesson count) and
     * their meditations, or null.
     */
    static JsonObject authorDetails(Op op) {
        String id = op.args("author").get("id").getAsString();
        JsonObject author = op.store().find("authors", "id", id);
        if (author == null) {
            return root("author", JsonNull.INSTANCE);
        }
        JsonObject out = author.deepCopy();
        JsonArray quests = new JsonArray();
        for (JsonObject quest : op.store().all("quests")) {
            if (listHas(quest.get("authorIds"), id)) {
                JsonObject item = new JsonObject();
                item.add("id", quest.get("id"));
                item.add("name", quest.get("name"));
                item.add("type", quest.get("type"));
                item.add("language", quest.get("language"));
                item.add("enrollmentsCount", quest.get("enrollmentsCount"));
                item.add("coverAsset", quest.get("coverAsset"));
                item.addProperty("lessonsCount", quest.has("lessons") ? quest.getAsJsonArray("lessons").size() : 0);
                quests.add(item);
            }
        }
        out.add("quests", quests);
        JsonArray meditations = new JsonArray();
        for (JsonObject meditation : op.store().all("meditations")) {
            if (id.equals(meditation.get("authorId").getAsString())) {
                meditations.add(meditation);
            }
        }
        out.add("meditations", meditations);
        return root("author", out);
    }

    /** Masterclass: one masterclass with its speakers and the quest it leads to (Masterclass). */
    static {
        TABLE.put("Masterclass", Operations::masterclass);
    }

    /**
     * masterclass(id): the masterclass with its authors and its quest (lesson count, total lesson
     * duration in seconds, learners, rating and the quest's authors) and the member's signup (the
     * attendee record update_status_v2 keeps, null before the first status), or null.
     */
    static JsonObject masterclass(Op op) {
        String id = op.args("masterclass").get("id").getAsString();
        JsonObject masterclass = op.store().find("masterclasses", "id", id);
        if (masterclass == null) {
            return root("masterclass", JsonNull.INSTANCE);
        }
        JsonObject out = masterclass.deepCopy();
        out.add("authors", authorsOf(op, masterclass.get("authorIds")));
        JsonObject quest = masterclass.has("questId")
            ? op.store().find("quests", "id", masterclass.get("questId").getAsString()) : null;
        if (quest == null) {
            out.add("quest", JsonNull.INSTANCE);
        } else {
            JsonObject item = new JsonObject();
            item.add("id", quest.get("id"));
            item.add("name", quest.get("name"));
            item.add("coverAsset", quest.get("coverAsset"));
            item.add("enrollmentsCount", quest.get("enrollmentsCount"));
            item.add("averageRating", quest.get("averageRating"));
            JsonArray lessons = quest.has("lessons") ? quest.getAsJsonArray("lessons") : new JsonArray();
            double duration = 0;
            for (JsonElement lesson : lessons) {
                JsonElement seconds = lesson.getAsJsonObject().get("duration");
                if (seconds != null && !seconds.isJsonNull()) {
                    duration += seconds.getAsDouble();
                }
            }
            item.addProperty("lessonsCount", lessons.size());
            item.addProperty("duration", duration);
            item.add("authors", authorsOf(op, quest.get("authorIds")));
            out.add("quest", item);
        }
        JsonObject signup = Rest.attendee(op.store(), op.user().get("id").getAsString(), id);
        out.add("mySignup", signup == null ? JsonNull.INSTANCE : signup);
        return root("masterclass", out);
    }

    /** Webinars: the masterclasses Today lists (GetWebinars). */
    static {
        TABLE.put("GetWebinars", Operations::webinars);
    }

    /**
     * webinars(first, pathwayBundle): the seed's masterclasses in their order, as a connection; with a
     * pathwayBundle, those whose quest is in that bundle's pathway. Each has its authors, its share link
     * as eventOnelinkUrl and its quest with the pathways that hold it; a watch status or signup only
     * where the seed's masterclass has one.
     */
    static JsonObject webinars(Op op) {
        JsonObject args = op.args("webinars");
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject masterclass : op.store().all("masterclasses")) {
            JsonObject quest = masterclass.has("questId")
                ? op.store().find("quests", "id", masterclass.get("questId").getAsString()) : null;
            JsonArray pathways = new JsonArray();
            boolean inBundle = !given(args, "pathwayBundle");
            for (JsonObject pathway : op.store().all("pathways")) {
                if (Pathways.hasQuest(pathway, quest)) {
                    pathways.add(pathway);
                    inBundle |= given(args, "pathwayBundle") && args.get("pathwayBundle").equals(pathway.get("bundle"));
                }
            }
            if (!inBundle) {
                continue;
            }
            JsonObject out = masterclass.deepCopy();
            out.add("authors", authorsOf(op, masterclass.get("authorIds")));
            out.add("eventOnelinkUrl", masterclass.get("shareUrl"));
            if (quest != null) {
                JsonObject item = new JsonObject();
                item.add("id", quest.get("id"));
                item.add("pathways", pathways);
                out.add("quest", item);
            }
            nodes.add(out);
        }
        return root("webinars", Views.connection(nodes, args));
    }

    /** The seed authors with the given ids, in that order (unknown ids are left out). */
    private static JsonArray authorsOf(Op op, JsonElement ids) {
        JsonArray authors = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement authorId : ids.getAsJsonArray()) {
                JsonObject author = op.store().find("authors", "id", authorId.getAsString());
                if (author != null) {
                    authors.add(author);
                }
            }
        }
        return authors;
    }

    /** Eve onboarding: the goal-setting chat of the onboarding flow (EveOnboarding). */
    static {
        TABLE.put("EveOnboarding", Operations::eveOnboarding);
        TABLE.put("EveOnboardingGoals", Operations::eveOnboardingGoals);
        TABLE.put("EveOnboardingRecommendations", Operations::eveOnboardingRecommendations);
    }

    /**
     * eveOnboarding(prompt, sessionId): Eve's answer in the user's onboarding session. A prompt that
     * names something in the library (as in eveChat) sets the goal and ends the conversation with up
     * to three quests or meditations; otherwise Eve asks again, naming the library's outcomes.
     */
    static JsonObject eveOnboarding(Op op) {
        JsonObject args = op.args("eveOnboarding");
        JsonObject user = op.user();
        String prompt = args.get("prompt").getAsString();
        String sessionId = given(args, "sessionId") ? args.get("sessionId").getAsString()
                : "eve-onboarding-" + user.get("id").getAsString();
        Set<String> words = words(prompt);
        List<EveHit> hits = new ArrayList<>();
        for (EveHit hit : eveCandidates(op.store(), user)) {
            Set<String> met = new TreeSet<>(words);
            met.retainAll(hit.words());
            if (!met.isEmpty()) {
                hits.add(new EveHit(hit.name(), hit.rating(), hit.outcomes(), hit.item(), hit.words(), met.size(),
                        "Mentions " + String.join(", ", met)));
            }
        }
        hits.sort(Comparator.comparingInt(EveHit::score).reversed()
                .thenComparing(Comparator.comparingDouble(EveHit::rating).reversed()));
        JsonArray recommendations = new JsonArray();
        List<String> names = new ArrayList<>();
        for (EveHit hit : hits.subList(0, Math.min(3, hits.size()))) {
            JsonObject recommendation = new JsonObject();
            JsonObject content = new JsonObject();
            content.add("id", hit.item().get("id"));
            recommendation.add(hit.item().has("userProgress") ? "quest" : "meditation", content);
            recommendations.add(recommendation);
            names.add(hit.name());
        }
        boolean complete = !names.isEmpty();
        String message;
        if (complete) {
            JsonObject goal = new JsonObject();
            goal.addProperty("id", "eve-goal-" + (op.store().all("eveOnboardingGoals").size() + 1));
            goal.add("userId", user.get("id"));
            goal.addProperty("name", prompt);
            goal.addProperty("reason", hits.get(0).reason());
            op.store().add("eveOnboardingGoals", goal);
            message = "For \u201c" + prompt + "\u201d you could start with: " + String.join(", ", names) + ".";
        } else {
            List<String> outcomes = new ArrayList<>();
            op.store().all("outcomes").forEach(o -> outcomes.add(o.get("name").getAsString().toLowerCase()));
            message = "What would you like to work on? For example: " + String.join(", ", outcomes) + ".";
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        out.addProperty("sessionId", sessionId);
        out.addProperty("goalSettingComplete", complete);
        out.addProperty("conversationComplete", complete);
        out.add("recommendations", recommendations);
        return root("eveOnboarding", out);
    }

    /** eveOnboardingGoals(first, after): the goals the user set in the onboarding chat, oldest first. */
    static JsonObject eveOnboardingGoals(Op op) {
        JsonObject args = op.args("eveOnboardingGoals");
        List<JsonObject> goals = op.store().where("eveOnboardingGoals", "userId", op.user().get("id").getAsString());
        return root("eveOnboardingGoals", Views.connection(goals, args));
    }

    /**
     * eveOnboardingRecommendations(first, after, types, progress): the library's quests (QUEST) and
     * meditations (RESOURCE) for the user, those naming words of the user's onboarding goals first,
     * then by rating; progress NOT_STARTED leaves out enrolled quests and played meditations.
     */
    static JsonObject eveOnboardingRecommendations(Op op) {
        JsonObject args = op.args("eveOnboardingRecommendations");
        JsonObject user = op.user();
        Set<String> types = new TreeSet<>();
        args.getAsJsonArray("types").forEach(t -> types.add(t.getAsString()));
        boolean notStarted = given(args, "progress") && args.get("progress").getAsString().equals("NOT_STARTED");
        Set<String> goalWords = new TreeSet<>();
        op.store().where("eveOnboardingGoals", "userId", user.get("id").getAsString())
                .forEach(g -> goalWords.addAll(words(g.get("name").getAsString())));
        Set<String> played = new TreeSet<>();
        op.store().where("plays", "userId", user.get("id").getAsString()).forEach(p -> played.add(p.get("resourceId").getAsString()));
        List<EveHit> hits = new ArrayList<>();
        for (EveHit hit : eveCandidates(op.store(), user)) {
            boolean isQuest = hit.item().has("userProgress");
            if (!types.contains(isQuest ? "QUEST" : "RESOURCE")) {
                continue;
            }
            boolean started = isQuest ? !hit.item().getAsJsonObject("userProgress").get("enrolledAt").isJsonNull()
                    : played.contains(hit.item().get("id").getAsString());
            if (notStarted && started) {
                continue;
            }
            Set<String> met = new TreeSet<>(goalWords);
            met.retainAll(hit.words());
            hits.add(new EveHit(hit.name(), hit.rating(), hit.outcomes(), hit.item(), hit.words(), met.size(),
                    met.isEmpty() ? hit.reason() : "Mentions " + String.join(", ", met)));
        }
        hits.sort(Comparator.comparingInt(EveHit::score).reversed()
                .thenComparing(Comparator.comparingDouble(EveHit::rating).reversed()));
        List<JsonObject> nodes = new ArrayList<>();
        for (EveHit hit : hits) {
            boolean isQuest = hit.item().has("userProgress");
            JsonObject node = new JsonObject();
            node.addProperty("__typename", isQuest ? "EveOnboardingQuestRecommendation" : "EveOnboardingResourceRecommendation");
            node.addProperty("reason", hit.reason());
            node.add(isQuest ? "quest" : "resource", hit.item());
            nodes.add(node);
        }
        return root("eveOnboardingRecommendations", Views.connection(nodes, args));
    }

    /** Profession search: the seed's job titles. */
    static {
        TABLE.put("jobTitles", Operations::jobTitles);
    }

    /** jobTitles: the job titles whose name holds the keyword (all of them without one), by name, at most first. */
    static JsonObject jobTitles(Op op) {
        JsonObject args = op.args("jobTitles");
        String keyword = given(args, "keyword") ? args.get("keyword").getAsString().toLowerCase(java.util.Locale.ROOT) : "";
        int first = given(args, "first") ? args.get("first").getAsInt() : 100;
        List<JsonObject> titles = new ArrayList<>();
        for (JsonObject title : op.store().all("jobTitles")) {
            if (title.get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(keyword)) {
                titles.add(title);
            }
        }
        titles.sort(java.util.Comparator.comparing(t -> t.get("name").getAsString()));
        JsonArray edges = new JsonArray();
        for (JsonObject title : titles.subList(0, Math.min(first, titles.size()))) {
            JsonObject edge = new JsonObject();
            edge.add("node", title);
            edges.add(edge);
        }
        JsonObject out = new JsonObject();
        out.add("edges", edges);
        return root("jobTitles", out);
    }
}
