/*
 * Upgrades a SQLite schema from one version to another. migrateDatabase picks a function by target
 * version, and that function picks its work by start version. Targets 16 and 18 through 35 each
 * carry their own cut of one shared sequence of step objects, and most of them also have inline
 * SQL for the start just below the target. Targets 36 through 55 call the previous target's
 * function for older starts and then add their own statements. Any pair without a route, and any
 * exception caught in migrateDatabase, ends in fallbackDestructiveMigration. Three small helpers
 * at the end do not call the migration code.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The when below walks one fixed sequence of 21 steps, from FlagsRouter(26) to
 * UiTraceMigrationStep(1). Each start version begins at its own position and runs to the end.
 * Version 12 starts at the first step, 14 at the second, 15 at the third and 17 at the fourth,
 * then one position later for each version up to 34, which runs only the last step. For example, a
 * v30 database runs the last five steps, UiTraceMigrationStep(0) through UiTraceMigrationStep(1).
 */
internal fun migrateToV35(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // There is no case for 13 or 16, for anything below 12, or for anything from 35 up. Those
    // starts, including downgrades, go to the destructive fallback.
    when (oldVersion) {
        // Every case here, and in migrateToV16 through migrateToV34, is the same sequence cut at a
        // different start. Inserting, removing or reordering a step therefore means making the
        // same change at the same position in every list where that position appears.
        12 -> {
            // A v12 start runs all twenty-one steps, so this case is the whole sequence and every
            // other case is a tail of it. FlagsRouter(26) opens only the v12 lists, here and in
            // every target function, and the v12→15 route in migrateDatabase. The steps run back
            // to back with no check between them. Each one receives exactly the schema the
            // previous step left, and a throw from any of them abandons the rest of the list.
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v14 start skips FlagsRouter(26) and runs the other twenty steps, beginning at
        // ColumnMigrationStep(26). migrateToV36 and every chained function above it call into this
        // function for starts 12..34. This list is therefore also the opening stretch of a v14
        // upgrade to any target from 36 to 55, with the later functions' statements applied
        // afterwards in order.
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v15 start runs nineteen steps, from IndexMigrationStep(27) on. Every target function
        // from migrateToV18 upward starts a v15 database at that same step, so all routes out of
        // v15 except target 16 begin with identical code. migrateToV16 lists 15 with no steps at
        // all.
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v17 start runs eighteen steps from ColumnMigrationStep(27). That step is also the
        // whole of migrateToV18's v17 case, so a 17→18 upgrade runs exactly the first step of this
        // list and nothing else. There is no case for 16, so a v16 database falls to the else
        // branch here and in every list-based function.
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v18 start runs seventeen steps from ViewMigrationStep(28). The copy-and-rename rebuild
        // of session_table in migrateToV19 is reached only on an upgrade whose target is exactly
        // 19. Every other target, including all chained targets from 36 up, moves a v18 database
        // with this step instead. The two routes out of v18 therefore run different code, and a
        // change to one does not reach the other.
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v19 start runs sixteen steps from FlagsRouter(28). Only a target of exactly 20 sends a
        // v19 database through the inline session_table rebuild in migrateToV20. Targets 21 to 55
        // never execute that rebuild for a v19 start and use the steps of this list instead.
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v20 start runs fifteen steps from IndexMigrationStep(28). The DELETEs on crashes_table
        // and bugs_table and the removal of the attachments directory in migrateToV21 happen only
        // when the target is exactly 21. A v20 upgrade to 22 or beyond runs none of that inline
        // clean-up, and whatever these steps do is all that happens.
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v21 start runs fourteen steps from ColumnMigrationStep(28). The inline CREATE of
        // anrs_table in migrateToV22 applies only to a 21→22 upgrade. From 23 up, and on every
        // chained route, a v21 database gets its anrs_table changes only through these steps.
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v22 start runs thirteen steps from ViewMigrationStep(29). The surveys_table copy with
        // its new survey_id primary key, done inline in migrateToV23, runs only when 23 is the
        // exact target, so that INSERT is never executed on this route.
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v23 start runs twelve steps from FlagsRouter(29). migrateToV24 creates
        // experiments_table inline only for the exact 23→24 pair, so this route does not run that
        // CREATE.
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v24 start runs eleven steps from IndexMigrationStep(29). The production_usage column
        // on session_table and the anrs_table copy-and-rename in migrateToV25 belong to the exact
        // 24→25 pair only. On this route no anrs_table row is copied through a temp table by that
        // code.
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v25 start runs ten steps from AttributeMigrationStep(0), and its last nine are the
        // whole of the v26 case below, so the v25 and v26 routes differ only in that first step.
        // Each case here equals the case before it minus that case's first step. An edit at one
        // position therefore has to be repeated in every case long enough to contain it.
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v26 start runs nine steps from ColumnMigrationStep(29). The inline threads_details
        // ALTER of migrateToV27 is used only when the target is exactly 27, so that unguarded
        // ALTER never runs on this route or on any chained upgrade from v26.
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v27 start runs eight steps from TraceAttributesMigrationStep(0). The two
        // attribute-table CREATEs written inline in migrateToV28 run only for the exact 27→28 pair
        // and are not executed on this route.
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v28 start runs seven steps from TraceMigrationStep(), the one step object built with
        // no argument. Only a 28→29 upgrade adds isDismissible through the inline ALTER in
        // migrateToV29. A v28 database going to any other target gets no such ALTER from the
        // inline code.
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v29 start runs six steps from MetricMigrationStep(0). Several things in migrateToV30
        // happen only when 30 is the exact target: the drop and recreate of crashes_table,
        // anrs_table, bugs_table and ndk_crashes_table, and the removal of the stored crash_state
        // value. None of them runs on this route.
        29 -> {
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v30 start runs five steps from UiTraceMigrationStep(0). The inline
        // stitched_session_lead column, the two apm_ui_loading tables and the four network log
        // columns of migrateToV31 are applied only on a 30→31 upgrade. A v30 database chained to
        // 36 or beyond never executes those statements.
        30 -> {
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v31 start runs four steps from NetworkLogMigrationStep(0). migrateToV32 uses that same
        // step for its v31 case, so here the short and the long routes out of v31 begin with
        // identical code.
        31 -> {
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v32 start runs three steps, from TraceAttributesMigrationStep(1). migrateToV33 adds
        // client_side_error_code and grpc_method_name inline instead, and only for the exact 32→33
        // pair. No other target runs those ALTERs for a v32 start.
        32 -> {
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v33 start runs the last two steps, MetricMigrationStep(1) and UiTraceMigrationStep(1).
        // The cursor test that may drop bugs_table in migrateToV34 runs only when 34 is the
        // target. On this route that code does not drop bugs_table, whether or not the table holds
        // rows.
        33 -> {
            MetricMigrationStep(1).migrate(database)
            UiTraceMigrationStep(1).migrate(database)
        }

        // A v34 start runs only the final step. migrateToV36's range ends at 34, so this single
        // step is all this function contributes for a v34 database on every chained upgrade.
        // migrateToV36 then adds NetworkLogMigrationStep(1), and each later function its own
        // statements.
        34 -> {
            UiTraceMigrationStep(1).migrate(database)
        }

        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * For starts 12..34 this first brings the database all the way to v35 through migrateToV35, then
 * applies NetworkLogMigrationStep(1). A v35 start applies only that step. A start the inner
 * function has no case for, such as 13 or 16, is rebuilt destructively there, and
 * NetworkLogMigrationStep(1) still runs on the result.
 */
internal fun migrateToV36(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The range ends at target minus two because migrateToV35 covers up to 34. Target minus one is
    // the else-if. Every later migrateToVN repeats this shape.
    if (oldVersion in 12..34) {
        // newVersion is handed down unchanged. If migrateToV35 falls back for a start such as 13,
        // the warning it logs names the final target, for example v13 to v55 on a 13→55 upgrade,
        // rather than 35.
        migrateToV35(database, oldVersion, newVersion)
        // This runs after whatever migrateToV35 did, including a destructive fallback there. For a
        // v13 start, this step receives the database that DestructiveMigrationStep(22) left.
        NetworkLogMigrationStep(1).migrate(database)
    } else if (oldVersion == 35) {
        // A v35 database needs only this step to reach 36. The same call ends the chained branch,
        // so every route into v36 finishes with identical code.
        NetworkLogMigrationStep(1).migrate(database)
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Starts 12..35 reach v36 first. The level block after the call is the same one the v36 branch
 * runs alone.
 */
internal fun migrateToV37(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The range widens by one with each later target: 12..35 here, 12..36 in migrateToV38, and so
    // on up to 12..53 for target 55. A start below 12 fails the range test at the outermost
    // function and gets only that fallback. Starts 13 and 16 pass every range, fall back deep
    // inside migrateToV35, and then still receive every later function's statements on the rebuilt
    // database.
    if (oldVersion in 12..35) {
        // For a v35 start this call runs only NetworkLogMigrationStep(1), through migrateToV36's
        // v35 branch. For older starts it also runs a list from migrateToV35 first. Either way,
        // the level check below sees the schema the whole inner chain left.
        migrateToV36(database, oldVersion, newVersion)
        // When level already exists, both the ALTER and the update are skipped. Level values
        // already stored are left untouched, and running this again changes nothing.
        if (!ColumnExistenceChecker.columnExists(database, "crashes_table", "level")) {
            // The ALTER has to come before the update because the update names level. Run the
            // other way round, SQLite would reject the update for an unknown column and the whole
            // upgrade would end in the fallback.
            database.execSQL(
                "ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL",
            )

            // This ContentValues holds only level, so the update writes that one column and leaves
            // every other column of the matched rows untouched. Rows whose handled is NULL, 0 or
            // any other value are not matched.
            val values = ContentValues()
            // Rows with handled = 1 get level 2. Every other existing row keeps NULL from the
            // column default.
            values.put("level", 2)
            // The argument is bound as the text "1". When handled is declared INTEGER, as in the
            // crashes_table built in migrateToV30, SQLite applies that affinity to the text before
            // comparing, so rows storing the integer 1 match.
            database.update(
                "crashes_table",
                values,
                "handled = ?",
                arrayOf("1"),
            )
        }
    } else if (oldVersion == 36) {
        // A v36 start runs the same guarded block without going through migrateToV36. The two
        // copies have to stay identical.
        if (!ColumnExistenceChecker.columnExists(database, "crashes_table", "level")) {
            // This block duplicates the chained one. A start of 35 or older and a start of 36
            // therefore end with the same crashes_table columns and the same level values for
            // handled rows.
            database.execSQL(
                "ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL",
            )

            // update returns the number of rows it changed. That count is ignored here and in the
            // chained branch, so zero matching rows is not treated as a failure.
            val values = ContentValues()
            values.put("level", 2)
            database.update(
                "crashes_table",
                values,
                "handled = ?",
                arrayOf("1"),
            )
        }
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Defaults(15) runs last on every route into v38. The chained route runs it only after
 * migrateToV37 returns.
 */
internal fun migrateToV38(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // oldVersion 37 is left out of this range because migrateToV37 has no branch for 37 and would
    // fall back for it.
    if (oldVersion in 12..36) {
        // For a v36 start this call runs migrateToV37's v36 branch, the guarded level block, and
        // nothing deeper. For a v35 start it also goes through migrateToV36, and for older starts
        // through migrateToV35 as well. Each function runs its own statements after its inner call
        // returns.
        migrateToV37(database, oldVersion, newVersion)
        // An exception from Defaults(15) is not caught in any migrateToVN. It unwinds through
        // every enclosing call to migrateDatabase's catch, which logs it, reports it and runs the
        // fallback.
        Defaults(15).migrate(database)
    } else if (oldVersion == 37) {
        // A v37 database skips every earlier step and reaches 38 with this one call.
        Defaults(15).migrate(database)
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Chains for 12..37. The v38 branch runs only the guarded user_modified block.
 */
internal fun migrateToV39(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..37 take the chained route and 38 takes the branch below. Anything else, including
    // 39 and above, falls back.
    if (oldVersion in 12..37) {
        // For a v37 start this runs migrateToV38's v37 branch, which is Defaults(15) alone, and
        // then the user_modified check below. On the chained route, user_modified is therefore
        // added after Defaults(15) has run.
        migrateToV38(database, oldVersion, newVersion)
        // The guard lets this run on a network_logs table that already has user_modified. Existing
        // rows read 0 from the default.
        if (!ColumnExistenceChecker.columnExists(database, "network_logs", "user_modified")) {
            // network_logs is dropped in migrateToV46, so a route that passes through both adds
            // this column and later loses it with the table.
            database.execSQL(
                "ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0",
            )
        }
    } else if (oldVersion == 38) {
        // The v38 branch makes the same column check as the chained route, so both branches pass
        // through a network_logs table that already carries user_modified without running the
        // ALTER.
        if (!ColumnExistenceChecker.columnExists(database, "network_logs", "user_modified")) {
            // The doubled space before BOOLEAN is only whitespace, and SQLite parses the column
            // type the same way.
            database.execSQL(
                "ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0",
            )
        }
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Chains for 12..38. From 39, the same two tables and two counters are added without the recursive
 * call.
 */
internal fun migrateToV40(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // A v39 start has its own branch below and must stay out of this range, because migrateToV39
    // would fall back for 39.
    if (oldVersion in 12..38) {
        // For a v38 start this runs only migrateToV39's v38 branch, the user_modified check,
        // before the fragment tables below are created. The four statements that follow see
        // whatever schema the whole inner chain left.
        migrateToV39(database, oldVersion, newVersion)
        // CREATE TABLE IF NOT EXISTS accepts a table that is already there. The two ALTERs below
        // are not guarded, though: if apm_session_meta_data already has either column, SQLite
        // throws and the whole upgrade falls back destructively.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "fragment_name TEXT,app_launch_id TEXT DEFAULT  NULL ,session_id INTEGER," +
                " CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
        )
        // This table references apm_fragment_spans, so it is created second. Its ON DELETE CASCADE
        // removes events with their span only on a connection where SQLite foreign key enforcement
        // is on, which is off by default.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER," +
                " CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )",
        )

        // This expands to "ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_total_count
        // INTEGER DEFAULT 0". The pattern has no space between the two %s, so the leading space of
        // " INTEGER" is what separates the name from the type. Existing rows get 0.
        val sqlAlter = String.format(
            "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
            "apm_session_meta_data",
            "fragment_spans_total_count",
            " INTEGER",
        )
        // This ALTER runs after both CREATE statements. If it throws, the two new tables already
        // exist on the connection when migrateDatabase's fallback starts.
        database.execSQL(sqlAlter)

        // Same expansion for fragment_spans_dropped_count, also starting at 0 for existing rows.
        val sqlAlter2 = String.format(
            "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
            "apm_session_meta_data",
            "fragment_spans_dropped_count",
            " INTEGER",
        )

        // The second counter is attempted only if the first ALTER succeeded, because a throw there
        // leaves the function before this line.
        database.execSQL(
            sqlAlter2,
        )
    } else if (oldVersion == 39) {
        // The v39 branch repeats the four statements of the chained branch word for word. A change
        // to one has to be made to the other.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "fragment_name TEXT,app_launch_id TEXT DEFAULT  NULL ,session_id INTEGER," +
                " CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
        )
        // Both fragment tables declare AUTOINCREMENT ids. SQLite then tracks their highest id in
        // sqlite_sequence and does not reuse the id of a deleted row.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER," +
                " CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )",
        )

        // String.format here uses the default locale. With plain %s arguments that does not change
        // the output, so the text is the same ALTER as in the chained branch.
        val sqlAlter = String.format(
            "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
            "apm_session_meta_data",
            "fragment_spans_total_count",
            " INTEGER",
        )
        // On a v39 start this is the first statement that fails if its column already exists,
        // since the two CREATEs above accept tables that are already present.
        database.execSQL(sqlAlter)

        val sqlAlter2 = String.format(
            "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
            "apm_session_meta_data",
            "fragment_spans_dropped_count",
            " INTEGER",
        )

        // This is the last statement of the v39 branch. After it, a v39 database has every table
        // and column the chained branch adds.
        database.execSQL(
            sqlAlter2,
        )
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * ApmMigrationStep(24) is all the work from 40 to 41. The chained route runs it after the whole of
 * migrateToV40.
 */
internal fun migrateToV41(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The range stops at 39 so that a v40 start reaches the branch below instead of making
    // migrateToV40 fall back.
    if (oldVersion in 12..39) {
        // For a v39 start this runs migrateToV40's v39 branch, the two fragment tables and two
        // counters, and then ApmMigrationStep(24) runs on that schema.
        migrateToV40(database, oldVersion, newVersion)
        ApmMigrationStep(24).migrate(database)
    } else if (oldVersion == 40) {
        // A v40 database reaches 41 with this single step and nothing else.
        ApmMigrationStep(24).migrate(database)
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Chains for 12..40. From 41, only the two network_latency_spans columns are added.
 */
internal fun migrateToV42(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..40 chain and 41 takes the branch below. Both branches issue the same two ALTERs,
    // in the same order.
    if (oldVersion in 12..40) {
        // For a v40 start this runs only ApmMigrationStep(24), through migrateToV41's v40 branch.
        // Both ALTERs below come after that step and need both network log tables to exist without
        // network_latency_spans, or SQLite throws.
        migrateToV41(database, oldVersion, newVersion)
        // Both network log tables get the same TEXT column with no default, so existing rows read
        // NULL. Neither ALTER is guarded.
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT")
        // apm_network_log is altered after dangling_apm_network_log. If the first ALTER throws,
        // this one never runs and migrateDatabase's fallback follows.
        database.execSQL(
            "ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT",
        )
    } else if (oldVersion == 41) {
        // The v41 branch keeps the same order as the chained branch, with the dangling table
        // first.
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT")
        database.execSQL(
            "ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT",
        )
    } else
        fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Chains for 12..41. The v42 branch repeats the same three statements.
 */
internal fun migrateToV43(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..41 chain and 42 takes the branch below. The compose table and its counters are
    // added only after every change up to v42 has been applied.
    if (oldVersion in 12..41) {
        // For a v41 start this call reaches migrateToV42's v41 branch, which adds
        // network_latency_spans to both network log tables. No deeper function runs, and then the
        // compose table and counters below follow.
        migrateToV42(database, oldVersion, newVersion)

        // Each compose span belongs to an apm_session_table session through session_id. It is
        // removed with that session only where foreign keys are enforced.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER,show_as_screen BOOLEAN DEFAULT  0 ,duration_micros INTEGER DEFAULT  NULL ,start_timestamp_micros INTEGER DEFAULT  NULL , CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )",
        )
        // Existing apm_session_meta_data rows start both compose counters at 0.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0",
        )
        // If compose_spans_total_count already exists, the ALTER above throws, and this second
        // counter is never attempted.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0",
        )
    } else if (oldVersion == 42) {
        // Same CREATE as the chained branch. An apm_compose_spans table that is already present is
        // left unchanged, including any of these columns it lacks.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER,show_as_screen BOOLEAN DEFAULT  0 ,duration_micros INTEGER DEFAULT  NULL ,start_timestamp_micros INTEGER DEFAULT  NULL , CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )",
        )
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0",
        )
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0",
        )
    } else {
        // Starts below 12 and from 43 up arrive here. Starts 13 and 16 do not, because they lie
        // inside 12..41 and fall back further down instead.
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..42. Both branches add the same four nullable external trace columns, two per
 * network log table.
 */
internal fun migrateToV44(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..42 chain through migrateToV43, and the v43 branch below issues the same four
    // ALTERs.
    if (oldVersion in 12..42) {
        // For a v42 start this call reaches only migrateToV43's v42 branch, so the compose table
        // and counters are in place before the four external trace columns are added below.
        migrateToV43(database, oldVersion, newVersion)

        // The columns are added one table at a time: both on apm_network_log first, then both on
        // dangling_apm_network_log.
        database.execSQL(
            "ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ",
        )

        database.execSQL(
            "ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ",
        )

        // From here on dangling_apm_network_log is altered. A throw on apm_network_log above stops
        // before this table is touched.
        database.execSQL(
            "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ",
        )

        database.execSQL(
            "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ",
        )
    } else if (oldVersion == 43) {
        // This is the same set as the chained branch, passed in one executeAll call.
        executeAll(
            database,
            "ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ",
            "ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ",
        )
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..43. Both branches add one statement.
 */
internal fun migrateToV45(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..43 chain, and a v44 start adds the column directly.
    if (oldVersion in 12..43) {
        // For a v43 start this goes through migrateToV44's v43 branch and its executeAll, and then
        // session_id is added below. surveys_table has to exist by then, because an ALTER on a
        // missing table throws and leads to the fallback in migrateDatabase.
        migrateToV44(database, oldVersion, newVersion)
        // session_id here is TEXT, while the apm tables use INTEGER session_id columns. Existing
        // surveys read NULL.
        database.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ")
    } else if (oldVersion == 44) {
        // The v44 branch runs the same single ALTER, and its extra spaces are whitespace that
        // SQLite ignores.
        database.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ")
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..44. A v45 start only drops the two log tables.
 */
internal fun migrateToV46(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..44 chain, and a v45 start only drops the two log tables.
    if (oldVersion in 12..44) {
        // For a v44 start this call runs only migrateToV45's v44 branch, the surveys_table
        // session_id ALTER, before the two drops below.
        migrateToV45(database, oldVersion, newVersion)
        // The drops take every row with them, including the user_modified column added in
        // migrateToV39. IF EXISTS lets this run whether or not a start version had these tables.
        database.execSQL("DROP TABLE IF EXISTS network_logs")
        // DROP TABLE also removes the table's indexes and triggers, and nothing later in these
        // functions recreates either log table.
        database.execSQL("DROP TABLE IF EXISTS instabug_logs")
    } else if (oldVersion == 45) {
        // A v45 database reaches 46 with these two drops alone.
        database.execSQL("DROP TABLE IF EXISTS network_logs")
        database.execSQL("DROP TABLE IF EXISTS instabug_logs")
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..45. Both branches create apm_web_view_trace and add two counters.
 */
internal fun migrateToV47(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..45 chain, and a v46 start creates the table and counters directly.
    if (oldVersion in 12..45) {
        // For a v45 start this call runs only migrateToV46's v45 branch, so both log tables are
        // gone before apm_web_view_trace is created.
        migrateToV46(database, oldVersion, newVersion)
        // Each web view trace row refers to apm_ui_traces(id). vitals_json is NULL when an insert
        // omits it.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ," +
                "is_full_screen BOOLEAN,ui_trace_id INTEGER," +
                " CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );",
        )

        // Existing apm_session_meta_data rows start the web view counters at 0.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_total_count  INTEGER  DEFAULT  0",
        )

        // As with the other counter pairs, the dropped-count column is added only after the
        // total-count ALTER above succeeds.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_dropped_count  INTEGER  DEFAULT  0",
        )
    } else if (oldVersion == 46) {
        // The v46 branch runs the same CREATE, and an apm_web_view_trace table that already exists
        // is kept as it is.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ," +
                "is_full_screen BOOLEAN,ui_trace_id INTEGER," +
                " CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );",
        )

        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_total_count  INTEGER  DEFAULT  0",
        )

        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_dropped_count  INTEGER  DEFAULT  0",
        )
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..46. Both branches add the same single column.
 */
internal fun migrateToV48(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..46 chain, and a v47 start adds the column directly.
    if (oldVersion in 12..46) {
        // For a v46 start this call runs migrateToV47's v46 branch alone, creating
        // apm_web_view_trace and its counters. v2_session_sent is then added to session_table.
        migrateToV47(database, oldVersion, newVersion)
        // DEFAULT 1 makes every session already stored read v2_session_sent = 1 after the upgrade,
        // and any later insert that omits the column too.
        database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1")
    } else if (oldVersion == 47) {
        database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1")
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..47. Both branches add anr_version and early_anr.
 */
internal fun migrateToV49(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..47 chain, and a v48 start runs the two ALTERs directly.
    if (oldVersion in 12..47) {
        // For a v47 start this call runs only the v2_session_sent ALTER in migrateToV48's v47
        // branch.
        migrateToV48(database, oldVersion, newVersion)
        // SQLite reads the double-quoted "v1" in a DEFAULT clause as a string literal. Existing
        // anrs rows read version v1 and early_anr 0.
        database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"")
        // early_anr is added after anr_version. If anr_version already exists, the first ALTER
        // throws and this line is skipped.
        database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0")
    } else if (oldVersion == 48) {
        // A v48 start runs the same two ALTERs with no existence check, so neither column may
        // already be on anrs_table.
        database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"")
        database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0")
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..48. The v49 branch passes the same four statements to one executeAll call.
 */
internal fun migrateToV50(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..48 chain, and a v49 start passes the same statements to executeAll.
    if (oldVersion in 12..48) {
        // For a v48 start this reaches migrateToV49's v48 branch, so anr_version and early_anr
        // exist before the flow tables below are created.
        migrateToV49(database, oldVersion, newVersion)


        // apm_flow is created first because apm_flow_attribute references apm_flow(id). end_reason
        // and is_ended are 0 when an insert omits them.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_flow" +
                " ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER," +
                "end_reason INTEGER DEFAULT  0 ," +
                "first_core_session_id TEXT,apm_session_id INTEGER," +
                "app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN" +
                " KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
        )

        // Attributes are keyed by flow_id and are removed with their flow where foreign keys are
        // enforced. Nothing here makes key unique per flow.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_flow_attribute" +
                " ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "flow_id INTEGER,key TEXT,value TEXT, " +
                "CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
        )

        // Existing apm_session_meta_data rows start both flow counters at 0.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
        )

        // apm_flow_dropped_count follows apm_flow_total_count, the same pairing used for the
        // fragment, compose and web view counters.
        database.execSQL(
            "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0",
        )
    } else if (oldVersion == 49) {
        // The statements are the same four as in the chained branch, in the same order: apm_flow,
        // apm_flow_attribute, then the two counters.
        executeAll(
            database,
            "CREATE TABLE IF NOT EXISTS apm_flow" +
                " ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER," +
                "end_reason INTEGER DEFAULT  0 ," +
                "first_core_session_id TEXT,apm_session_id INTEGER," +
                "app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN" +
                " KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
            "CREATE TABLE IF NOT EXISTS apm_flow_attribute" +
                " ( id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                "flow_id INTEGER,key TEXT,value TEXT, " +
                "CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
            "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
            "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0",
        )
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..49. The v50 branch adds the same ten columns.
 */
internal fun migrateToV51(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..49 chain, and a v50 start adds the same ten columns through a different grouping
    // of calls.
    if (oldVersion in 12..49) {
        // For a v49 start this runs migrateToV50's v49 branch, whose executeAll creates the flow
        // tables and counters. The ten w3c columns follow.
        migrateToV50(database, oldVersion, newVersion)
        // Together these calls add ten nullable columns, the same five on each network log table.
        // Existing rows read NULL in all of them.
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL")
        // The first two apm_network_log columns are added one call at a time. The remaining three,
        // plus the first dangling column, go to the executeAll below.
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL")
        executeAll(
            database,
            "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
            "ALTER TABLE apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL",
            "ALTER TABLE apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
        )
        // This call holds the last four dangling_apm_network_log columns, which completes five per
        // table.
        executeAll(
            database,
            "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL",
        )

    } else if (oldVersion == 50) {
        // The v50 branch adds the same ten columns, grouped into calls differently. A column added
        // to one branch has to be added to the other.
        executeAll(
            database,
            "ALTER TABLE apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
            "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
            "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
            "ALTER TABLE apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL",
        )
        // The second group mixes tables: the last apm_network_log column and the first three
        // dangling columns.
        executeAll(
            database,
            "ALTER TABLE apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
        )
        // These last two complete the dangling table's five w3c columns for a v50 start.
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL")
        // After this line both network log tables carry all five w3c columns, whichever branch
        // ran.
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL")

    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..50. Both branches add the same nullable column, guarded on the chained route.
 */
internal fun migrateToV52(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..50 chain with a guarded ALTER, and a v51 start runs the same ALTER without a
    // guard.
    if (oldVersion in 12..50) {
        // For a v50 start this runs only migrateToV51's v50 branch, with its ten w3c columns,
        // before the app_launch_id check below.
        migrateToV51(database, oldVersion, newVersion)
        // apm_fragment_spans as created in migrateToV40 already declares app_launch_id. On a chain
        // that created the table there, this check finds the column and the ALTER is skipped.
        if (!ColumnExistenceChecker.columnExists(database, "apm_fragment_spans", "app_launch_id")) {
            database.execSQL(
                "ALTER TABLE apm_fragment_spans ADD COLUMN app_launch_id  TEXT DEFAULT NULL",
            )
        }
    } else if (oldVersion == 51) {
        // On a v51 start this ALTER has no existence check, so it succeeds only when app_launch_id
        // is absent. If SQLite rejects it, migrateDatabase's catch runs the fallback.
        database.execSQL(
            "ALTER TABLE apm_fragment_spans ADD COLUMN app_launch_id  TEXT DEFAULT NULL",
        )
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Chains for 12..51. The v52 branch builds the same three statements.
 */
internal fun migrateToV53(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..51 chain, and a v52 start runs the same list without the recursive call.
    if (oldVersion in 12..51) {
        // apm_compose_spans as created in migrateToV43 already declares show_as_screen,
        // duration_micros and start_timestamp_micros. On a chain that created the table there,
        // takeUnless returns null below and none of the three ALTERs runs. Only show_as_screen is
        // checked, so the other two columns are assumed to match it.
        migrateToV52(database, oldVersion, newVersion)
        // %S upper-cases its argument, which is already upper case here. The first entry becomes
        // "ALTER TABLE apm_compose_spans ADD COLUMN show_as_screen  BOOLEAN  DEFAULT  0". The
        // other two add INTEGER columns with DEFAULT NULL. The list is skipped when show_as_screen
        // already exists.
        listOf(
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "show_as_screen",
                " BOOLEAN",
                "0"
            ),
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "duration_micros",
                " INTEGER",
                " NULL "
            ),
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "start_timestamp_micros",
                " INTEGER",
                " NULL "
            )
        ).takeUnless { ColumnExistenceChecker.columnExists(database, "apm_compose_spans", "show_as_screen") }
            ?.forEach { database.execSQL(it) }
    } else if (oldVersion == 52) {
        // This is the same list as the chained branch. A v52 start runs it without the recursive
        // call.
        listOf(
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "show_as_screen",
                " BOOLEAN",
                "0"
            ),
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "duration_micros",
                " INTEGER",
                " NULL "
            ),
            "ALTER TABLE apm_compose_spans ADD COLUMN %s %S  DEFAULT  %s".format(
                "start_timestamp_micros",
                " INTEGER",
                " NULL "
            )
        ).forEach { database.execSQL(it) }
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * The chained branches nest. For example, a v48 start makes migrateToV54 call V53, V52, V51 and
 * V50, each because 48 is inside its range. migrateToV49 then takes its 48 branch and adds the two
 * anrs columns. On the way back out, V50 adds the flow tables, V51 the w3c columns, V52
 * app_launch_id, V53 the compose columns, and this function drops the execution trace tables.
 */
internal fun migrateToV54(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Starts 12..52 chain, and a v53 start only drops the two trace tables.
    if (oldVersion in 12..52) {
        // For a v52 start this runs only migrateToV53's v52 branch, the unguarded compose column
        // list, before the two execution trace tables are dropped.
        migrateToV53(database, oldVersion, newVersion)
        // Both trace tables go with all their rows. IF EXISTS lets the drop run whether or not a
        // start version ever had them.
        database.execSQL("DROP TABLE IF EXISTS execution_traces")
        // The attributes table is dropped after execution_traces. Both drops use IF EXISTS, so the
        // order does not make either one fail.
        database.execSQL("DROP TABLE IF EXISTS execution_traces_attributes")
    } else if (oldVersion == 53) {
        database.execSQL("DROP TABLE IF EXISTS execution_traces")
        database.execSQL("DROP TABLE IF EXISTS execution_traces_attributes")
    } else {
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at AttributeMigrationStep(0), the step at the 25 position of the shared
 * sequence. A v25 start instead runs the inline CREATE below, while later targets move a v25
 * database forward with AttributeMigrationStep(0). The two routes out of 25 therefore run
 * different code.
 */
@Suppress("ktlint")
internal fun migrateToV26(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Only the target-26 dispatch in migrateDatabase calls this function, so every list here runs
    // only on an upgrade that ends at exactly 26. From 12 it runs twelve steps, FlagsRouter(26)
    // through AttributeMigrationStep(0). Each later start drops the first step of the case before
    // it, down to two steps from 24.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        // From v24 two steps run, the 24 and 25 positions. These are the first two steps of the
        // v24 case in every later list-based function as well.
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
        }
        // ndk_crashes_table is keyed by session_id, so it holds at most one row per session. IF
        // NOT EXISTS keeps an existing table and its rows. sync_state is 0 when an insert omits
        // it.
        25 -> database.execSQL(
            "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY," +
                "crash_stack_trace TEXT," +
                "temp_server_token TEXT," +
                "sync_state INTEGER default 0," +
                "state_file TEXT," +
                "uuid TEXT DEFAULT NULL)",
        )

        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at ColumnMigrationStep(29), the step at the 26 position. A v26 start runs
 * only the inline ALTER below.
 */
@Suppress("ktlint")
internal fun migrateToV27(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 27. The lists run from each start's position through
    // ColumnMigrationStep(29): thirteen steps from 12, eleven from 15 and two from 25. A v16
    // database, like any unlisted start, reaches the else branch and is rebuilt.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
        }
        // Not guarded. A crashes_table that already has threads_details makes SQLite throw and the
        // upgrade fall back. Existing rows read NULL.
        26 -> database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT")

        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at TraceAttributesMigrationStep(0), the step at the 27 position. A v27
 * start creates the two attribute tables inline instead.
 */
@Suppress("ktlint")
internal fun migrateToV28(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 28. From 12 the list has fourteen steps, and from 26 it has two. The
    // v27 case is the only one here with no step object in it.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
        }
        27 -> {
            // Attribute rows here belong to apm_network_log through log_id. The next table does
            // the same for dangling_apm_network_log, so each log table keeps its own attributes,
            // removed with their log where foreign keys are enforced.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( " +
                    "attribute_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "trace_id INTEGER,attribute_key TEXT,attribute_value TEXT," +
                    "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES apm_network_log(log_id) ON DELETE CASCADE )",
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( attribute_id INTEGER " +
                    "PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT," +
                    "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES dangling_apm_network_log(log_id) ON DELETE CASCADE )",
            )
        }

        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * From 12 this runs the first three steps of the shared sequence, and from 14 the second and
 * third.
 */
@Suppress("ktlint")
internal fun migrateToV16(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Listing 15 with an empty body keeps that start out of the else branch, which would rebuild
    // the database.
    when (oldVersion) {
        // From 12 three steps run here, one more than the v12→15 route in migrateDatabase, which
        // stops after ColumnMigrationStep(26).
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
        }
        // From 14, FlagsRouter(26) is skipped, as in the v14 case of every other list-based
        // function.
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
        }
        // no steps run when coming from v15
        15 -> {}
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at ColumnMigrationStep(27), the step at the 17 position. A v17 start runs
 * only that step.
 */
@Suppress("ktlint")
internal fun migrateToV18(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 18. Starts 12, 14, 15 and 17 have cases and 16 does not, so a 16→18
    // upgrade goes to the else branch. So does a start of 18 itself or any downgrade into 18.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
        }
        // From v15 the list has two steps, and they are the same two that open the v15 case of
        // every later target function.
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
        }
        // This one step is also what every later target function runs first for a v17 start.
        17 -> ColumnMigrationStep(27).migrate(database)
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at ViewMigrationStep(28), the step at the 18 position. A v18 start rebuilds
 * session_table inline instead.
 */
@Suppress("ktlint")
internal fun migrateToV19(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 19. A v12 start runs five steps, ending at ViewMigrationStep(28), and
    // a v17 start runs two. A v18 start is the one case here handled entirely by inline SQL.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
        }
        18 -> {
            // This rebuilds the table by copy and rename. Only the eighteen listed columns
            // survive, and any other column of session_table is lost with the drop. The INSERT has
            // no column list, so the SELECT order must match the temp table's declared order
            // exactly. A listed column absent from the old table makes the INSERT throw, and
            // migrateDatabase then falls back.
            executeAll(
                database,
                "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )",
                "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
                "DROP TABLE IF EXISTS session_table",
                "ALTER TABLE session_table_temp RENAME TO session_table",
            )
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at FlagsRouter(28), the step at the 19 position. A v19 start runs the same
 * session_table rebuild that migrateToV19 runs for 18.
 */
@Suppress("ktlint")
internal fun migrateToV20(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 20. From 12 the list has six steps, ending at FlagsRouter(28), and
    // from 18 it has two. Starts 16 and 20 and above fall back.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
        }
        // These statements are identical to migrateToV19's v18 branch. Changing which
        // session_table columns are kept means editing both places.
        19 -> executeAll(
            database,
            "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )",
            "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
            "DROP TABLE IF EXISTS session_table",
            "ALTER TABLE session_table_temp RENAME TO session_table",
        )
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at IndexMigrationStep(28), the step at the 20 position. A v20 start clears
 * crash and bug data instead.
 */
@Suppress("ktlint")
internal fun migrateToV21(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 21. The lists end at IndexMigrationStep(28): seven steps from 12 and
    // two from 19. Starts 16 and 21 and above fall back.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
        }
        20 -> {
            // This is the only route in these functions that deletes files outside the database.
            Logger.logInfo("BELMETOR-Core", "migration 20_21")
            // With no Context, the function returns before touching any table. No fallback runs,
            // so crashes_table, bugs_table and the attachment files stay as they were.
            if (ContextProvider.getContext() == null) {
                // migrateDatabase treats this return as a normal finish. It logs no error and
                // makes no ErrorReporter call.
                return
            } else {
                // This log line is written only after a Context was found, so its absence marks
                // the early return above.
                Logger.logInfo("BELMETOR-Core", "clearBugsAndCrashesTables")
                // Both tables are emptied before the attachments directory is looked up. If
                // getAttachmentsDirectory returns null, the function returns with the rows already
                // gone and the files still on disk.
                database.execSQL("DELETE FROM crashes_table")
                // If the crashes_table DELETE above throws, for example because the table does not
                // exist, this DELETE never runs and migrateDatabase's catch takes over.
                database.execSQL("DELETE FROM bugs_table")
                // The Context is read a second time rather than kept from the check above, and
                // this second value is what getAttachmentsDirectory receives.
                val context = ContextProvider.getContext()
                Logger.logInfo("BELMETOR-Core", "clearInstabugAttachmentDirectory started")
                // clear the attachments directory
                val attachmentsDir = AppContextHolder.getAttachmentsDirectory(context, false) ?: return
                // This runs only after the directory lookup returned a non-null value.
                AppContextHolder.deleteDirectory(attachmentsDir)
                // This line is written only when deleteDirectory returns. After the null-directory
                // return above, the log shows the started line with no finished line.
                Logger.logInfo("BELMETOR-Core", "clearInstabugAttachmentDirectory finished")
            }
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at ColumnMigrationStep(28), the step at the 21 position. A v21 start
 * creates anrs_table inline.
 */
@Suppress("ktlint")
internal fun migrateToV22(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 22. The lists end at ColumnMigrationStep(28): eight steps from 12 and
    // two from 20.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
        }
        21 -> {
            // long_message defaults to an empty string. IF NOT EXISTS keeps an existing
            // anrs_table, with its columns and rows, unchanged.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS anrs_table ( " +
                    "anr_id TEXT, " +
                    "anr_main_thread_data TEXT, " +
                    "anr_rest_of_threads_data TEXT, " +
                    "anr_upload_state INTEGER, " +
                    "temporary_server_token TEXT, " +
                    "state TEXT, " +
                    "long_message TEXT DEFAULT \"\", " +
                    "anr_version TEXT DEFAULT \"v1\" ," +
                    "early_anr BOOLEAN DEFAULT 0," +
                    "uuid TEXT DEFAULT NULL)",
            )
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at ViewMigrationStep(29), the step at the 22 position. A v22 start rebuilds
 * surveys_table inline.
 */
@Suppress("ktlint")
internal fun migrateToV23(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 23. The lists end at ViewMigrationStep(29): nine steps from 12 and
    // two from 21.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        // From v21 two steps run, the 21 and 22 positions. This is the shortest list in this
        // function.
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
        }
        // The INSERT names its target columns, so values pair by position between its column list
        // and the SELECT list, not by the table's declared order. supportedLocales and
        // currentLocale appear in the same order in both lists, so each lands in its own column.
        // in_app_rating is not copied and is 0 for every existing survey. survey_id becomes
        // INTEGER PRIMARY KEY, so two old rows with the same survey_id make the INSERT throw.
        22 -> executeAll(
            database,
            "CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
            "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table",
            "DROP TABLE IF EXISTS surveys_table",
            "ALTER TABLE surveys_table_temp RENAME TO surveys_table",
        )
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at FlagsRouter(29), the step at the 23 position. A v23 start creates
 * experiments_table, which the v55 route drops again.
 */
@Suppress("ktlint")
internal fun migrateToV24(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 24. The lists end at FlagsRouter(29): ten steps from 12 and two from
    // 22.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
        }
        23 -> {
            // Each row gets its experiment_id from AUTOINCREMENT. The table has no other key, so
            // the same experiment text can appear in several rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)")
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at IndexMigrationStep(29), the step at the 24 position. A v24 start adds
 * production_usage and rebuilds anrs_table inline.
 */
@Suppress("ktlint")
internal fun migrateToV25(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 25. The lists end at IndexMigrationStep(29): eleven steps from 12 and
    // two from 23.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
        }
        24 -> {
            // Existing sessions read NULL in production_usage. Only six anrs columns are copied,
            // so long_message is an empty string for every existing row. SQL keywords are
            // case-insensitive, so "Alter" is accepted.
            executeAll(
                database,
                "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                "DROP TABLE IF EXISTS anrs_table",
            )
            // The rename runs in a separate call after executeAll has dropped anrs_table. If the
            // rename throws, only anrs_table_temp exists until migrateDatabase's fallback runs.
            database.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table")
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at TraceMigrationStep(), the step at the 28 position. A v28 start only adds
 * isDismissible.
 */
@Suppress("ktlint")
internal fun migrateToV29(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 29. A v12 start runs fifteen steps, ending at TraceMigrationStep(),
    // and a v27 start runs two. A v16 start, like any unlisted one, is rebuilt by the else branch.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
        }
        // DEFAULT 1 marks every existing survey as dismissible, and any later insert that omits
        // the column too.
        28 -> database.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1")
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at MetricMigrationStep(0), the step at the 29 position. A v29 start drops
 * and recreates four tables inline.
 */
@Suppress("ktlint")
internal fun migrateToV30(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 30. The lists end at MetricMigrationStep(0): sixteen steps from 12
    // and two from 28.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
        }
        29 -> {
            // The tables are dropped before the CREATE statements because IF NOT EXISTS would
            // otherwise keep the old definitions unchanged. Every crash, ANR, bugs_table and NDK
            // crash row is lost on this route.
            executeAll(
                database,
                "DROP TABLE IF EXISTS crashes_table",
                "DROP TABLE IF EXISTS anrs_table",
                "DROP TABLE IF EXISTS bugs_table",
                "DROP TABLE IF EXISTS ndk_crashes_table",
            )
            // The recreated crashes_table already carries threads_details, fingerprint, level and
            // uuid. The recreated anrs_table carries anr_version, early_anr and uuid.
            executeAll(
                database,
                "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)",
                "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)",
            )
            // The stored "crash_state" value is removed only after both executeAll calls return.
            // If one of them throws, the value stays and migrateDatabase falls back destructively.
            StateStore.remove("crash_state")
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at UiTraceMigrationStep(0), the step at the 30 position. A v30 start runs
 * the inline statements below.
 */
@Suppress("ktlint")
internal fun migrateToV31(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 31. The lists end at UiTraceMigrationStep(0): seventeen steps from 12
    // and two from 29.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        29 -> {
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
        }
        30 -> {
            // apm_ui_loading.ui_trace_id is UNIQUE, so each UI trace has at most one loading row,
            // and its stages hang off that row. stitched_session_lead is 0 for existing sessions.
            executeAll(
                database,
                "ALTER TABLE session_table ADD COLUMN stitched_session_lead BOOLEAN DEFAULT 0",
                "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER UNIQUE ,duration_micro INTEGER,start_timestamp INTEGER,type TEXT, FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_loading_metric_id INTEGER,stage TEXT,duration INTEGER, FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )",
                "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT",
            )
            // With the executeAll call above, this gives both network log tables
            // graph_ql_query_name and server_side_error_message. Neither has a default, so
            // existing rows read NULL.
            database.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT")
            // The dangling table's two columns are added after every apm_network_log change in
            // this branch, one call each. A throw on any earlier statement stops before they run.
            database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT")
            database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT")
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at NetworkLogMigrationStep(0). Unlike most targets, the v31 case runs that
 * same step rather than inline SQL.
 */
@Suppress("ktlint")
internal fun migrateToV32(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 32. The lists end at NetworkLogMigrationStep(0): eighteen steps from
    // 12, two from 30 and one from 31.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        29 -> {
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        // The 30 and 31 positions run here. The same two steps open the v30 case of migrateToV33,
        // migrateToV34 and migrateToV35.
        30 -> {
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
        }
        31 -> NetworkLogMigrationStep(0).migrate(database)
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at TraceAttributesMigrationStep(1), the step at the 32 position. A v32
 * start adds four network log columns inline.
 */
@Suppress("ktlint")
internal fun migrateToV33(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 33. The lists end at TraceAttributesMigrationStep(1): nineteen steps
    // from 12 and two from 31.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        29 -> {
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        30 -> {
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        31 -> {
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
        }
        // Existing rows in both network log tables get client_side_error_code 0 and a NULL
        // grpc_method_name.
        32 -> executeAll(
            database,
            "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
            "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
            "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT",
        )
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Every list here ends at MetricMigrationStep(1), the step at the 33 position. A v33 start decides
 * inline whether bugs_table is dropped.
 */
@Suppress("ktlint")
internal fun migrateToV34(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Called only for target 34. The lists end at MetricMigrationStep(1): twenty steps from 12 and
    // two from 32.
    when (oldVersion) {
        12 -> {
            FlagsRouter(26).migrate(database)
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        14 -> {
            ColumnMigrationStep(26).migrate(database)
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        15 -> {
            IndexMigrationStep(27).migrate(database)
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        17 -> {
            ColumnMigrationStep(27).migrate(database)
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        18 -> {
            ViewMigrationStep(28).migrate(database)
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        19 -> {
            FlagsRouter(28).migrate(database)
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        20 -> {
            IndexMigrationStep(28).migrate(database)
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        21 -> {
            ColumnMigrationStep(28).migrate(database)
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        22 -> {
            ViewMigrationStep(29).migrate(database)
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        23 -> {
            FlagsRouter(29).migrate(database)
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        24 -> {
            IndexMigrationStep(29).migrate(database)
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        25 -> {
            AttributeMigrationStep(0).migrate(database)
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        26 -> {
            ColumnMigrationStep(29).migrate(database)
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        27 -> {
            TraceAttributesMigrationStep(0).migrate(database)
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        28 -> {
            TraceMigrationStep().migrate(database)
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        29 -> {
            MetricMigrationStep(0).migrate(database)
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        30 -> {
            UiTraceMigrationStep(0).migrate(database)
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        31 -> {
            NetworkLogMigrationStep(0).migrate(database)
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        // From v32 two steps run, the 32 and 33 positions. This is the shortest list in this
        // function.
        32 -> {
            TraceAttributesMigrationStep(1).migrate(database)
            MetricMigrationStep(1).migrate(database)
        }
        33 -> {
            // drop the bugs table unless it can be read and holds rows
            val cursor: Cursor?
            try {
                // A throw here, such as when bugs_table does not exist, drops the table if it is
                // present. It then returns from migrateToV34 with nothing else left to run.
                cursor = database.query("bugs_table", null, null, null, null, null, null)
            } catch (e: Exception) {
                // The drop uses IF EXISTS, so it also succeeds when the query failed because
                // bugs_table is absent. A throw from the drop itself leaves this branch and
                // reaches migrateDatabase.
                database.execSQL("DROP TABLE IF EXISTS bugs_table")
                // This return ends migrateToV34. Since this branch is the last work in the
                // function, the result is the same as reaching the end of the when.
                return
            }
            try {
                // use closes the cursor even when reading count or the DROP inside the block
                // throws.
                cursor.use {
                    // A null cursor is handled the same way as a table with zero rows. A table
                    // holding at least one row is kept with its rows.
                    if (it == null || it.count <= 0) {
                        // The drop runs while the cursor over the same table is still open, and
                        // use closes the cursor only when the block ends.
                        database.execSQL("DROP TABLE IF EXISTS bugs_table")
                    }
                }
            } catch (e: Exception) {
                // This is also reached when the DROP inside the use block throws, in which case
                // the DROP runs a second time. A throw from this second DROP goes up to
                // migrateDatabase.
                database.execSQL("DROP TABLE IF EXISTS bugs_table")
            }
        }
        else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}

/**
 * Collects entries in read order until readNext returns null, and an empty reader gives an empty
 * list. A reader that never returns null keeps this loop running. A throw from readNext leaves the
 * function, and the entries read so far are discarded.
 */
suspend fun readAll(reader: EntryReader): List<ReadEntry> = buildList<ReadEntry> {
    // buildList hands the block a mutable list and returns it as a read-only List once the loop
    // ends. Entries appear in the order readNext produced them, duplicates included.
    while (true) {
        // The elvis break stops at the first null, so a null is never stored and readNext is not
        // called again after returning one.
        val entry = reader.readNext() ?: break
        add(entry)
    }
}

/**
 * Items from primarySections come first, then those from secondarySections, each in section order.
 * An item present in several sections appears once per section.
 */
fun SectionContainer.allItems() = (primarySections + secondarySections).flatMap { it.items }

/**
 * report runs before onError, and both receive the same message and throwable. If
 * ErrorReporter.report throws, onError is never called.
 */
fun ErrorListener.reportAndNotify(message: String, throwable: Throwable) {
    // The message and throwable reach ErrorReporter exactly as the caller passed them, and nothing
    // is added or wrapped.
    ErrorReporter.report(0, message, throwable)
    onError(message, throwable)
}

/**
 * This logs a warning naming both versions, then hands the whole database to
 * DestructiveMigrationStep(22). Every version pair without a route, and every migration that
 * throws, ends here. Whatever that step leaves is the schema the app continues with.
 */
internal fun fallbackDestructiveMigration(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The warning is written before the destructive step runs, so it appears in the log even when
    // that step then throws.
    Logger.logWarning(
        "BELMETOR-Core",
        "Did not migrate from v$oldVersion to v$newVersion. Falling back to destructive migration",
    )
    // A new step object is constructed on each call, and no instance is kept between fallbacks.
    DestructiveMigrationStep(22).migrate(database)
}

/**
 * Same effect as calling fallbackDestructiveMigration directly, including the warning that says no
 * migration took place.
 */
internal fun migrateDestructively(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // All three arguments pass through unchanged, so the warning names exactly the versions this
    // caller was given.
    fallbackDestructiveMigration(database, oldVersion, newVersion)
}

/**
 * Every exception thrown by any branch is caught below and turned into the destructive fallback.
 * That includes the SQLiteException SQLite raises when an unguarded ALTER TABLE names a column
 * that already exists. A half-applied upgrade therefore ends the same way as a version pair with
 * no route.
 */
internal fun migrateDatabase(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // The try wraps the whole dispatch, so an exception from any nested migrateToVN, however deep
    // the chain, is caught once here. None of those functions catches anything except
    // migrateToV34's v33 branch.
    try {
        // Nothing below runs when oldVersion is under 17 and newVersion is 17 or lower. For
        // example, 12→14 or 14→15 leaves the schema as it is and logs nothing. The 14, 15 and 16
        // branches of the when are entered only when oldVersion is 17 or more.
        if (oldVersion >= 17 || newVersion > 17) {
            // This line is logged before any statement runs. It appears for every pair that passes
            // the guard, including pairs that then end in the fallback or throw.
            Logger.logInfo("BELMETOR-Core", "Migrating database from v$oldVersion to v$newVersion")
            // Dispatch is on the target version alone, and each migrateToVN decides from
            // oldVersion which steps to run. A target above 55, or any other unlisted target, goes
            // straight to the destructive step.
            when (newVersion) {
                14 -> {
                    // Only a v12 database is upgraded in place to v14. Any other start, including
                    // a downgrade, is rebuilt destructively.
                    if (oldVersion == 12) {
                        // last_seen starts at 0 for every existing row of user.
                        database.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0")
                    } else {
                        fallbackDestructiveMigration(database, oldVersion, newVersion)
                    }
                }
                // Target 15 has two in-place routes. From 12 it runs the first two steps of the
                // shared sequence. From 14 it runs a single inline ALTER.
                15 -> when (oldVersion) {
                    12 -> {
                        FlagsRouter(26).migrate(database)
                        ColumnMigrationStep(26).migrate(database)
                    }
                    // Existing user_attributes_table rows get type 0 from the column default.
                    14 -> database.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0")
                    else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
                }
                // No later function calls migrateToV16, so its lists are used only when 16 is the
                // exact target.
                16 -> migrateToV16(database, oldVersion, newVersion)
                // There is no case for 17, so any pair that ends at 17 and passes the guard, such
                // as 18→17, goes to the else branch and is rebuilt.
                18 -> migrateToV18(database, oldVersion, newVersion)
                // Each of migrateToV18 through migrateToV34 is called only from its own line here
                // and never from another migration function. That is why their inline branches run
                // only for an exact one-version upgrade.
                19 -> migrateToV19(database, oldVersion, newVersion)
                20 -> migrateToV20(database, oldVersion, newVersion)
                21 -> migrateToV21(database, oldVersion, newVersion)
                22 -> migrateToV22(database, oldVersion, newVersion)
                23 -> migrateToV23(database, oldVersion, newVersion)
                24 -> migrateToV24(database, oldVersion, newVersion)
                25 -> migrateToV25(database, oldVersion, newVersion)
                26 -> migrateToV26(database, oldVersion, newVersion)
                27 -> migrateToV27(database, oldVersion, newVersion)
                28 -> migrateToV28(database, oldVersion, newVersion)
                29 -> migrateToV29(database, oldVersion, newVersion)
                30 -> migrateToV30(database, oldVersion, newVersion)
                31 -> migrateToV31(database, oldVersion, newVersion)
                32 -> migrateToV32(database, oldVersion, newVersion)
                33 -> migrateToV33(database, oldVersion, newVersion)
                34 -> migrateToV34(database, oldVersion, newVersion)
                // migrateToV35 is called both from here and from migrateToV36, so its lists serve
                // every target from 35 to 55.
                35 -> migrateToV35(database, oldVersion, newVersion)
                // From 36 on, each target's function calls the one below it for older starts. A
                // 12→54 upgrade is twenty functions deep, migrateToV54 down to migrateToV35,
                // before the first statement runs.
                36 -> migrateToV36(database, oldVersion, newVersion)
                37 -> migrateToV37(database, oldVersion, newVersion)
                38 -> migrateToV38(database, oldVersion, newVersion)
                39 -> migrateToV39(database, oldVersion, newVersion)
                40 -> migrateToV40(database, oldVersion, newVersion)
                41 -> migrateToV41(database, oldVersion, newVersion)
                42 -> migrateToV42(database, oldVersion, newVersion)
                43 -> migrateToV43(database, oldVersion, newVersion)
                44 -> migrateToV44(database, oldVersion, newVersion)
                45 -> migrateToV45(database, oldVersion, newVersion)
                46 -> migrateToV46(database, oldVersion, newVersion)
                47 -> migrateToV47(database, oldVersion, newVersion)
                48 -> migrateToV48(database, oldVersion, newVersion)
                49 -> migrateToV49(database, oldVersion, newVersion)
                50 -> migrateToV50(database, oldVersion, newVersion)
                51 -> migrateToV51(database, oldVersion, newVersion)
                52 -> migrateToV52(database, oldVersion, newVersion)
                53 -> migrateToV53(database, oldVersion, newVersion)
                54 -> migrateToV54(database, oldVersion, newVersion)
                // v55 has no migrateToV55 function. It chains through migrateToV54 for 12..53 and
                // then drops the two experiment tables. For example, a v53 start takes
                // migrateToV54's 53 branch, dropping the execution trace tables, and then these
                // two drops run.
                55 -> {
                    // The range stops at 53 because migrateToV54 gives 53 its own branch. A v54
                    // start is handled below without calling migrateToV54 at all.
                    if (oldVersion in 12..53) {
                        // For a v12 start this one call runs the full twenty-one-step list in
                        // migrateToV35 and every statement from 36 through 54, all before the
                        // experiment drops.
                        migrateToV54(database, oldVersion, newVersion)
                        // IF EXISTS lets these drops run whether or not the tables were ever
                        // created. experiments_table is created only on the 23→24 route in
                        // migrateToV24.
                        database.execSQL("DROP TABLE IF EXISTS experiments_table")
                        database.execSQL("DROP TABLE IF EXISTS apm_experiment")
                    } else if (oldVersion == 54) {
                        // A v54 database needs only these two drops to reach 55.
                        database.execSQL("DROP TABLE IF EXISTS experiments_table")
                        database.execSQL("DROP TABLE IF EXISTS apm_experiment")
                    } else {
                        // Equal versions such as 55→55, and starts above 55, fail both tests and
                        // are rebuilt as well.
                        fallbackDestructiveMigration(database, oldVersion, newVersion)
                    }
                }
                else -> fallbackDestructiveMigration(database, oldVersion, newVersion)
            }
        }
    } catch (e: Exception) {
        // The log entry carries only the exception's simple class name as its message. The version
        // pair goes to ErrorReporter.report instead.
        Logger.logError("BELMETOR-Core", e.javaClass.simpleName, e)
        ErrorReporter.report(
            0,
            "Error while running database migration from version: $oldVersion to version: $newVersion",
            e,
        )
        // If an earlier branch already reached fallbackDestructiveMigration inside the try and
        // that call threw, this runs DestructiveMigrationStep(22) a second time. A throw from this
        // call is not caught and leaves migrateDatabase.
        fallbackDestructiveMigration(database, oldVersion, newVersion)
    }
}
