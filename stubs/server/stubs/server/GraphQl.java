// Stand-in for the app's GraphQL servers, not a real GraphQL library: reads a request's document
// (operations, variables, fragments, arguments, @include/@skip) and cuts an answer object down to
// the selection the document asks for, under its aliases.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GraphQl {

    /** A variable reference in a document. */
    record Var(String name) {}

    /** An enum value in a document. */
    record EnumValue(String name) {}

    record Directive(String name, Map<String, Object> args) {}

    interface Selection {}

    record Field(String alias, String name, Map<String, Object> args, List<Directive> directives,
                 List<Selection> selections) implements Selection {
        String key() {
            return alias != null ? alias : name;
        }
    }

    record Spread(String fragment, List<Directive> directives) implements Selection {}

    record Inline(String typeCondition, List<Directive> directives, List<Selection> selections)
            implements Selection {}

    record Fragment(String typeCondition, List<Selection> selections) {}

    record Operation(String type, String name, Map<String, Object> defaults, List<Selection> selections) {}

    /** A parsed document with the variables of one request. */
    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, Fragment> fragments = new LinkedHashMap<>();
        JsonObject variables = new JsonObject();

        /** Takes the request's variables, with the operation's defaults for those not given. */
        void useVariables(Operation op, JsonObject given) {
            variables = new JsonObject();
            op.defaults().forEach((k, v) -> variables.add(k, value(v)));
            if (given != null) {
                given.entrySet().forEach(e -> variables.add(e.getKey(), e.getValue()));
            }
        }

        Operation operation(String name) {
            for (Operation op : operations) {
                if (name == null || name.equals(op.name())) {
                    return op;
                }
            }
            return null;
        }

        /** The root fields of an operation, keyed by field name (first occurrence). */
        Map<String, Field> rootFields(Operation op) {
            Map<String, Field> out = new LinkedHashMap<>();
            for (List<Field> fields : collect(op.selections(), null).values()) {
                out.putIfAbsent(fields.get(0).name(), fields.get(0));
            }
            return out;
        }

        /** A field's arguments as JSON, variables filled in. */
        JsonObject args(Field field) {
            JsonObject out = new JsonObject();
            field.args().forEach((k, v) -> out.add(k, value(v)));
            return out;
        }

        JsonElement value(Object v) {
            if (v instanceof Var var) {
                JsonElement given = variables.get(var.name());
                return given != null ? given : JsonNull.INSTANCE;
            }
            if (v instanceof EnumValue e) {
                return new JsonPrimitive(e.name());
            }
            if (v == null) {
                return JsonNull.INSTANCE;
            }
            if (v instanceof String s) {
                return new JsonPrimitive(s);
            }
            if (v instanceof Number n) {
                return new JsonPrimitive(n);
            }
            if (v instanceof Boolean b) {
                return new JsonPrimitive(b);
            }
            if (v instanceof List<?> list) {
                JsonArray out = new JsonArray();
                list.forEach(item -> out.add(value(item)));
                return out;
            }
            JsonObject out = new JsonObject();
            ((Map<?, ?>) v).forEach((k, item) -> out.add((String) k, value(item)));
            return out;
        }

        /** Cuts value down to the selections, as the response to them. */
        JsonElement project(JsonElement value, List<Selection> selections) {
            if (value == null || value.isJsonNull()) {
                return JsonNull.INSTANCE;
            }
            if (value.isJsonArray()) {
                JsonArray out = new JsonArray();
                value.getAsJsonArray().forEach(item -> out.add(project(item, selections)));
                return out;
            }
            if (!value.isJsonObject()) {
                return value;
            }
            JsonObject object = value.getAsJsonObject();
            JsonObject out = new JsonObject();
            collect(selections, object).forEach((key, fields) -> {
                Field first = fields.get(0);
                // A handler may give an aliased field under its alias (e.g. two lists of one field).
                JsonElement fieldValue = object.has(key) && !key.equals(first.name()) ? object.get(key) : object.get(first.name());
                if (first.selections().isEmpty()) {
                    out.add(key, fieldValue != null ? fieldValue : JsonNull.INSTANCE);
                } else {
                    List<Selection> merged = new ArrayList<>();
                    fields.forEach(f -> merged.addAll(f.selections()));
                    out.add(key, project(fieldValue, merged));
                }
            });
            return out;
        }

        /** Fields by response key, with fragments whose type condition the object meets. */
        Map<String, List<Field>> collect(List<Selection> selections, JsonObject object) {
            Map<String, List<Field>> out = new LinkedHashMap<>();
            collectInto(selections, object, out);
            return out;
        }

        private void collectInto(List<Selection> selections, JsonObject object, Map<String, List<Field>> out) {
            for (Selection s : selections) {
                if (s instanceof Field f) {
                    if (included(f.directives())) {
                        out.computeIfAbsent(f.key(), k -> new ArrayList<>()).add(f);
                    }
                } else if (s instanceof Spread spread) {
                    Fragment fragment = fragments.get(spread.fragment());
                    if (included(spread.directives()) && fragment != null
                            && matches(object, fragment.typeCondition())) {
                        collectInto(fragment.selections(), object, out);
                    }
                } else if (s instanceof Inline inline) {
                    if (included(inline.directives()) && matches(object, inline.typeCondition())) {
                        collectInto(inline.selections(), object, out);
                    }
                }
            }
        }

        private boolean included(List<Directive> directives) {
            for (Directive d : directives) {
                JsonElement condition = value(d.args().get("if"));
                boolean on = condition.isJsonPrimitive() && condition.getAsBoolean();
                if (d.name().equals("include") && !on || d.name().equals("skip") && on) {
                    return false;
                }
            }
            return true;
        }

        /**
         * An object meets a type condition when it has no __typename, its __typename is the
         * condition, or its __interfaces list names the condition.
         */
        private static boolean matches(JsonObject object, String typeCondition) {
            if (typeCondition == null || object == null || !object.has("__typename")) {
                return true;
            }
            if (object.get("__typename").getAsString().equals(typeCondition)) {
                return true;
            }
            JsonElement interfaces = object.get("__interfaces");
            return interfaces != null && interfaces.isJsonArray()
                    && interfaces.getAsJsonArray().contains(new JsonPrimitive(typeCondition));
        }
    }

    static Document parse(String text) {
        return new Parser(text).document();
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Document document() {
            Document doc = new Document();
            skip();
            while (i < s.length()) {
                if (peek('{')) {
                    doc.operations.add(new Operation("query", null, Map.of(), selectionSet()));
                } else {
                    String word = name();
                    if (word.equals("fragment")) {
                        String name = name();
                        expectWord("on");
                        String type = name();
                        directives();
                        doc.fragments.put(name, new Fragment(type, selectionSet()));
                    } else {
                        String name = peekName() ? name() : null;
                        Map<String, Object> defaults = peek('(') ? variableDefinitions() : Map.of();
                        directives();
                        doc.operations.add(new Operation(word, name, defaults, selectionSet()));
                    }
                }
            }
            return doc;
        }

        private Map<String, Object> variableDefinitions() {
            Map<String, Object> defaults = new LinkedHashMap<>();
            expect('(');
            while (!peek(')')) {
                expect('$');
                String name = name();
                expect(':');
                type();
                if (peek('=')) {
                    expect('=');
                    defaults.put(name, value());
                }
                directives();
            }
            expect(')');
            return defaults;
        }

        private void type() {
            if (peek('[')) {
                expect('[');
                type();
                expect(']');
            } else {
                name();
            }
            if (peek('!')) {
                expect('!');
            }
        }

        private List<Selection> selectionSet() {
            List<Selection> out = new ArrayList<>();
            expect('{');
            while (!peek('}')) {
                if (s.startsWith("...", i)) {
                    i += 3;
                    skip();
                    boolean onKeyword = s.startsWith("on", i) && !isNameChar(i + 2);
                    if (peekName() && !onKeyword) {
                        String fragment = name();
                        out.add(new Spread(fragment, directives()));
                    } else {
                        String type = null;
                        if (peekName()) {
                            expectWord("on");
                            type = name();
                        }
                        List<Directive> directives = directives();
                        out.add(new Inline(type, directives, selectionSet()));
                    }
                } else {
                    String alias = null;
                    String name = name();
                    if (peek(':')) {
                        expect(':');
                        alias = name;
                        name = name();
                    }
                    Map<String, Object> args = peek('(') ? arguments() : Map.of();
                    List<Directive> directives = directives();
                    List<Selection> selections = peek('{') ? selectionSet() : List.of();
                    out.add(new Field(alias, name, args, directives, selections));
                }
            }
            expect('}');
            return out;
        }

        private Map<String, Object> arguments() {
            Map<String, Object> out = new LinkedHashMap<>();
            expect('(');
            while (!peek(')')) {
                String name = name();
                expect(':');
                out.put(name, value());
            }
            expect(')');
            return out;
        }

        private List<Directive> directives() {
            List<Directive> out = new ArrayList<>();
            while (peek('@')) {
                expect('@');
                String name = name();
                out.add(new Directive(name, peek('(') ? arguments() : Map.of()));
            }
            return out;
        }

        private Object value() {
            char c = s.charAt(i);
            if (c == '$') {
                expect('$');
                return new Var(name());
            }
            if (c == '"') {
                return string();
            }
            if (c == '[') {
                expect('[');
                List<Object> list = new ArrayList<>();
                while (!peek(']')) {
                    list.add(value());
                }
                expect(']');
                return list;
            }
            if (c == '{') {
                expect('{');
                Map<String, Object> object = new LinkedHashMap<>();
                while (!peek('}')) {
                    String name = name();
                    expect(':');
                    object.put(name, value());
                }
                expect('}');
                return object;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i;
                while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) {
                    i++;
                }
                String number = s.substring(start, i);
                skip();
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    return Double.parseDouble(number);
                }
                return Long.parseLong(number);
            }
            String word = name();
            switch (word) {
                case "true":
                    return Boolean.TRUE;
                case "false":
                    return Boolean.FALSE;
                case "null":
                    return null;
                default:
                    return new EnumValue(word);
            }
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            if (s.startsWith("\"\"\"", i)) {
                int end = s.indexOf("\"\"\"", i + 3);
                out.append(s, i + 3, end);
                i = end + 3;
                skip();
                return out.toString();
            }
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> out.append('\n');
                        case 't' -> out.append('\t');
                        case 'r' -> out.append('\r');
                        case 'b' -> out.append('\b');
                        case 'f' -> out.append('\f');
                        case 'u' -> {
                            out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            i++;
            skip();
            return out.toString();
        }

        private String name() {
            int start = i;
            while (i < s.length() && isNameChar(i)) {
                i++;
            }
            if (start == i) {
                throw new IllegalArgumentException("GraphQL: name expected at " + start + " in " + s);
            }
            String name = s.substring(start, i);
            skip();
            return name;
        }

        private boolean isNameChar(int at) {
            if (at >= s.length()) {
                return false;
            }
            char c = s.charAt(at);
            return c == '_' || Character.isLetterOrDigit(c);
        }

        private boolean peekName() {
            return i < s.length() && (s.charAt(i) == '_' || Character.isLetter(s.charAt(i)));
        }

        private void expectWord(String word) {
            String got = name();
            if (!got.equals(word)) {
                throw new IllegalArgumentException("GraphQL: '" + word + "' expected, got '" + got + "'");
            }
        }

        private boolean peek(char c) {
            return i < s.length() && s.charAt(i) == c;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw new IllegalArgumentException("GraphQL: '" + c + "' expected at " + i + " in " + s);
            }
            i++;
            skip();
        }

        /** Skips white space, commas and comments. */
        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') {
                        i++;
                    }
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    private GraphQl() {}
}
