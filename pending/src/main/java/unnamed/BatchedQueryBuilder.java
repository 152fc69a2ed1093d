/*
 * Builds SQL statements that fetch rows by key through an IN list, binding at most 900 values per
 * statement. Every nextStatement call draws the next run of keys from one shared iterator, so
 * successive calls cover the key list in order without overlap. Any fixed arguments are bound
 * ahead of the keys in every statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BatchedQueryBuilder {

    public final LocalStore database;
    public final String querySuffix;
    public final List boundArgs;
    public final String queryPrefix;
    public int batchCount = 0;
    public final Iterator keyIterator;

    public BatchedQueryBuilder(LocalStore localStore, ArrayList keys) {
        this.database = localStore;
        this.queryPrefix = "SELECT contents, read_time_seconds, read_time_nanos FROM remote_documents WHERE path IN (";
        this.boundArgs = Collections.EMPTY_LIST;
        this.querySuffix = ") ORDER BY path";
        this.keyIterator = keys.iterator();
    }

    // Builds the next statement, binding the fixed arguments plus up to 900 in total.
    public final ActivityCallback3 nextStatement() {
        int count = this.batchCount;
        // Counts statements built so far; it is incremented before any keys are consumed.
        this.batchCount = count + 1;
        ArrayList arrayList = new ArrayList<Object>(this.boundArgs);
        int i = 0;
        while (true) {
            final Iterator it = this.keyIterator;
            // Stops when keys run out or when fixed arguments plus keys reach 900. With 2 fixed
            // arguments and 2000 keys, successive calls take 898, 898 and 204 keys.
            if (!it.hasNext() || i >= 900 - this.boundArgs.size()) {
                break;
            }
            arrayList.add(it.next());
            i++;
        }
        Object[] args = arrayList.toArray();
        final String str = this.queryPrefix;
        int length = args.length;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // Emits one placeholder per bound value, fixed arguments included, so the placeholder
        // count always equals args.length.
        sb.append(ComparisonUtils2.repeatJoined(", ", "?", length));
        sb.append(this.querySuffix);
        String format = sb.toString();
        final ActivityCallback3 statement = this.database.compileStatement(format);
        statement.bindArgs(args);
        return statement;
    }

    public BatchedQueryBuilder(LocalStore localStore, String prefix, List args, ArrayList keys, String suffix) {
        this.database = localStore;
        this.queryPrefix = prefix;
        this.boundArgs = args;
        this.querySuffix = suffix;
        this.keyIterator = keys.iterator();
    }
}
