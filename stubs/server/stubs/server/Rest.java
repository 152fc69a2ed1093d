// Stand-in for the app's REST services (auth, osiris, ...), not the real servers: each call is
// answered by method and path from the store. Hosts are virtual, so a route matches the path on
// any of the app's hosts. Add a call with a line in TABLE.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

final class Rest {

    record Route(String method, Pattern path, Function<Call, MockResponse> handler) {}

    static List<Route> table(Auth auth) {
        List<Route> table = new ArrayList<>();
        table.add(new Route("POST", Pattern.compile("/oauth/token"), auth::token));
        table.add(new Route("GET", Pattern.compile("/\\.well-known/jwks\\.json"), auth::keySet));
        table.add(new Route("GET", Pattern.compile("/userinfo"), auth::userInfo));
        table.add(new Route("POST", Pattern.compile("/dbconnections/change_password"), auth::changePassword));
        table.add(new Route("POST", Pattern.compile("/api/v2/signups"), auth::signup));
        // osiris: /entitlement/product_access and /api/auth0_jwt/entitlement/product_access
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/entitlement/product_access"), Rest::productAccess));
        // osiris: the member's referral link and the people they referred
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/user_referral_rewards"), Rest::referralRewards));
        // osiris: the member's subscriptions (the store each was bought in, its price and payment method)
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/purchase/subscriptions"), Rest::subscriptions));
        // osiris: the member's payments (billing screen and payment history)
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/purchase/transactions"), Rest::transactions));
        // osiris: whether the referral page is offered to the member
        table.add(new Route("GET", Pattern.compile("(/api/auth0_jwt)?/show_referral_page"), Rest::showReferralPage));
        // search: Typesense's multi_search, on search.example
        table.add(new Route("POST", Pattern.compile("/multi_search"), Typesense::multiSearch));
        // home: the plan behind an offering's web checkout link (price, currency, checkout page, period)
        table.add(new Route("GET", Pattern.compile("/checkout/[^/]+"), Rest::checkoutPlan));
        // stories: a quest's member stories, page by page, on stories.example
        table.add(new Route("GET", Pattern.compile("/api/v1/stories"), Rest::stories));
        // platform: the member's attendance of a masterclass (showed up, saw the dropdown)
        table.add(new Route("POST", Pattern.compile("/api/attendee/update_status_v2"), Rest::updateAttendeeStatus));
        // analytics: the tracking v2 events (playback progress) the app posts, on analytics.example
        table.add(new Route("POST", Pattern.compile("/v2/events"), Rest::trackEvents));
        // media: the audio and video files the app plays, on assets.example
        table.add(new Route("GET", Pattern.compile("/.+\\.(mp3|wav|m4a|aac|mp4)"), Media::audio));
        table.add(new Route("GET", Pattern.compile("/.+\\.m3u8"), Media::playlist));
        table.add(new Route("GET", Pattern.compile("/.+\\.m4s"), Media::segment));
        // chat: the chat service's users, on chat.stream-io-api.com
        table.add(new Route("GET", Pattern.compile("/users"), Rest::chatUsers));
        // Firebase: Remote Config's fetch and Firestore's document reads (firebaseremoteconfig / firestore.googleapis.com)
        table.add(new Route("POST", Pattern.compile("/v1/projects/[^/]+/namespaces/[^/]+:fetch"), Firebase::fetchConfig));
        table.add(new Route("GET", Pattern.compile("/v1/projects/[^/]+/databases/[^/]+/documents/.+"), Firebase::document));
        return table;
    }

    /**
     * The stories of the quest platform_pid (of the country country_iso3 when given), page by page
     * (page from 1, per_page stories a page, 9 by default), with the paging in meta; fields under the
     * app's snake_case names (current_page, iso3_code, media_list).
     */
    static MockResponse stories(Call call) {
        String quest = call.url.queryParameter("platform_pid");
        String country = call.url.queryParameter("country_iso3");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject story : call.store.all("stories")) {
            boolean ofQuest = quest == null || story.get("questId").getAsString().equals(quest);
            boolean ofCountry = country == null || country.isEmpty()
                    || story.getAsJsonObject("country").get("iso3Code").getAsString().equals(country);
            if (ofQuest && ofCountry) {
                found.add(story);
            }
        }
        String perPageParam = call.url.queryParameter("per_page");
        String pageParam = call.url.queryParameter("page");
        int perPage = perPageParam == null ? 9 : Integer.parseInt(perPageParam);
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            JsonObject story = found.get(i).deepCopy();
            story.remove("questId");
            JsonObject place = story.getAsJsonObject("country");
            place.add("iso3_code", place.remove("iso3Code"));
            place.add("iso2_code", place.remove("iso2Code"));
            story.add("media_list", story.remove("mediaList"));
            data.add(story);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
        meta.addProperty("per_page", perPage);
        meta.addProperty("total", found.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta);
        return Call.json(200, out);
    }

    /** The chat service's users (chat id, name, image) for a chat token issued here. */
    static MockResponse chatUsers(Call call) {
        if (!call.auth.isChatToken(call.request.getHeader("Authorization"))) {
            throw new Call.Unauthorized();
        }
        JsonArray users = new JsonArray();
        for (JsonObject user : call.store.all("users")) {
            JsonObject out = new JsonObject();
            out.add("id", user.get("uid"));
            out.addProperty("name", Auth.fullName(user));
            out.add("image", user.get("avatarUrl"));
            users.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("users", users);
        return Call.json(200, out);
    }

    /** The product ids the user's level and bundles give; none for a free user. */
    static MockResponse productAccess(Call call) {
        JsonObject out = new JsonObject();
        out.add("data", Operations.Views.products(call.store, call.user()));
        return Call.json(200, out);
    }

    /** The user's subscriptions, as a list. */
    static MockResponse subscriptions(Call call) {
        JsonObject user = call.user();
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject sub : call.store.where("subscriptions", "userId", user.get("id").getAsString())) {
            JsonObject total = new JsonObject();
            total.add("amount", sub.get("amount"));
            total.add("currency", sub.get("currency"));
            JsonObject payment = new JsonObject();
            payment.add("method", sub.get("paymentMethod"));
            payment.add("expires_on", sub.get("expiresOn"));
            payment.add("last_4_digits", sub.get("last4Digits"));
            JsonObject item = new JsonObject();
            item.add("id", sub.get("id"));
            item.add("product", sub.get("product"));
            item.add("source", sub.get("source"));
            item.add("status", sub.get("status"));
            item.add("frequency", sub.get("frequency"));
            item.add("total", total);
            item.add("cover_url", sub.get("coverUrl"));
            item.add("next_billing", sub.get("nextBilling"));
            item.add("payment_method", payment);
            out.add(item);
        }
        return Call.json(200, out);
    }

    /** The user's payments, as a list. */
    static MockResponse transactions(Call call) {
        JsonObject user = call.user();
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject txn : call.store.where("transactions", "userId", user.get("id").getAsString())) {
            JsonObject total = new JsonObject();
            total.add("amount", txn.get("amount"));
            total.add("currency", txn.get("currency"));
            JsonObject payment = new JsonObject();
            payment.add("method", txn.get("paymentMethod"));
            payment.add("expires_on", txn.get("expiresOn"));
            payment.add("last_4_digits", txn.get("last4Digits"));
            JsonObject item = new JsonObject();
            item.add("id", txn.get("id"));
            item.add("date", txn.get("date"));
            item.add("product", txn.get("product"));
            item.add("source", txn.get("source"));
            item.add("status", txn.get("status"));
            item.add("total", total);
            item.add("record_id", txn.get("recordId"));
            item.add("refund_state", txn.get("refundState"));
            item.add("invoice_number", txn.get("invoiceNumber"));
            item.add("is_self_refundable", txn.get("selfRefundable"));
            item.add("payment_method", payment);
            out.add(item);
        }
        return Call.json(200, out);
    }

    /** The referral page is offered to every signed-in member (the app itself asks only from level 3 with its flag on). */
    static MockResponse showReferralPage(Call call) {
        call.user();
        return Call.json(200, new com.google.gson.JsonPrimitive(true));
    }

    /** The user's referral link (made from their uid) and a reward per person they referred, with that person's name. */
    static MockResponse referralRewards(Call call) {
        JsonObject user = call.user();
        JsonObject link = new JsonObject();
        link.addProperty("referral_link", "https://osiris.app.example/r/" + user.get("uid").getAsString());
        com.google.gson.JsonArray rewards = new com.google.gson.JsonArray();
        for (JsonObject referral : call.store.where("referrals", "referrerId", user.get("id").getAsString())) {
            JsonObject referee = call.store.find("users", "id", referral.get("refereeId").getAsString());
            JsonObject person = new JsonObject();
            person.add("first_name", referee == null ? null : referee.get("firstName"));
            person.add("last_name", referee == null ? null : referee.get("lastName"));
            JsonObject reward = new JsonObject();
            reward.add("status", referral.get("status"));
            reward.add("referee", person);
            reward.add("units", referral.get("units"));
            reward.add("inserted_at", referral.get("insertedAt"));
            reward.add("updated_at", referral.get("updatedAt"));
            rewards.add(reward);
        }
        JsonObject data = new JsonObject();
        data.add("user_referral", link);
        data.add("referral_rewards", rewards);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Call.json(200, out);
    }

    /** Keeps a posted batch of tracking events (its type, context and data list) as it came. */
    static MockResponse trackEvents(Call call) {
        call.store.add("trackedEvents", call.json());
        return Call.json(200, new JsonObject());
    }

    /**
     * Sets a status ("showed_up" or "saw_dropdown") on the member's attendance of the masterclass
     * attendee.uuid names (kept in "attendees", made at its first status) and answers both flags; 404
     * for a masterclass the store has none of, 422 with the flags as they are for any other status.
     */
    static MockResponse updateAttendeeStatus(Call call) {
        JsonObject user = call.user();
        JsonObject attendee = call.json().getAsJsonObject("attendee");
        String masterclassId = attendee.get("uuid").getAsString();
        if (call.store.find("masterclasses", "id", masterclassId) == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject record = attendee(call.store, user.get("id").getAsString(), masterclassId);
        if (record == null) {
            record = new JsonObject();
            record.add("userId", user.get("id"));
            record.addProperty("masterclassId", masterclassId);
            record.addProperty("hasShowedUp", false);
            record.addProperty("hasSawDropdown", false);
            call.store.add("attendees", record);
        }
        String status = attendee.get("status").getAsString();
        int code = 200;
        if (status.equals("showed_up")) {
            record.addProperty("hasShowedUp", true);
        } else if (status.equals("saw_dropdown")) {
            record.addProperty("hasSawDropdown", true);
        } else {
            code = 422;
        }
        JsonObject out = new JsonObject();
        out.add("hasShowedUp", record.get("hasShowedUp"));
        out.add("hasSawDropdown", record.get("hasSawDropdown"));
        return Call.json(code, out);
    }

    /** The member's attendance record of the masterclass ("attendees"), or null before its first status. */
    static JsonObject attendee(Store store, String userId, String masterclassId) {
        JsonObject record = null;
        for (JsonObject a : store.where("attendees", "userId", userId)) {
            if (a.get("masterclassId").getAsString().equals(masterclassId)) {
                record = a;
            }
        }
        return record;
    }

    /** The checkout plan whose link is the requested one; 404 for a link the store has no plan for. */
    static MockResponse checkoutPlan(Call call) {
        JsonObject plan = call.store.find("checkoutPlans", "link", "https://" + call.host + call.path());
        if (plan == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject out = new JsonObject();
        out.add("price", plan.get("price"));
        out.add("currency", plan.get("currency"));
        out.add("checkout_url", plan.get("checkoutUrl"));
        out.add("billing_period", plan.get("billingPeriod"));
        return Call.json(200, out);
    }

    private Rest() {}
}
