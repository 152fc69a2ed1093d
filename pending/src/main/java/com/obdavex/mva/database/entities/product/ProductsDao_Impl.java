/*
 * Stores and reads product rows in the `product` table through a Room database handle. Writes go
 * through one insert adapter that upserts with INSERT OR REPLACE, and three shared statements
 * clear the table, delete one row by id, or set purchased to 1 for one id. Reads run a raw query,
 * resolve every column index by name once, then rebuild each Product from the cursor. Booleans are
 * stored as 1 or 0, and the pages, variants and promoVariants lists are stored as text that the
 * single MVDataConverter field writes and parses. Every write runs in its own transaction, and
 * every cursor and statement is released in a finally block.
 */
package com.obdavex.mva.database.entities.product;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl extends ProductsDao {
  // Database handle shared by the insert adapter and the three statements; each method calls
  // assertNotSuspendingTransaction on it before doing any work.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it binds a Product's 15 fields to
  // the placeholders in column order.
  private final EntityInsertionAdapter<ProductEntity.Product> __insertionAdapterOfProduct;

  // One converter instance serves both directions: bind turns the lists into text, and the read
  // methods parse that text back, so the two conversions must stay consistent.
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  // Shared statements are compiled on first use and then reused; each acquire is paired with a
  // release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleProduct;

  // This statement only ever sets purchased to 1; nothing in this class writes it back to 0 except
  // a full replace through the insert adapter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductPurchased;

  public ProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<ProductEntity.Product>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique key is replaced rather than
        // making the insert fail, so adding a product again updates it. The column order here must
        // match bind indices 1 to 15 below.
        return "INSERT OR REPLACE INTO `product` (`id`,`questId`,`color`,`salesPageURL`,`featured`,`redeemable`,`purchased`,`discountRate`,`currency`,`amount`,`imageAssetId`,`featuredAssetId`,`pages`,`variants`,`promoVariants`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductEntity.Product value) {
        // Indices are 1-based; id and questId are bound directly with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestId());
        // Nullable text columns get SQL NULL rather than a placeholder value, so the readers can
        // restore null exactly.
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getSalesPageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSalesPageURL());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero integer as true.
        _tmp = value.getFeatured() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRedeemable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPurchased() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Discount rate and amount are bound with bindDouble but read back with getFloat, so any
        // precision beyond float is lost on a round trip.
        if (value.getDiscountRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDiscountRate());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAmount());
        }
        stmt.bindLong(11, value.getImageAssetId());
        stmt.bindLong(12, value.getFeaturedAssetId());
        final String _tmp_3;
        // When the converter returns null, the column is stored as NULL, and the readers then give
        // a null list without calling the parser.
        _tmp_3 = __mVDataConverter.fromProductPageList(value.getPages());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __mVDataConverter.fromProductVariantsList(value.getVariants());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        // promoVariants goes through the same variants converter as column 14, so both columns
        // share one text format.
        _tmp_5 = __mVDataConverter.fromProductVariantsList(value.getPromoVariants());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfClearProductEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row in the table; used by clearProductEntity.
        final String _query = "delete from product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from product where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductPurchased = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks one row as purchased by id; run through executeUpdateDelete, it returns how many
        // rows matched.
        final String _query = "update product SET purchased=1 where id=?";
        return _query;
      }
    };
  }

  @Override
  public long addProduct(final ProductEntity.Product product) {
    // Upserts one product in its own transaction and returns the SQLite row id. If the insert
    // throws, setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
    // the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProducts(final List<ProductEntity.Product> productList) {
    // The whole list goes in one transaction, so either every row is written or none is. If two
    // entries share an id, the later one replaces the earlier one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearProductEntity() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally
    // block, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductEntity.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearProductEntity.release(_stmt);
    }
  }

  @Override
  public void deleteSingleProduct(final int productId) {
    // An id with no matching row simply affects zero rows; nothing reports whether a row was
    // removed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSingleProduct.release(_stmt);
    }
  }

  @Override
  public ProductEntity.Product getProductById(final int productId) {
    // Returns the product with the given id, or null when no row matches.
    final String _sql = "select * from product where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, so this live cursor must be closed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so getColumnIndexOrThrow throws if the table lacks any of
      // the 15 expected columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSalesPageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPageURL");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfImageAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAssetId");
      final int _cursorIndexOfFeaturedAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredAssetId");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
      final int _cursorIndexOfPromoVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "promoVariants");
      final ProductEntity.Product _result;
      // Only the first row is decoded; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSalesPageURL;
        if (_cursor.isNull(_cursorIndexOfSalesPageURL)) {
          _tmpSalesPageURL = null;
        } else {
          _tmpSalesPageURL = _cursor.getString(_cursorIndexOfSalesPageURL);
        }
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        // Any nonzero value reads as true, matching the 1 or 0 written by bind.
        _tmpFeatured = _tmp != 0;
        final boolean _tmpRedeemable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRedeemable);
        _tmpRedeemable = _tmp_1 != 0;
        final boolean _tmpPurchased;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_2 != 0;
        final Float _tmpDiscountRate;
        if (_cursor.isNull(_cursorIndexOfDiscountRate)) {
          _tmpDiscountRate = null;
        } else {
          _tmpDiscountRate = _cursor.getFloat(_cursorIndexOfDiscountRate);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        final int _tmpImageAssetId;
        _tmpImageAssetId = _cursor.getInt(_cursorIndexOfImageAssetId);
        final int _tmpFeaturedAssetId;
        _tmpFeaturedAssetId = _cursor.getInt(_cursorIndexOfFeaturedAssetId);
        final ArrayList<ProductPage> _tmpPages;
        final String _tmp_3;
        // A NULL column gives a null list, not an empty one; only non-null text is passed to the
        // converter.
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPages);
        }
        if (_tmp_3 == null) {
          _tmpPages = null;
        } else {
          _tmpPages = __mVDataConverter.fromProductPageListString(_tmp_3);
        }
        final ArrayList<ProductVariants> _tmpVariants;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVariants)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVariants);
        }
        if (_tmp_4 == null) {
          _tmpVariants = null;
        } else {
          _tmpVariants = __mVDataConverter.fromProductVariantsListString(_tmp_4);
        }
        final ArrayList<ProductVariants> _tmpPromoVariants;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPromoVariants)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPromoVariants);
        }
        if (_tmp_5 == null) {
          _tmpPromoVariants = null;
        } else {
          _tmpPromoVariants = __mVDataConverter.fromProductVariantsListString(_tmp_5);
        }
        // Arguments follow the same 15-column order as the insert statement.
        _result = new ProductEntity.Product(_tmpId,_tmpQuestId,_tmpColor,_tmpSalesPageURL,_tmpFeatured,_tmpRedeemable,_tmpPurchased,_tmpDiscountRate,_tmpCurrency,_tmpAmount,_tmpImageAssetId,_tmpFeaturedAssetId,_tmpPages,_tmpVariants,_tmpPromoVariants);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to RoomSQLiteQuery's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductEntity.Product> getProducts() {
    // Reads every row with no ORDER BY, so rows come back in whatever order SQLite returns them.
    // Each row is decoded the same way as in getProductById, and an empty table gives an empty
    // list rather than null.
    final String _sql = "SELECT * FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSalesPageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPageURL");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemable");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfImageAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAssetId");
      final int _cursorIndexOfFeaturedAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredAssetId");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
      final int _cursorIndexOfPromoVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "promoVariants");
      // The list is sized to the row count up front, so it never grows while it is being filled.
      final List<ProductEntity.Product> _result = new ArrayList<ProductEntity.Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity.Product _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuestId;
        _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSalesPageURL;
        if (_cursor.isNull(_cursorIndexOfSalesPageURL)) {
          _tmpSalesPageURL = null;
        } else {
          _tmpSalesPageURL = _cursor.getString(_cursorIndexOfSalesPageURL);
        }
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        final boolean _tmpRedeemable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRedeemable);
        _tmpRedeemable = _tmp_1 != 0;
        final boolean _tmpPurchased;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_2 != 0;
        final Float _tmpDiscountRate;
        if (_cursor.isNull(_cursorIndexOfDiscountRate)) {
          _tmpDiscountRate = null;
        } else {
          _tmpDiscountRate = _cursor.getFloat(_cursorIndexOfDiscountRate);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        final int _tmpImageAssetId;
        _tmpImageAssetId = _cursor.getInt(_cursorIndexOfImageAssetId);
        final int _tmpFeaturedAssetId;
        _tmpFeaturedAssetId = _cursor.getInt(_cursorIndexOfFeaturedAssetId);
        final ArrayList<ProductPage> _tmpPages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPages);
        }
        if (_tmp_3 == null) {
          _tmpPages = null;
        } else {
          _tmpPages = __mVDataConverter.fromProductPageListString(_tmp_3);
        }
        final ArrayList<ProductVariants> _tmpVariants;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVariants)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVariants);
        }
        if (_tmp_4 == null) {
          _tmpVariants = null;
        } else {
          _tmpVariants = __mVDataConverter.fromProductVariantsListString(_tmp_4);
        }
        final ArrayList<ProductVariants> _tmpPromoVariants;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPromoVariants)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPromoVariants);
        }
        if (_tmp_5 == null) {
          _tmpPromoVariants = null;
        } else {
          _tmpPromoVariants = __mVDataConverter.fromProductVariantsListString(_tmp_5);
        }
        _item = new ProductEntity.Product(_tmpId,_tmpQuestId,_tmpColor,_tmpSalesPageURL,_tmpFeatured,_tmpRedeemable,_tmpPurchased,_tmpDiscountRate,_tmpCurrency,_tmpAmount,_tmpImageAssetId,_tmpFeaturedAssetId,_tmpPages,_tmpVariants,_tmpPromoVariants);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateProductPurchased(final int productId) {
    // Returns the number of rows updated, which is 0 when no row has that id. The statement does
    // not check the current value, so updating an already purchased row still counts it as a
    // match.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductPurchased.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProductPurchased.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this class reports no required converter classes.
    return Collections.emptyList();
  }
}
