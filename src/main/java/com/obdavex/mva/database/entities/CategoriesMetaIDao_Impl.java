/*
 * Writes and clears CategoriesMeta rows through Room. It extends the abstract IDao so that the
 * inherited clearAndInsertMyCourses can be wrapped in a single transaction. Inserts go through one
 * adapter using INSERT OR REPLACE, and clear runs a shared whole-table delete.
 */
package com.obdavex.mva.database.entities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesMetaIDao_Impl extends CategoriesMeta.IDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoriesMeta> __insertionAdapterOfCategoriesMeta;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CategoriesMetaIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoriesMeta = new EntityInsertionAdapter<CategoriesMeta>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on the table's key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `CategoriesMeta` (`courseId`,`id`,`name`,`ancestor_id`,`ancestor_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoriesMeta value) {
        stmt.bindLong(1, value.getCourseId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // ancestor_id is a string field and is bound as NULL when absent.
        if (value.getAncestor_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAncestor_id());
        }
        if (value.getAncestor_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAncestor_name());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CategoriesMeta";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertCategories(final List<CategoriesMeta> categoriesMeta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn within this one transaction, so a failure
      // partway through rolls back every row. An empty list inserts nothing.
      __insertionAdapterOfCategoriesMeta.insert(categoriesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndInsertMyCourses(final List<CategoriesMeta> categoriesMeta) {
    // The base-class method's database work runs inside this outer transaction, so it commits only
    // if the whole call returns normally and is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.clearAndInsertMyCourses(categoriesMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
