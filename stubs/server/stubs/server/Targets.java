// Stand-in for the app servers' meditation targets operations, not the real server: the presets come
// from the store's "activityTargetPresets", each user's targets are kept in "activityTargets", and
// the listening activity the app uploads in "trackResourceActivities", which the progress counts
// (a completed activity is one session, and one of the user's "plays").
package stubs.server;

import static stubs.server.Operations.root;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.server.Operations.Op;

final class Targets {

    static void register(Map<String, Operations.Handler> table) {
        table.put("ActivityTargetPresets", Targets::presets);
        table.put("CurrentActivityTarget", Targets::current);
        table.put("createActivityTarget", Targets::create);
        table.put("updateActivityTarget", Targets::update);
        table.put("deleteActivityTarget", Targets::delete);
        table.put("TrackResourceActivity", Targets::track);
    }

    /** activityTargetPresets(first, contentType): the presets of that content type. */
    static JsonObject presets(Op op) {
        JsonObject args = op.args("activityTargetPresets");
        List<JsonObject> nodes = op.store().where("activityTargetPresets", "contentType", args.get("contentType").getAsString());
        return root("activityTargetPresets", Operations.Views.connection(nodes, args));
    }

    /**
     * currentActivityTarget(contentType): the user's latest target of that type, or null; its progress
     * counts the user's activity of this day or week (from Monday) in the target's time zone (else UTC):
     * the minutes of each listening session (its latest report), a session for each completed one.
     */
    static JsonObject current(Op op) {
        String type = op.args("currentActivityTarget").get("contentType").getAsString();
        JsonObject found = null;
        for (JsonObject target : targetsOf(op)) {
            if (target.get("contentType").getAsString().equals(type)) {
                found = target;
            }
        }
        if (found == null) {
            return root("currentActivityTarget", JsonNull.INSTANCE);
        }
        JsonObject out = fields(found);
        ZoneId zone = Operations.given(found, "timeZone") ? ZoneId.of(found.get("timeZone").getAsString()) : ZoneOffset.UTC;
        LocalDate today = LocalDate.now(zone);
        LocalDate from = found.get("periodType").getAsString().equals("WEEK") ? today.with(DayOfWeek.MONDAY) : today;
        // A session's reports (uniqueId "<session>-<n>") each carry its time so far: the session counts its longest.
        Map<String, Integer> sessionSeconds = new HashMap<>();
        int sessions = 0;
        for (JsonObject activity : op.store().where("trackResourceActivities", "userId", op.user().get("id").getAsString())) {
            LocalDate day = LocalDate.ofInstant(Instant.parse(activity.get("occurredAt").getAsString()), zone);
            if (!day.isBefore(from) && !day.isAfter(today)) {
                String id = activity.get("uniqueId").getAsString();
                String session = id.contains("-") ? id.substring(0, id.lastIndexOf('-')) : id;
                sessionSeconds.merge(session, activity.get("timeSpent").getAsInt(), Math::max);
                if (activity.get("completionStatus").getAsString().equals("COMPLETE")) {
                    sessions++;
                }
            }
        }
        int seconds = sessionSeconds.values().stream().mapToInt(Integer::intValue).sum();
        int value = found.get("targetType").getAsString().equals("SESSIONS") ? sessions : seconds / 60;
        JsonObject progress = new JsonObject();
        progress.addProperty("absoluteValue", value);
        progress.addProperty("percentage", Math.min(100, value * 100 / Math.max(1, found.get("targetValue").getAsInt())));
        progress.add("stage", JsonNull.INSTANCE);
        progress.add("unit", JsonNull.INSTANCE);
        out.add("progress", progress);
        return root("currentActivityTarget", out);
    }

    /** createActivityTarget(input): a new target of the user; it replaces the one of the same content type. */
    static JsonObject create(Op op) {
        JsonObject input = op.args("createActivityTarget").getAsJsonObject("input");
        String type = input.get("contentType").getAsString();
        for (JsonObject old : targetsOf(op)) {
            if (old.get("contentType").getAsString().equals(type)) {
                op.store().remove("activityTargets", old);
            }
        }
        JsonObject target = new JsonObject();
        target.addProperty("id", UUID.randomUUID().toString());
        target.addProperty("userId", op.user().get("id").getAsString());
        target.addProperty("contentType", type);
        target.add("periodType", input.get("periodType"));
        target.add("targetType", input.get("targetType"));
        target.add("targetValue", input.get("targetValue"));
        target.add("timeZone", input.get("timeZone"));
        op.store().add("activityTargets", target);
        return root("createActivityTarget", payload(fields(target)));
    }

    /** updateActivityTarget(input): changes the period, type and value of the user's target of that id. */
    static JsonObject update(Op op) {
        JsonObject input = op.args("updateActivityTarget").getAsJsonObject("input");
        JsonObject target = ownTarget(op, input.get("id").getAsString());
        if (target == null) {
            return root("updateActivityTarget", failure("not_found"));
        }
        target.add("periodType", input.get("periodType"));
        target.add("targetType", input.get("targetType"));
        target.add("targetValue", input.get("targetValue"));
        return root("updateActivityTarget", payload(fields(target)));
    }

    /** deleteActivityTarget(input): removes the user's target of that id. */
    static JsonObject delete(Op op) {
        JsonObject input = op.args("deleteActivityTarget").getAsJsonObject("input");
        JsonObject target = ownTarget(op, input.get("id").getAsString());
        if (target == null) {
            return root("deleteActivityTarget", failure("not_found"));
        }
        op.store().remove("activityTargets", target);
        return root("deleteActivityTarget", payload(fields(target)));
    }

    /**
     * trackResourceActivity(input): records one listening activity of the user (at the upload time when it gives
     * none); a completed one is also a play of the resource.
     */
    static JsonObject track(Op op) {
        JsonObject activity = op.args("trackResourceActivity").getAsJsonObject("input").deepCopy();
        activity.addProperty("userId", op.user().get("id").getAsString());
        if (activity.get("occurredAt").getAsString().isEmpty()) {
            activity.addProperty("occurredAt", Instant.now().toString());
        }
        op.store().add("trackResourceActivities", activity);
        if (activity.get("completionStatus").getAsString().equals("COMPLETE")) {
            JsonObject play = new JsonObject();
            play.add("userId", activity.get("userId"));
            play.add("resourceId", activity.get("resourceId"));
            play.add("playedAt", activity.get("occurredAt"));
            op.store().add("plays", play);
        }
        JsonObject result = new JsonObject();
        result.add("uniqueId", activity.get("uniqueId"));
        return root("trackResourceActivity", payload(result));
    }

    private static List<JsonObject> targetsOf(Op op) {
        return op.store().where("activityTargets", "userId", op.user().get("id").getAsString());
    }

    private static JsonObject ownTarget(Op op, String id) {
        for (JsonObject target : targetsOf(op)) {
            if (target.get("id").getAsString().equals(id)) {
                return target;
            }
        }
        return null;
    }

    private static JsonObject fields(JsonObject target) {
        JsonObject out = new JsonObject();
        for (String f : new String[] {"id", "contentType", "periodType", "targetType", "targetValue"}) {
            out.add(f, target.get(f));
        }
        return out;
    }

    private static JsonObject payload(JsonObject result) {
        JsonObject out = new JsonObject();
        out.add("result", result);
        out.addProperty("successful", true);
        out.add("messages", new JsonArray());
        return out;
    }

    private static JsonObject failure(String code) {
        JsonObject out = new JsonObject();
        out.add("result", JsonNull.INSTANCE);
        out.addProperty("successful", false);
        JsonArray messages = new JsonArray();
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("message", code);
        messages.add(message);
        out.add("messages", messages);
        return out;
    }
}
