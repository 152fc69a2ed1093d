// Stand-in for the app's Typesense search server (POST /multi_search), not Typesense itself: each
// search of the body runs over the store's meditations or quests as Typesense documents, with the
// query over the preset's fields, filter_by (&&, ||, parentheses, field:value, field:=value,
// field:!=value, field:[a,b], field:>n / >= / < / <=), offset and per_page, include_fields and the
// preset's facet counts.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import okhttp3.mockwebserver.MockResponse;

final class Typesense {

    /** A preset as the server keeps it: the fields the query searches and the fields it counts. */
    private record Preset(List<String> queryBy, List<String> facetBy) {}

    private static final Map<String, Preset> PRESETS = Map.of(
            "production_meditations_with_embeddings",
            new Preset(List.of("title", "description"), List.of("type", "duration_bucket")),
            "programs_with_embeddings",
            new Preset(List.of("name", "description"), List.of()));

    static MockResponse multiSearch(Call call) {
        String key = call.request.getHeader("X-TYPESENSE-API-KEY");
        if (key == null || key.isBlank()) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Forbidden - a valid `x-typesense-api-key` header must be sent.");
            return Call.json(401, error);
        }
        JsonArray results = new JsonArray();
        for (JsonElement search : call.json().getAsJsonArray("searches")) {
            results.add(search(call.store, search.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return Call.json(200, out);
    }

    private static JsonObject search(Store store, JsonObject search) {
        String collection = text(search, "collection", "");
        List<JsonObject> documents = documents(store, collection);
        if (documents == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("error", "Not found.");
            return error;
        }
        Preset preset = PRESETS.getOrDefault(text(search, "preset", ""), new Preset(List.of(), List.of()));
        List<String> queryBy = search.has("query_by")
                ? List.of(text(search, "query_by", "").split("\\s*,\\s*")) : preset.queryBy();
        List<String> facetBy = search.has("facet_by")
                ? List.of(text(search, "facet_by", "").split("\\s*,\\s*")) : preset.facetBy();
        String q = text(search, "q", "*");
        String filterBy = text(search, "filter_by", "");
        Predicate<JsonObject> filter = filterBy.isBlank() ? d -> true : new Filter(filterBy).parse();

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject document : documents) {
            if (filter.test(document) && matches(q, document, queryBy)) {
                found.add(document);
            }
        }

        int perPage = search.has("per_page") ? search.get("per_page").getAsInt() : 10;
        int offset = search.has("offset") ? search.get("offset").getAsInt() : 0;
        List<String> include = search.has("include_fields") && !text(search, "include_fields", "").isBlank()
                ? List.of(text(search, "include_fields", "").split("\\s*,\\s*")) : null;
        JsonArray hits = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + perPage); i++) {
            JsonObject hit = new JsonObject();
            hit.add("document", include == null ? found.get(i) : project(found.get(i), include));
            hits.add(hit);
        }

        int maxFacetValues = search.has("max_facet_values") ? search.get("max_facet_values").getAsInt() : 10;
        JsonArray facetCounts = new JsonArray();
        for (String field : facetBy) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject document : found) {
                for (String value : values(document.get(field))) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            JsonArray countsOut = new JsonArray();
            counts.entrySet().stream()
                    .sorted((a, b) -> b.getValue() - a.getValue())
                    .limit(maxFacetValues)
                    .forEach(e -> {
                        JsonObject count = new JsonObject();
                        count.addProperty("count", e.getValue());
                        count.addProperty("value", e.getKey());
                        count.addProperty("highlighted", e.getKey());
                        countsOut.add(count);
                    });
            JsonObject facet = new JsonObject();
            facet.addProperty("field_name", field);
            facet.add("counts", countsOut);
            facetCounts.add(facet);
        }

        JsonObject out = new JsonObject();
        out.add("facet_counts", facetCounts);
        out.addProperty("found", found.size());
        out.add("hits", hits);
        out.addProperty("out_of", documents.size());
        out.addProperty("page", perPage == 0 ? 1 : offset / perPage + 1);
        return out;
    }

    /** The store's records of a collection as Typesense documents; null for an unknown collection. */
    private static List<JsonObject> documents(Store store, String collection) {
        List<JsonObject> out = new ArrayList<>();
        if (collection.endsWith("_meditations")) {
            for (JsonObject m : store.all("meditations")) {
                JsonObject d = new JsonObject();
                d.add("id", m.get("id"));
                d.add("title", m.get("title"));
                d.add("description", m.get("description"));
                d.addProperty("type", m.has("type") ? m.get("type").getAsString() : "meditation");
                d.add("subtype", m.get("subtype"));
                d.add("thumbnailUrl", url(m.get("coverAsset")));
                d.add("average_rating", m.get("averageRating"));
                double seconds = m.has("totalDuration") ? m.get("totalDuration").getAsDouble() : 0;
                d.addProperty("total_duration", seconds);
                d.addProperty("duration_bucket", seconds < 5 * 60 ? "less_than_5_mins"
                        : seconds <= 20 * 60 ? "5_to_20_mins" : "greater_than_20_mins");
                JsonObject author = m.has("authorId") ? store.find("authors", "id", m.get("authorId").getAsString()) : null;
                if (author != null) {
                    JsonObject a = new JsonObject();
                    a.add("name", author.get("name"));
                    d.add("author", a);
                }
                d.add("language", m.get("language"));
                d.add("appIDs", m.get("appIDs"));
                out.add(d);
            }
        } else if (collection.endsWith("_quests")) {
            for (JsonObject quest : store.all("quests")) {
                JsonObject d = new JsonObject();
                d.add("id", quest.get("id"));
                d.add("name", quest.get("name"));
                d.add("description", quest.get("description"));
                d.add("thumbnailUrl", url(quest.get("coverAsset")));
                d.add("average_rating", quest.get("averageRating"));
                JsonArray authors = new JsonArray();
                if (quest.has("authorIds")) {
                    for (JsonElement id : quest.getAsJsonArray("authorIds")) {
                        JsonObject author = store.find("authors", "id", id.getAsString());
                        if (author != null) {
                            JsonObject a = new JsonObject();
                            a.add("name", author.get("name"));
                            authors.add(a);
                        }
                    }
                }
                d.add("authors", authors);
                d.add("language", quest.get("language"));
                d.add("appIDs", quest.get("appIDs"));
                out.add(d);
            }
        } else {
            return null;
        }
        return out;
    }

    private static String text(JsonObject o, String field, String fallback) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static JsonElement url(JsonElement asset) {
        return asset != null && asset.isJsonObject() ? asset.getAsJsonObject().get("url") : null;
    }

    /** "*" matches all; otherwise every word of q must begin a word of one of the fields. */
    private static boolean matches(String q, JsonObject document, List<String> queryBy) {
        if (q.isBlank() || q.trim().equals("*")) {
            return true;
        }
        List<String> words = new ArrayList<>();
        for (String field : queryBy) {
            for (String value : values(document.get(field))) {
                words.addAll(List.of(value.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
            }
        }
        for (String token : q.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!token.isEmpty() && words.stream().noneMatch(w -> w.startsWith(token))) {
                return false;
            }
        }
        return true;
    }

    /** A field's values as text: each element of an array, or the one value; none for null. */
    private static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.addAll(values(x)));
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** The document with only the named fields; "a.b" keeps field b of object (or objects) a. */
    private static JsonObject project(JsonObject document, List<String> fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            copy(document, out, field);
        }
        return out;
    }

    private static void copy(JsonObject from, JsonObject to, String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (from.has(path)) {
                to.add(path, from.get(path));
            }
            return;
        }
        String head = path.substring(0, dot);
        String rest = path.substring(dot + 1);
        JsonElement value = from.get(head);
        if (value == null || value.isJsonNull()) {
            return;
        }
        if (value.isJsonObject()) {
            JsonObject target = to.has(head) ? to.getAsJsonObject(head) : new JsonObject();
            copy(value.getAsJsonObject(), target, rest);
            to.add(head, target);
        } else if (value.isJsonArray()) {
            JsonArray source = value.getAsJsonArray();
            JsonArray target = to.has(head) ? to.getAsJsonArray(head) : new JsonArray();
            for (int i = 0; i < source.size(); i++) {
                if (target.size() <= i) {
                    target.add(new JsonObject());
                }
                if (source.get(i).isJsonObject()) {
                    copy(source.get(i).getAsJsonObject(), target.get(i).getAsJsonObject(), rest);
                }
            }
            to.add(head, target);
        }
    }

    /** A filter_by expression read into a test over documents. */
    private static final class Filter {
        private final String s;
        private int i;

        Filter(String s) {
            this.s = s;
        }

        Predicate<JsonObject> parse() {
            Predicate<JsonObject> p = or();
            skip();
            if (i < s.length()) {
                throw new IllegalArgumentException("filter_by: unexpected '" + s.substring(i) + "'");
            }
            return p;
        }

        private Predicate<JsonObject> or() {
            Predicate<JsonObject> p = and();
            while (take("||")) {
                p = p.or(and());
            }
            return p;
        }

        private Predicate<JsonObject> and() {
            Predicate<JsonObject> p = factor();
            while (take("&&")) {
                p = p.and(factor());
            }
            return p;
        }

        private Predicate<JsonObject> factor() {
            if (take("(")) {
                Predicate<JsonObject> p = or();
                if (!take(")")) {
                    throw new IllegalArgumentException("filter_by: missing ')' in " + s);
                }
                return p;
            }
            skip();
            int start = i;
            while (i < s.length() && s.charAt(i) != ':') {
                i++;
            }
            if (i >= s.length()) {
                throw new IllegalArgumentException("filter_by: no ':' in " + s.substring(start));
            }
            String field = s.substring(start, i).trim();
            i++;
            skip();
            String op = take("!=") ? "!=" : take(">=") ? ">=" : take("<=") ? "<=" : take(">") ? ">"
                    : take("<") ? "<" : take("=") ? "=" : ":";
            skip();
            List<String> wanted = new ArrayList<>();
            if (take("[")) {
                int end = s.indexOf(']', i);
                for (String v : s.substring(i, end).split(",")) {
                    wanted.add(unquote(v.trim()));
                }
                i = end + 1;
            } else {
                start = i;
                while (i < s.length() && s.charAt(i) != ')' && !s.startsWith("&&", i) && !s.startsWith("||", i)) {
                    i++;
                }
                wanted.add(unquote(s.substring(start, i).trim()));
            }
            return document -> {
                List<String> have = values(document.get(field));
                boolean any = have.stream().anyMatch(h -> wanted.stream().anyMatch(w -> compare(h, op, w)));
                return op.equals("!=") ? have.stream().noneMatch(h -> wanted.stream().anyMatch(w -> compare(h, "=", w))) : any;
            };
        }

        private static boolean compare(String have, String op, String want) {
            switch (op) {
                case ">": case ">=": case "<": case "<=":
                    double h;
                    double w;
                    try {
                        h = Double.parseDouble(have);
                        w = Double.parseDouble(want);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    return op.equals(">") ? h > w : op.equals(">=") ? h >= w : op.equals("<") ? h < w : h <= w;
                default:
                    try {
                        return Double.parseDouble(have) == Double.parseDouble(want);
                    } catch (NumberFormatException e) {
                        return have.equalsIgnoreCase(want);
                    }
            }
        }

        private static String unquote(String v) {
            return v.length() >= 2 && v.startsWith("`") && v.endsWith("`") ? v.substring(1, v.length() - 1) : v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private boolean take(String token) {
            skip();
            if (s.startsWith(token, i)) {
                i += token.length();
                return true;
            }
            return false;
        }
    }

    private Typesense() {}
}
