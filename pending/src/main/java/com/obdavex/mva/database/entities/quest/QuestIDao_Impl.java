/*
 * Stores and loads quest data in a Room database across four tables: Quest, MLQuest,
 * ComingSoonQuest and QuestCount. Writes go through insertion adapters, one full-row update
 * adapter, or shared compiled statements. Each write is bracketed by beginTransaction,
 * setTransactionSuccessful and endTransaction on the one RoomDatabase given to the constructor.
 * Object and list fields are turned into text by a single MVDataConverter on the way in and
 * rebuilt from text on the way out. Reads take three forms: blocking calls that return on the
 * calling thread, Kotlin Flows that re-run when a watched table changes, and one suspending call
 * that runs once. Four methods only wrap a body inherited from Quest.IDao in a transaction.
 */
package com.obdavex.mva.database.entities.quest;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.Category;
import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.Release;
import com.obdavex.mva.database.entities.assets.ImageAsset;
import com.obdavex.mva.database.entities.assets.video.MediaAsset;
import com.obdavex.mva.database.entities.author.Author;
import com.obdavex.mva.database.entities.community.Community;
import com.obdavex.mva.database.entities.group.Group;
import com.obdavex.mva.database.entities.webinar.WebinarDataModel.WebinarAPI;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.progress.UserProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access implementation for the Quest, MLQuest, ComingSoonQuest and QuestCount tables.
 * Each write runs in its own transaction. Each read builds entities column by column, turning
 * stored text back into objects through MVDataConverter.
 */
public final class QuestIDao_Impl extends Quest.IDao {
  /**
   * All work in this class goes through this database. Writes open and close transactions on it,
   * blocking reads query it on the calling thread, and the flows rely on it to re-run their
   * callables after a watched table changes.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves every adapter and query in this class. Every object or list
   * column is stored as the text it returns and is read back through the matching from...String
   * method.
   */
  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  /**
   * Writes a whole Quest row with INSERT OR REPLACE. On a key conflict the old row is deleted and
   * the new one inserted, so every column takes the new object's value.
   */
  private final EntityInsertionAdapter<Quest> __insertionAdapterOfQuest;

  /**
   * Same column list as the adapter above but with INSERT OR IGNORE, so an existing row with the
   * same key is left untouched.
   */
  private final EntityInsertionAdapter<Quest> __insertionAdapterOfQuest_1;

  /**
   * Writes MLQuest rows with INSERT OR REPLACE. In this class only addAllMLQuests uses it, and
   * that method returns one rowid per entity.
   */
  private final EntityInsertionAdapter<MLQuestEntity> __insertionAdapterOfMLQuestEntity;

  /**
   * Used by addComingSoonQuests. The rows it writes are read back by getComingSoonQuests, which
   * filters them by language and orders them by index.
   */
  private final EntityInsertionAdapter<ComingSoonQuest> __insertionAdapterOfComingSoonQuest;

  /**
   * Backs saveQuestCount. getQuestsCount reads the rows back one at a time, matching them on both
   * languageCode and status.
   */
  private final EntityInsertionAdapter<QuestCountEntity> __insertionAdapterOfQuestCountEntity;

  /**
   * Rewrites every column of the row whose questId equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Quest> __updateAdapterOfQuest;

  /**
   * Shared statements are compiled once and handed out by acquire(). Every acquire must be paired
   * with release() so the next caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestDetail;

  /**
   * Backs updateQuestCohort. Its two placeholders take the new questType first and then the
   * questId that picks the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestCohort;

  /**
   * Backs clear(). The statement has no placeholders, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Backs deletedItem, with one placeholder for the questId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedItem;

  /**
   * Backs clearComingSoonQuests. No arguments are bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearComingSoonQuests;

  /**
   * Shared by clearCompletedQuests and clearOnGoingQuests. Whichever method acquires it binds the
   * status and must release it back to this same field.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCompletedQuests;

  /**
   * Backs clearMLQuests. No arguments are bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMLQuests;

  /**
   * The constructor only records SQL text and bind logic; no statement runs until a DAO method is
   * called.
   */
  public QuestIDao_Impl(RoomDatabase __db) {
    // Assigned first, because every adapter and shared statement created below is built against
    // this database.
    this.__db = __db;
    // Used by addItem and addQuests. The anonymous subclass supplies only the SQL text and the
    // binding. EntityInsertionAdapter takes care of compiling, executing and reusing the
    // statement.
    this.__insertionAdapterOfQuest = new EntityInsertionAdapter<Quest>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N receives the value bound at index N in bind() below. The column list, the
        // 32 placeholders and the bind indices must stay in the same order, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `Quest` (`questId`,`name`,`type`,`owned`,`membership`,`community`,`questType`,`coverAsset`,`userProgress`,`settings`,`pages`,`groups`,`authors`,`releases`,`nextRelease`,`daysCount`,`description`,`trailerAsset`,`trailerCoverAsset`,`webinars`,`hasCompleteData`,`enrollmentsCount`,`slug`,`trailerLoopingAsset`,`categories`,`duration`,`questRecentlyViewedAt`,`languageCode`,`language`,`connectionsNetworkUrl`,`connectionsNetworkWebviewUrl`,`hasResources`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quest value) {
        // The id is a primitive and is always bound. There is no NULL case for the key.
        stmt.bindLong(1, value.getId());
        // Nullable text columns all follow one pattern: a null getter result goes through bindNull
        // and anything else through bindString. An absent name is therefore stored as SQL NULL,
        // and every reader turns that back into null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Booleans are stored as 1 or 0; every reader in this class treats any non-zero value as
        // true.
        final int _tmp = value.getOwned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getMembership() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The converter may return null for an absent object, and that case is stored as SQL NULL
        // rather than as text.
        final String _tmp_2 = __mVDataConverter.fromAPICommunity(value.getCommunity());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // questType is the column that the completed and ongoing queries and the delete-by-type
        // statement filter on. The value written here decides which of those lists and deletes
        // reach this row.
        if (value.getQuestType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestType());
        }
        // coverAsset goes through fromCoverAsset. The same converter writes trailerCoverAsset at
        // position 19 and ComingSoonQuest.coverAsset, and every reader rebuilds the ImageAsset
        // with fromCoverAssetString.
        final String _tmp_3 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The user progress object is stored as one text value. The full-row readers and
        // getQuestForQuestDetails rebuild it with fromUserProgressString.
        final String _tmp_4 = __mVDataConverter.fromUserProgress(value.getUserProgress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Settings are serialized with fromQuestSettings. updateQuestDetail can overwrite this
        // column later without a full insert, using the same converter at its placeholder 4.
        final String _tmp_5 = __mVDataConverter.fromQuestSettings(value.getSettings());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // The whole page list is stored as a single text value in the pages column. Saving a
        // change to any one page means rewriting this column, and updateQuestDetail does not touch
        // it.
        final String _tmp_6 = __mVDataConverter.fromPageArrayList(value.getPages());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        // Groups are serialized with fromGroupList and come back from fromGroupListString as an
        // ArrayList of Group.
        final String _tmp_7 = __mVDataConverter.fromGroupList(value.getGroups());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // The author list is written here. updateQuestDetail can also replace it on its own,
        // through the same fromAuthorList converter at its placeholder 2.
        final String _tmp_8 = __mVDataConverter.fromAuthorList(value.getAuthors());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        // The release list uses fromReleaseArrayList. updateQuestDetail writes the same column
        // through the same converter at its placeholder 16.
        final String _tmp_9 = __mVDataConverter.fromReleaseArrayList(value.getReleases());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // Only one release is stored here, through fromRelease, unlike the list at position 14.
        // Readers decode this column with fromReleaseString.
        final String _tmp_10 = __mVDataConverter.fromRelease(value.getNextRelease());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // daysCount is a primitive int and is always bound, so it can never be NULL in rows
        // written here.
        stmt.bindLong(16, value.getDaysCount());
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        // trailerAsset here and trailerLoopingAsset at position 24 both go through
        // fromPrimaryAsset. Both are rebuilt as MediaAsset by fromPrimaryAssetString.
        final String _tmp_11 = __mVDataConverter.fromPrimaryAsset(value.getTrailerAsset());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        // The trailer cover image uses the same converter as coverAsset at position 8, so both
        // columns hold text in the same form.
        final String _tmp_12 = __mVDataConverter.fromCoverAsset(value.getTrailerCoverAsset());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        // Webinars are stored as one serialized list and decoded with fromWebinarArrayListString
        // into an ArrayList of WebinarAPI.
        final String _tmp_13 = __mVDataConverter.fromWebinarArrayList(value.getWebinars());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_13);
        }
        // hasCompleteData is stored as 1 or 0. getQuestForQuestDetails later passes this column's
        // value to the model as isLocked, so what is written here also decides that flag.
        final int _tmp_14 = value.getHasCompleteData() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
        // Bound from a primitive getter, so every insert through this adapter stores a number in
        // enrollmentsCount.
        stmt.bindLong(22, value.getEnrollmentsCount());
        // slug is one of the columns that only full inserts and the full update write.
        // updateQuestDetail leaves it alone.
        if (value.getSlug() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSlug());
        }
        final String _tmp_15 = __mVDataConverter.fromPrimaryAsset(value.getTrailerLoopingAsset());
        if (_tmp_15 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_15);
        }
        // Categories go through fromCategoryArrayList. ComingSoonQuest stores its categories with
        // the same converter, so both tables hold the same text form.
        final String _tmp_16 = __mVDataConverter.fromCategoryArrayList(value.getCategories());
        if (_tmp_16 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_16);
        }
        // The float duration is widened to double for binding. Readers narrow it back with
        // getFloat, which returns the same float value.
        stmt.bindDouble(26, value.getDuration());
        // Always bound as a number here, whereas updateQuestDetail can write NULL into this
        // column.
        stmt.bindLong(27, value.getQuestRecentlyViewedAt());
        // languageCode and language are stored as given. None of the Quest queries in this class
        // filter on them, whereas getComingSoonQuests does match ComingSoonQuest rows on language.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLanguageCode());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
        // Both connections-network URLs are plain text. updateQuestDetail also rewrites them, at
        // its placeholders 8 and 9.
        if (value.getConnectionsNetworkUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getConnectionsNetworkUrl());
        }
        if (value.getConnectionsNetworkWebviewUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getConnectionsNetworkWebviewUrl());
        }
        // hasResources fills the last placeholder, 32. Adding a column means extending the column
        // list, the placeholder list and this binding sequence together.
        final int _tmp_17 = value.getHasResources() ? 1 : 0;
        stmt.bindLong(32, _tmp_17);
      }
    };
    // Backs addItemIfNotExists only. Apart from the conflict clause in its SQL, it writes exactly
    // what the REPLACE adapter writes.
    this.__insertionAdapterOfQuest_1 = new EntityInsertionAdapter<Quest>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves an existing row with the same key as it was. This is what lets
        // addItemIfNotExists avoid overwriting local changes with incoming data.
        return "INSERT OR IGNORE INTO `Quest` (`questId`,`name`,`type`,`owned`,`membership`,`community`,`questType`,`coverAsset`,`userProgress`,`settings`,`pages`,`groups`,`authors`,`releases`,`nextRelease`,`daysCount`,`description`,`trailerAsset`,`trailerCoverAsset`,`webinars`,`hasCompleteData`,`enrollmentsCount`,`slug`,`trailerLoopingAsset`,`categories`,`duration`,`questRecentlyViewedAt`,`languageCode`,`language`,`connectionsNetworkUrl`,`connectionsNetworkWebviewUrl`,`hasResources`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quest value) {
        // The bind order must match the REPLACE adapter above and its column list; change both
        // together.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // owned and membership map to 1 or 0 exactly as in the REPLACE adapter, so a row written
        // by either adapter reads back the same.
        final int _tmp = value.getOwned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getMembership() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Converters run even when the insert will end up ignored, because all binding happens
        // before SQLite checks for a conflict.
        final String _tmp_2 = __mVDataConverter.fromAPICommunity(value.getCommunity());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getQuestType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestType());
        }
        final String _tmp_3 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __mVDataConverter.fromUserProgress(value.getUserProgress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __mVDataConverter.fromQuestSettings(value.getSettings());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __mVDataConverter.fromPageArrayList(value.getPages());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __mVDataConverter.fromGroupList(value.getGroups());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __mVDataConverter.fromAuthorList(value.getAuthors());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = __mVDataConverter.fromReleaseArrayList(value.getReleases());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = __mVDataConverter.fromRelease(value.getNextRelease());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // daysCount is bound as a number here too, so a row first created through this adapter
        // never holds NULL in it.
        stmt.bindLong(16, value.getDaysCount());
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        // The trailer video goes through fromPrimaryAsset as in the REPLACE adapter, keeping the
        // stored text form identical whichever adapter created the row.
        final String _tmp_11 = __mVDataConverter.fromPrimaryAsset(value.getTrailerAsset());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12 = __mVDataConverter.fromCoverAsset(value.getTrailerCoverAsset());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        final String _tmp_13 = __mVDataConverter.fromWebinarArrayList(value.getWebinars());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_13);
        }
        final int _tmp_14 = value.getHasCompleteData() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
        stmt.bindLong(22, value.getEnrollmentsCount());
        if (value.getSlug() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSlug());
        }
        final String _tmp_15 = __mVDataConverter.fromPrimaryAsset(value.getTrailerLoopingAsset());
        if (_tmp_15 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_15);
        }
        final String _tmp_16 = __mVDataConverter.fromCategoryArrayList(value.getCategories());
        if (_tmp_16 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_16);
        }
        stmt.bindDouble(26, value.getDuration());
        // questRecentlyViewedAt is also bound as a long here, so a row created through
        // addItemIfNotExists starts with a number in that column.
        stmt.bindLong(27, value.getQuestRecentlyViewedAt());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLanguageCode());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
        if (value.getConnectionsNetworkUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getConnectionsNetworkUrl());
        }
        if (value.getConnectionsNetworkWebviewUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getConnectionsNetworkWebviewUrl());
        }
        final int _tmp_17 = value.getHasResources() ? 1 : 0;
        stmt.bindLong(32, _tmp_17);
      }
    };
    // Backs addAllMLQuests. MLQuest is a separate table; none of the Quest queries or deletes in
    // this class touch it.
    this.__insertionAdapterOfMLQuestEntity = new EntityInsertionAdapter<MLQuestEntity>(__db) {
      @Override
      public String createQuery() {
        // `index` is quoted because INDEX is an SQL keyword. The column drives the sort order in
        // getMLQuests.
        return "INSERT OR REPLACE INTO `MLQuest` (`id`,`name`,`description`,`coverAssetUrl`,`author`,`authorImageUrl`,`enrollmentsCount`,`mlModel`,`type`,`perpetual`,`owned`,`language`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MLQuestEntity value) {
        // MLQuest is keyed by its own id column, independent of Quest.questId.
        stmt.bindLong(1, value.getId());
        // Nullable strings in MLQuest follow the same bindNull-or-bindString pattern as Quest, so
        // a null name is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The cover is a plain URL string here and is bound directly. Quest.coverAsset, by
        // contrast, goes through a converter.
        if (value.getCoverAssetUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverAssetUrl());
        }
        // author is plain text in MLQuest. ComingSoonQuest stores a serialized Author object, and
        // Quest stores a serialized author list.
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getAuthorImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorImageUrl());
        }
        // Unlike Quest, enrollmentsCount is a nullable Integer here, so an unknown count is kept
        // as NULL instead of 0.
        if (value.getEnrollmentsCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnrollmentsCount());
        }
        // mlModel is stored as given, and getMLQuests hands it back unchanged.
        if (value.getMlModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMlModel());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // perpetual is tri-state: null stays NULL, true becomes 1 and false becomes 0. getMLQuests
        // reverses this mapping.
        final Integer _tmp = value.getPerpetual() == null ? null : (value.getPerpetual() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // owned is a primitive boolean here, so it is always 1 or 0 and never NULL, unlike
        // perpetual just above.
        final int _tmp_1 = value.getOwned() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // language is kept as plain text. getMLQuests returns it but does not filter on it.
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        // The index is always bound. Rows with equal index values have no defined order relative
        // to each other in getMLQuests.
        stmt.bindLong(13, value.getIndex());
      }
    };
    // Backs addComingSoonQuests. The language and index columns bound here are what
    // getComingSoonQuests filters and sorts on.
    this.__insertionAdapterOfComingSoonQuest = new EntityInsertionAdapter<ComingSoonQuest>(__db) {
      @Override
      public String createQuery() {
        // ComingSoonQuest rows are replaced wholesale on key conflict. `index` orders results in
        // getComingSoonQuests.
        return "INSERT OR REPLACE INTO `ComingSoonQuest` (`id`,`categories`,`coverAsset`,`description`,`name`,`author`,`language`,`index`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComingSoonQuest value) {
        // The id is a primitive and always bound. If it conflicts with an existing row, the
        // REPLACE clause swaps that row for this one.
        stmt.bindLong(1, value.getId());
        // Categories use the same converter as Quest's categories column, and getComingSoonQuests
        // decodes them with the same counterpart.
        final String _tmp = __mVDataConverter.fromCategoryArrayList(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The cover image uses the same converter as the Quest cover columns, so it comes back as
        // an ImageAsset.
        final String _tmp_1 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // A single Author is stored through fromAuthor, unlike Quest, which stores a list through
        // fromAuthorList.
        final String _tmp_2 = __mVDataConverter.fromAuthor(value.getAuthor());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // getComingSoonQuests matches this value with `=`, so a row saved with a null language is
        // never returned by it.
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        // index is a primitive and always bound. getComingSoonQuests sorts ascending on it, so
        // smaller values come first.
        stmt.bindLong(8, value.getIndex());
      }
    };
    // Backs saveQuestCount, writing three columns per row.
    this.__insertionAdapterOfQuestCountEntity = new EntityInsertionAdapter<QuestCountEntity>(__db) {
      @Override
      public String createQuery() {
        // One count per languageCode/status pair as written here. REPLACE overwrites a conflicting
        // row, so saving again replaces the previous count.
        return "INSERT OR REPLACE INTO `QuestCount` (`languageCode`,`status`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestCountEntity value) {
        // A null language code or status is stored as NULL. getQuestsCount can never match such a
        // row, because `= NULL` is never true in SQL.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguageCode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        // count is a primitive and always bound, so every saved row holds a number. getQuestsCount
        // reads it back with getInt.
        stmt.bindLong(3, value.getCount());
      }
    };
    // Backs updateItem. Unlike updateQuestDetail, it rewrites all 32 columns from the entity, so
    // any field left null or at a default in the object overwrites the stored value.
    this.__updateAdapterOfQuest = new EntityDeletionOrUpdateAdapter<Quest>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 32 set the columns and placeholder 33 selects the row. OR REPLACE
        // means that a unique-constraint clash caused by the new values deletes the clashing row
        // instead of failing.
        return "UPDATE OR REPLACE `Quest` SET `questId` = ?,`name` = ?,`type` = ?,`owned` = ?,`membership` = ?,`community` = ?,`questType` = ?,`coverAsset` = ?,`userProgress` = ?,`settings` = ?,`pages` = ?,`groups` = ?,`authors` = ?,`releases` = ?,`nextRelease` = ?,`daysCount` = ?,`description` = ?,`trailerAsset` = ?,`trailerCoverAsset` = ?,`webinars` = ?,`hasCompleteData` = ?,`enrollmentsCount` = ?,`slug` = ?,`trailerLoopingAsset` = ?,`categories` = ?,`duration` = ?,`questRecentlyViewedAt` = ?,`languageCode` = ?,`language` = ?,`connectionsNetworkUrl` = ?,`connectionsNetworkWebviewUrl` = ?,`hasResources` = ? WHERE `questId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quest value) {
        // questId is set to the same id used in the WHERE clause, so the key itself never changes
        // through this adapter.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Every column is reassigned, owned and membership included, so an entity built with
        // default booleans resets them to 0.
        final int _tmp = value.getOwned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getMembership() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Positions 1 to 32 are bound exactly as in the insertion adapters; only the extra WHERE
        // argument at 33 is new.
        final String _tmp_2 = __mVDataConverter.fromAPICommunity(value.getCommunity());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getQuestType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestType());
        }
        final String _tmp_3 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __mVDataConverter.fromUserProgress(value.getUserProgress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __mVDataConverter.fromQuestSettings(value.getSettings());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __mVDataConverter.fromPageArrayList(value.getPages());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __mVDataConverter.fromGroupList(value.getGroups());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __mVDataConverter.fromAuthorList(value.getAuthors());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = __mVDataConverter.fromReleaseArrayList(value.getReleases());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = __mVDataConverter.fromRelease(value.getNextRelease());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // daysCount is rewritten from the entity as well, although updateQuestDetail never changes
        // it.
        stmt.bindLong(16, value.getDaysCount());
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        final String _tmp_11 = __mVDataConverter.fromPrimaryAsset(value.getTrailerAsset());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12 = __mVDataConverter.fromCoverAsset(value.getTrailerCoverAsset());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        final String _tmp_13 = __mVDataConverter.fromWebinarArrayList(value.getWebinars());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_13);
        }
        final int _tmp_14 = value.getHasCompleteData() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
        // enrollmentsCount is written only by full inserts and by this full update.
        stmt.bindLong(22, value.getEnrollmentsCount());
        if (value.getSlug() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSlug());
        }
        final String _tmp_15 = __mVDataConverter.fromPrimaryAsset(value.getTrailerLoopingAsset());
        if (_tmp_15 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_15);
        }
        final String _tmp_16 = __mVDataConverter.fromCategoryArrayList(value.getCategories());
        if (_tmp_16 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_16);
        }
        // duration is widened from float to double without loss. Example: 0.1f binds as
        // 0.10000000149011612, and getFloat narrows that back to 0.1f.
        stmt.bindDouble(26, value.getDuration());
        stmt.bindLong(27, value.getQuestRecentlyViewedAt());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLanguageCode());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
        if (value.getConnectionsNetworkUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getConnectionsNetworkUrl());
        }
        if (value.getConnectionsNetworkWebviewUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getConnectionsNetworkWebviewUrl());
        }
        final int _tmp_17 = value.getHasResources() ? 1 : 0;
        stmt.bindLong(32, _tmp_17);
        // The WHERE key comes from the same getter as index 1, so the update targets the entity's
        // own row.
        stmt.bindLong(33, value.getId());
      }
    };
    // Backs updateQuestDetail. It has 19 placeholders, 18 in the SET list and the last in the
    // WHERE clause, and the binding code in that method depends on this exact order.
    this.__preparedStmtOfUpdateQuestDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Partial update. name, membership, pages, groups, nextRelease, daysCount, description,
        // webinars, enrollmentsCount, slug, categories, languageCode and language are not touched,
        // so they keep whatever an earlier full insert stored.
        final String _query = "update Quest set questType = ? , authors =?, owned = ?, settings =? , coverAsset = ? , userProgress = ?, community = ?, connectionsNetworkUrl = ?, connectionsNetworkWebviewUrl = ?, type = ?, hasCompleteData=?, trailerLoopingAsset =?, trailerCoverAsset =?, trailerAsset =?, duration =?, releases=?, questRecentlyViewedAt =?, hasResources =? where questId =?";
        return _query;
      }
    };
    // An id that matches no row leaves the table unchanged and raises no error.
    this.__preparedStmtOfUpdateQuestCohort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only questType, the column that the completed and ongoing queries filter on.
        final String _query = "update Quest set questType = ? where questId =?";
        return _query;
      }
    };
    // There is no WHERE clause, so the statement takes no arguments and can be executed straight
    // after acquire.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Quest row regardless of questType.
        final String _query = "delete from Quest";
        return _query;
      }
    };
    // The single placeholder is the questId to remove.
    this.__preparedStmtOfDeletedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row affects nothing and raises no error.
        final String _query = "delete from Quest where questId = ?";
        return _query;
      }
    };
    // Removes every ComingSoonQuest row whatever its language, whereas getComingSoonQuests reads
    // one language at a time.
    this.__preparedStmtOfClearComingSoonQuests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ComingSoonQuest";
        return _query;
      }
    };
    // The single placeholder receives the status string. Qualifying the column with the table name
    // does not change what it matches.
    this.__preparedStmtOfClearCompletedQuests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Shared by clearCompletedQuests and clearOnGoingQuests; both delete by questType alone.
        final String _query = "delete from Quest where Quest.questType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMLQuests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every MLQuest row; Quest and ComingSoonQuest are not affected.
        final String _query = "delete from MLQuest";
        return _query;
      }
    };
  }

  /**
   * Nothing needs to be supplied from outside, because this class creates its own MVDataConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the rowid of the inserted row. With REPLACE, a conflicting row is deleted first and
   * then inserted anew.
   */
  @Override
  public long addItem(final Quest quest) {
    // Blocking DAO calls are refused while a suspending Room transaction is open on this thread,
    // which prevents a deadlock with that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction opens only after the assertion passes, so a refused call never starts one.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, runs the INSERT OR REPLACE and returns the rowid of
      // the row it wrote.
      final long _result = __insertionAdapterOfQuest.insertAndReturnId(quest);
      // Marking success before endTransaction is what makes the insert commit. An exception thrown
      // earlier skips this call, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Because it sits in finally, the transaction opened above is closed even when the insert
      // throws; the exception still reaches the caller afterwards.
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so a failure part-way rolls back every row. If the
   * list holds two quests with the same key, the later one wins under REPLACE.
   */
  @Override
  public void addQuests(final List<Quest> quests) {
    // The same suspending-transaction check as addItem, made before any work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(List) binds and runs one compiled statement once per element, in list order. An
      // empty list runs nothing, and the transaction commits with no change.
      __insertionAdapterOfQuest.insert(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns -1 when a row with this key already exists and the insert is skipped; otherwise
   * returns the new rowid.
   */
  @Override
  public long addItemIfNotExists(final Quest quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so an existing row is kept as it is and the argument's values are
      // not merged into it.
      final long _result = __insertionAdapterOfQuest_1.insertAndReturnId(quest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one rowid per input entity, in input order; all rows commit together or none do.
   */
  @Override
  public long[] addAllMLQuests(final List<MLQuestEntity> mlQuests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list yields an empty array, and nothing is written.
      final long[] _result = __insertionAdapterOfMLQuestEntity.insertAndReturnIdsArray(mlQuests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All coming-soon rows are written in one transaction. An empty list commits nothing and changes
   * nothing.
   */
  @Override
  public void addComingSoonQuests(final List<ComingSoonQuest> quests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows with conflicting ids replace each other in list order, so the last such row in the
      // list is the one that remains.
      __insertionAdapterOfComingSoonQuest.insert(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A single row is written; a second save for the same key replaces the first.
   */
  @Override
  public void saveQuestCount(final QuestCountEntity questCountEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(entity) runs the REPLACE statement once; no rowid is returned to the caller.
      __insertionAdapterOfQuestCountEntity.insert(questCountEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 0 when no Quest has this id, otherwise 1.
   */
  @Override
  public int updateItem(final Quest quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Starts at 0, so the value returned is exactly what handle reports for this one entity.
      int _total = 0;
      // handle() runs the UPDATE bound by __updateAdapterOfQuest and reports how many rows it
      // changed.
      _total += __updateAdapterOfQuest.handle(quest);
      // Marked successful only after handle returns, so a constraint failure during the update
      // rolls it back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited multi-step body inside one transaction, so its steps commit together or not
   * at all. It does not assert against a suspending transaction the way the single-statement
   * methods do.
   */
  @Override
  public void updateQuestAndType(final Quest quest, final String questType) {
    // Any transaction opened inside the inherited body nests in this one. The work commits only
    // when this outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      // super runs the body declared in Quest.IDao; this override adds only the transaction around
      // it.
      super.updateQuestAndType(quest, questType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Argument-to-column mapping: type goes to questType, typeAPI goes to type, loopingAsset goes to
   * trailerLoopingAsset and loopingCoverAsset goes to trailerCoverAsset. Columns outside the SET
   * list keep their stored values.
   */
  @Override
  public void updateQuestDetail(final String type, final boolean owned,
      final QuestSettings settings, final ImageAsset coverAsset, final UserProgress userProgress,
      final Community community, final String typeAPI, final boolean hasCompleteData,
      final int questId, final MediaAsset loopingAsset, final ImageAsset loopingCoverAsset,
      final MediaAsset trailerAsset, final float duration, final ArrayList<Release> releases,
      final Long questRecentlyViewedAt, final String questConnectionsNetworkUrl,
      final String connectionsNetworkWebviewUrl, final ArrayList<Author> authors,
      final boolean hasResources) {
    // The check runs before the statement is acquired, so a refused call holds nothing that needs
    // releasing.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and must be released in the finally block
    // below. Without that, the next acquire cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestDetail.acquire();
    // Each _argIndex matches the placeholder position in the SET list of
    // __preparedStmtOfUpdateQuestDetail, ending with questId at 19.
    int _argIndex = 1;
    // A null type stores NULL in questType, after which the questType-filtered queries stop
    // returning this quest.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // authors is placeholder 2 even though it is the second-to-last parameter, because positions
    // follow the SQL text, not the method signature.
    final String _tmp = __mVDataConverter.fromAuthorList(authors);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // owned arrives as a primitive, so this partial update always sets the column to 1 or 0.
    final int _tmp_1 = owned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    // Settings are replaced as a whole through the same converter the full-row writes use.
    final String _tmp_2 = __mVDataConverter.fromQuestSettings(settings);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    // The main cover image goes to coverAsset. The looping cover at placeholder 13 goes to
    // trailerCoverAsset instead.
    final String _tmp_3 = __mVDataConverter.fromCoverAsset(coverAsset);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 6;
    // userProgress replaces the whole stored progress text; nothing is merged with the previous
    // value.
    final String _tmp_4 = __mVDataConverter.fromUserProgress(userProgress);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 7;
    // community is written with fromAPICommunity, the same converter as position 6 of the full
    // insert.
    final String _tmp_5 = __mVDataConverter.fromAPICommunity(community);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 8;
    // questConnectionsNetworkUrl fills the connectionsNetworkUrl column; the parameter name only
    // adds a quest prefix.
    if (questConnectionsNetworkUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questConnectionsNetworkUrl);
    }
    _argIndex = 9;
    // The webview URL fills its column of the same name at placeholder 9.
    if (connectionsNetworkWebviewUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionsNetworkWebviewUrl);
    }
    _argIndex = 10;
    // typeAPI fills the `type` column, while the parameter named type filled questType at position
    // 1.
    if (typeAPI == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, typeAPI);
    }
    _argIndex = 11;
    // hasCompleteData is rewritten on every call, so this update also changes what
    // getQuestForQuestDetails reports as isLocked.
    final int _tmp_6 = hasCompleteData ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_6);
    _argIndex = 12;
    // loopingAsset is stored in trailerLoopingAsset, with the same converter used for trailerAsset
    // at placeholder 14.
    final String _tmp_7 = __mVDataConverter.fromPrimaryAsset(loopingAsset);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_7);
    }
    _argIndex = 13;
    // The looping cover image is written to the trailerCoverAsset column.
    final String _tmp_8 = __mVDataConverter.fromCoverAsset(loopingCoverAsset);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_8);
    }
    _argIndex = 14;
    // trailerAsset keeps its own column name at placeholder 14.
    final String _tmp_9 = __mVDataConverter.fromPrimaryAsset(trailerAsset);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_9);
    }
    _argIndex = 15;
    // A float duration such as 12.5 is stored as the double 12.5 and read back unchanged by
    // getFloat.
    _stmt.bindDouble(_argIndex, duration);
    _argIndex = 16;
    // A null releases list is passed to the converter as it is; if the converter returns null, the
    // column stores NULL.
    final String _tmp_10 = __mVDataConverter.fromReleaseArrayList(releases);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_10);
    }
    _argIndex = 17;
    // A null timestamp is stored as SQL NULL; full-entity inserts always store a number here.
    if (questRecentlyViewedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, questRecentlyViewedAt);
    }
    _argIndex = 18;
    // hasResources is the last SET value; placeholder 19 after it selects the row.
    final int _tmp_11 = hasResources ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_11);
    _argIndex = 19;
    // Selects the row to update; an id with no row makes the update a no-op.
    _stmt.bindLong(_argIndex, questId);
    // Binding happens outside the transaction because it only touches the statement object; the
    // transaction covers the single UPDATE.
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the UPDATE and returns the affected-row count. The count is not
      // used here, so the caller cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits the UPDATE only when setTransactionSuccessful ran; if
      // executeUpdateDelete throws, the row stays as it was.
      __db.endTransaction();
      // Released after endTransaction so the statement stays valid until the transaction is
      // finished, even when the update throws.
      __preparedStmtOfUpdateQuestDetail.release(_stmt);
    }
  }

  /**
   * Moves one quest to another questType. A null questType stores NULL, and the completed and
   * ongoing queries will then never match that quest.
   */
  @Override
  public void updateQuestCohort(final String questType, final int questId) {
    // The check comes before acquire, so a refused call leaves the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestCohort.acquire();
    int _argIndex = 1;
    if (questType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questType);
    }
    _argIndex = 2;
    // questId is an int widened to long for binding.
    _stmt.bindLong(_argIndex, questId);
    __db.beginTransaction();
    try {
      // Only rows whose questId matches are updated; every other column and row stays as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, the same order updateQuestDetail uses.
      __preparedStmtOfUpdateQuestCohort.release(_stmt);
    }
  }

  /**
   * Empties the Quest table in one statement; MLQuest, ComingSoonQuest and QuestCount rows remain.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired with nothing to bind; the statement runs as it is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // After the commit, flows watching Quest re-run. The list flows then emit empty lists and
      // getQuestForQuestDetails emits null, because no row is left.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * The inherited clear-then-add runs in one transaction. A failure while adding rolls back the
   * clear as well, so the old rows survive.
   */
  @Override
  public void clearAddComingSoonQuest(final List<ComingSoonQuest> quests) {
    // Like the other methods that wrap an inherited body, this one makes no suspending-transaction
    // assertion.
    __db.beginTransaction();
    try {
      // Whatever writes the inherited body makes become visible to other connections only once
      // endTransaction commits.
      super.clearAddComingSoonQuest(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as clearAddComingSoonQuest: the inherited steps for completed quests either all
   * apply or none do.
   */
  @Override
  public void clearAddCompletedQuest(final List<Quest> quests) {
    __db.beginTransaction();
    try {
      // The inherited body for completed quests runs inside this transaction; if it throws,
      // setTransactionSuccessful is skipped and everything it wrote is rolled back.
      super.clearAddCompletedQuest(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for ongoing quests: the inherited steps either all apply or none do.
   */
  @Override
  public void clearAddOnGoingQuest(final List<Quest> quests) {
    __db.beginTransaction();
    try {
      // The same wrapping as the completed-quest variant: the inherited body's writes commit
      // together when this call returns normally.
      super.clearAddOnGoingQuest(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most the rows with this questId; a missing id is silently ignored.
   */
  @Override
  public void deletedItem(final int questId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedItem.acquire();
    int _argIndex = 1;
    // The int id is widened to long. An id that matches no row deletes nothing.
    _stmt.bindLong(_argIndex, questId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedItem.release(_stmt);
    }
  }

  /**
   * Returns null when no row matches. Passing null for either argument also yields null, because
   * `= NULL` never matches in SQL.
   */
  @Override
  public QuestCountEntity getQuestsCount(final String languageCode, final String status) {
    // Both conditions must hold, so a row is found only when its languageCode and its status both
    // equal the arguments.
    final String _sql = "select * from QuestCount where languageCode = ? and status = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments; release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The assertion comes after binding, but binding only fills the pooled query object, so the
    // database has not been touched yet.
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread, so this blocking call must not run on the main
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once and then reused for the row that is read.
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final QuestCountEntity _result;
      // Only the first matching row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpCount;
        // count is read as a primitive without a null check.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // The entity is built from the stored row, so its languageCode and status equal the
        // arguments that matched it.
        _result = new QuestCountEntity(_tmpLanguageCode,_tmpStatus,_tmpCount);
      } else {
        // When no row exists for this pair, callers receive null and must check for it before
        // using the count.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup throws.
      _cursor.close();
      // Returns the pooled query so a later acquire can reuse it.
      _statement.release();
    }
  }

  /**
   * Emits the current list of quests with this questType, then emits again whenever the Quest
   * table changes. The query has no ORDER BY, so row order is not fixed by the query.
   */
  @Override
  public Flow<List<Quest>> getCompletedQuests(final String status) {
    // The filter is questType = status. The same SQL text, without ORDER BY, also serves
    // getCompletedQuestsList and getOnGoingQuestsList.
    final String _sql = "select * from Quest where Quest.questType = ?";
    // One argument slot. The query object is captured by the callable below and reused on every
    // re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status is bound as NULL, and `questType = NULL` matches nothing, so the flow then
    // emits only empty lists.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The table array names what is watched: writes to MLQuest, ComingSoonQuest or QuestCount do
    // not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Quest"}, new Callable<List<Quest>>() {
      // call() runs when collection starts and again after each committed change to Quest.
      @Override
      public List<Quest> call() throws Exception {
        // The query runs anew on each invocation, so every emitted list is a fresh snapshot, not
        // an edit of the previous one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so they may appear in any order in the table.
          // A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
          final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
          final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
          final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
          final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
          final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
          final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
          final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
          final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
          final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
          final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
          // The list is pre-sized to the row count; an empty table gives an empty list, never
          // null.
          final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
          // moveToNext starts from before the first row and visits every row in turn; an empty
          // cursor skips the loop entirely.
          while(_cursor.moveToNext()) {
            final Quest _item;
            final int _tmpId;
            // questId is read with getInt. Writers bind it with bindLong from an int, so the value
            // comes back unchanged.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpOwned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwned);
            // Any non-zero stored value reads as true; 0 reads as false.
            _tmpOwned = _tmp != 0;
            final boolean _tmpMembership;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
            _tmpMembership = _tmp_1 != 0;
            final Community _tmpCommunity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCommunity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
            }
            // A NULL column is passed to the converter as null, and the converter decides what
            // object, if any, comes back.
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
            final String _tmpQuestType;
            if (_cursor.isNull(_cursorIndexOfQuestType)) {
              _tmpQuestType = null;
            } else {
              _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
            }
            final ImageAsset _tmpCoverAsset;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
            }
            // The cover text is rebuilt by fromCoverAssetString, the reader for text written by
            // fromCoverAsset.
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
            final UserProgress _tmpUserProgress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserProgress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
            }
            // Progress text is decoded with fromUserProgressString into a UserProgress object.
            _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
            final QuestSettings _tmpSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            }
            // Settings text becomes a QuestSettings object through fromQuestSettingsString.
            _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
            final ArrayList<Page> _tmpPages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPages);
            }
            // The stored page list comes back as an ArrayList of Page from
            // fromPageArrayListString.
            _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
            final ArrayList<Group> _tmpGroups;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
            }
            // Groups are decoded with fromGroupListString, the reader for fromGroupList.
            _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
            final ArrayList<Author> _tmpAuthors;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
            }
            // The author list is decoded with fromAuthorListString, the reader for the
            // fromAuthorList text written by both the inserts and updateQuestDetail.
            _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
            final ArrayList<Release> _tmpReleases;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReleases)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
            }
            // The release list is rebuilt with fromReleaseArrayListString.
            _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
            final NextRelease _tmpNextRelease;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfNextRelease)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
            }
            // nextRelease is read through fromReleaseString into a NextRelease value.
            _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
            final int _tmpDaysCount;
            // daysCount is read as a primitive int without an isNull check; every Quest writer in
            // this class binds a number here.
            _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaAsset _tmpTrailerAsset;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
            }
            // trailerAsset and trailerLoopingAsset both decode to MediaAsset through
            // fromPrimaryAssetString.
            _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
            final ImageAsset _tmpTrailerCoverAsset;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
            }
            _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
            final ArrayList<WebinarAPI> _tmpWebinars;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfWebinars)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
            }
            // Webinars come back from fromWebinarArrayListString as an ArrayList of WebinarAPI.
            _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
            final boolean _tmpHasCompleteData;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
            _tmpHasCompleteData = _tmp_14 != 0;
            final int _tmpEnrollmentsCount;
            // enrollmentsCount is a primitive int here, unlike the nullable Integer in MLQuest.
            _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final MediaAsset _tmpTrailerLoopingAsset;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
            }
            _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
            final ArrayList<Category> _tmpCategories;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
            }
            // Categories are read with fromStringToCategoryArrayList, the counterpart of
            // fromCategoryArrayList used when writing.
            _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            final long _tmpQuestRecentlyViewedAt;
            // questRecentlyViewedAt is read with getLong and no isNull check, so the Quest always
            // holds a primitive long, even for a row where updateQuestDetail stored NULL.
            _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpConnectionsNetworkUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
              _tmpConnectionsNetworkUrl = null;
            } else {
              _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
            }
            final String _tmpConnectionsNetworkWebviewUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
              _tmpConnectionsNetworkWebviewUrl = null;
            } else {
              _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
            }
            final boolean _tmpHasResources;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
            _tmpHasResources = _tmp_17 != 0;
            // Arguments follow the order of the 32 table columns, which is also the order the
            // insert adapters bind them in.
            _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
            // Rows are appended in cursor order, which this query does not pin down.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if a converter throws on text it cannot
          // parse.
          _cursor.close();
        }
      }

      // The query object is reused by every re-run of this flow, so it is released only when the
      // callable itself is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot blocking version of getCompletedQuests: it runs the query once and does not watch for
   * changes.
   */
  @Override
  public List<Quest> getCompletedQuestsList(final String status) {
    // The same filter text as getCompletedQuests, but run once on the calling thread.
    final String _sql = "select * from Quest where Quest.questType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The assertion comes after binding, but before the query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement immediately, and the method blocks while the loop below
    // reads every matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
      final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
      final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
      final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
      final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
      final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
      final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
      // Pre-sized from the cursor's row count; no matching row gives an empty list, not null.
      final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quest _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp != 0;
        final boolean _tmpMembership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
        _tmpMembership = _tmp_1 != 0;
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        final String _tmpQuestType;
        if (_cursor.isNull(_cursorIndexOfQuestType)) {
          _tmpQuestType = null;
        } else {
          _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final UserProgress _tmpUserProgress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserProgress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
        }
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
        final QuestSettings _tmpSettings;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
        }
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
        final ArrayList<Page> _tmpPages;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
        final ArrayList<Group> _tmpGroups;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
        final ArrayList<Author> _tmpAuthors;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
        final ArrayList<Release> _tmpReleases;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReleases)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
        }
        _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
        final NextRelease _tmpNextRelease;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNextRelease)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
        }
        _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
        final int _tmpDaysCount;
        _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final MediaAsset _tmpTrailerAsset;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
        }
        _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
        final ImageAsset _tmpTrailerCoverAsset;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
        }
        _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
        final ArrayList<WebinarAPI> _tmpWebinars;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfWebinars)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
        }
        _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
        final boolean _tmpHasCompleteData;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_14 != 0;
        final int _tmpEnrollmentsCount;
        _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final MediaAsset _tmpTrailerLoopingAsset;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
        }
        _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
        final ArrayList<Category> _tmpCategories;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final long _tmpQuestRecentlyViewedAt;
        _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpConnectionsNetworkUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
          _tmpConnectionsNetworkUrl = null;
        } else {
          _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
        }
        final String _tmpConnectionsNetworkWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
          _tmpConnectionsNetworkWebviewUrl = null;
        } else {
          _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
        }
        final boolean _tmpHasResources;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
        _tmpHasResources = _tmp_17 != 0;
        // Each row becomes a full Quest, in the same way as in the flow variant.
        _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
        _result.add(_item);
      }
      // The list is complete before it is returned, and later changes to Quest do not reach it.
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the pooled statement is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Emits MLQuest rows sorted by `index`, lowest first, and re-emits on every MLQuest change.
   */
  @Override
  public Flow<List<MLQuestEntity>> getMLQuests() {
    // Every MLQuest row is returned. There is no language or type filter, unlike
    // getComingSoonQuests.
    final String _sql = "select * from MLQuest order by `index` asc";
    // Zero argument slots, so nothing is bound before the flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only MLQuest is watched, so changes to Quest or ComingSoonQuest never make this flow emit
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MLQuest"}, new Callable<List<MLQuestEntity>>() {
      @Override
      public List<MLQuestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // MLQuest's key column is named id, not questId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetUrl");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorImageUrl");
          final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
          final int _cursorIndexOfMlModel = CursorUtil.getColumnIndexOrThrow(_cursor, "mlModel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final List<MLQuestEntity> _result = new ArrayList<MLQuestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MLQuestEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCoverAssetUrl;
            if (_cursor.isNull(_cursorIndexOfCoverAssetUrl)) {
              _tmpCoverAssetUrl = null;
            } else {
              _tmpCoverAssetUrl = _cursor.getString(_cursorIndexOfCoverAssetUrl);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpAuthorImageUrl;
            if (_cursor.isNull(_cursorIndexOfAuthorImageUrl)) {
              _tmpAuthorImageUrl = null;
            } else {
              _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorImageUrl);
            }
            // isNull is checked first, because a bare getInt could not stand for a missing count.
            final Integer _tmpEnrollmentsCount;
            if (_cursor.isNull(_cursorIndexOfEnrollmentsCount)) {
              _tmpEnrollmentsCount = null;
            } else {
              _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
            }
            final String _tmpMlModel;
            if (_cursor.isNull(_cursorIndexOfMlModel)) {
              _tmpMlModel = null;
            } else {
              _tmpMlModel = _cursor.getString(_cursorIndexOfMlModel);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpPerpetual;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPerpetual)) {
              _tmp = null;
            } else {
              // The raw integer is kept boxed so that the NULL case stays separate from 0.
              _tmp = _cursor.getInt(_cursorIndexOfPerpetual);
            }
            // Restores the tri-state: NULL becomes null, 0 becomes false, and any other value
            // becomes true.
            _tmpPerpetual = _tmp == null ? null : _tmp != 0;
            final boolean _tmpOwned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwned);
            // owned is a primitive here, so a NULL column cannot be represented as null.
            _tmpOwned = _tmp_1 != 0;
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final int _tmpIndex;
            // index is read without a null check; addAllMLQuests always binds a number here.
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            // Arguments follow the MLQuest column order used by the insertion adapter.
            _item = new MLQuestEntity(_tmpId,_tmpName,_tmpDescription,_tmpCoverAssetUrl,_tmpAuthor,_tmpAuthorImageUrl,_tmpEnrollmentsCount,_tmpMlModel,_tmpType,_tmpPerpetual,_tmpOwned,_tmpLanguage,_tmpIndex);
            _result.add(_item);
          }
          // Rows are in ascending index order, as the query's ORDER BY sets.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // No argument was ever bound, but the query object is still pooled and must go back
        // through release.
        _statement.release();
      }
    });
  }

  /**
   * Returns only rows whose language equals the argument, ordered by `index`. A null language
   * returns an empty list.
   */
  @Override
  public List<ComingSoonQuest> getComingSoonQuests(final String language) {
    // Matches language exactly and sorts by index ascending. Rows that share an index have no
    // fixed order between them.
    final String _sql = "select * from ComingSoonQuest where ComingSoonQuest.language = ? order by `index` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Checked just before the blocking query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<ComingSoonQuest> _result = new ArrayList<ComingSoonQuest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComingSoonQuest _item;
        final int _tmpId;
        // ComingSoonQuest's id is read as a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final ArrayList<Category> _tmpCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategories);
        }
        // Category and cover text is decoded with the same converters used for Quest columns.
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp);
        final ImageAsset _tmpCoverAsset;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        // The cover text is decoded with fromCoverAssetString, as for the Quest cover columns.
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Author _tmpAuthor;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuthor);
        }
        // The single stored author is decoded with fromAuthorString.
        _tmpAuthor = __mVDataConverter.fromAuthorString(_tmp_2);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpIndex;
        // index is read without a null check; the insertion adapter always binds it.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        // Arguments follow the ComingSoonQuest column order of the insertion adapter.
        _item = new ComingSoonQuest(_tmpId,_tmpCategories,_tmpCoverAsset,_tmpDescription,_tmpName,_tmpAuthor,_tmpLanguage,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once, so its pooled statement is released here rather than in a
      // finalizer.
      _statement.release();
    }
  }

  /**
   * Ongoing quests sorted by questRecentlyViewedAt, largest first. Assuming the value increases
   * with time, the most recently viewed quest comes first.
   */
  @Override
  public Flow<List<Quest>> getOnGoingQuests(final String status) {
    // Same filter as getCompletedQuests. Only the ORDER BY differs, and only status decides which
    // list a row falls in.
    final String _sql = "select * from Quest where Quest.questType = ? order by questRecentlyViewedAt DESC";
    // One argument slot, bound once and reused by every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Watches Quest, so when updateQuestDetail stores a new questRecentlyViewedAt this flow emits
    // again in the new order.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Quest"}, new Callable<List<Quest>>() {
      @Override
      public List<Quest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
          final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
          final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
          final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
          final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
          final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
          final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
          final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
          final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
          final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
          final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
          final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quest _item;
            final int _tmpId;
            // Reading starts with questId; later columns follow the same order as in
            // getCompletedQuests.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpOwned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwned);
            _tmpOwned = _tmp != 0;
            final boolean _tmpMembership;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
            _tmpMembership = _tmp_1 != 0;
            final Community _tmpCommunity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCommunity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
            }
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
            final String _tmpQuestType;
            if (_cursor.isNull(_cursorIndexOfQuestType)) {
              _tmpQuestType = null;
            } else {
              _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
            }
            final ImageAsset _tmpCoverAsset;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
            }
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
            final UserProgress _tmpUserProgress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserProgress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
            }
            _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
            final QuestSettings _tmpSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
            final ArrayList<Page> _tmpPages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPages);
            }
            _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
            final ArrayList<Group> _tmpGroups;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
            final ArrayList<Author> _tmpAuthors;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
            final ArrayList<Release> _tmpReleases;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReleases)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
            }
            _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
            final NextRelease _tmpNextRelease;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfNextRelease)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
            }
            _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
            final int _tmpDaysCount;
            _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaAsset _tmpTrailerAsset;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
            }
            _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
            final ImageAsset _tmpTrailerCoverAsset;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
            }
            _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
            final ArrayList<WebinarAPI> _tmpWebinars;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfWebinars)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
            }
            _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
            final boolean _tmpHasCompleteData;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
            _tmpHasCompleteData = _tmp_14 != 0;
            final int _tmpEnrollmentsCount;
            _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final MediaAsset _tmpTrailerLoopingAsset;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
            }
            _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
            final ArrayList<Category> _tmpCategories;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            final long _tmpQuestRecentlyViewedAt;
            // This value is the query's sort key: a row with a larger value comes earlier in the
            // emitted list.
            _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpConnectionsNetworkUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
              _tmpConnectionsNetworkUrl = null;
            } else {
              _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
            }
            final String _tmpConnectionsNetworkWebviewUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
              _tmpConnectionsNetworkWebviewUrl = null;
            } else {
              _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
            }
            final boolean _tmpHasResources;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
            _tmpHasResources = _tmp_17 != 0;
            // Built exactly as in getCompletedQuests; only the row order differs.
            _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees this run's cursor; the bound query itself stays alive for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getOnGoingQuests. This query has no ORDER BY, so unlike the flow it does
   * not sort by questRecentlyViewedAt.
   */
  @Override
  public List<Quest> getOnGoingQuestsList(final String status) {
    // The text is identical to getCompletedQuestsList's query, so the two blocking methods return
    // the same rows for the same status.
    final String _sql = "select * from Quest where Quest.questType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread right after the suspending-transaction check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
      final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
      final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
      final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
      final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
      final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
      final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
      final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quest _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp != 0;
        final boolean _tmpMembership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
        _tmpMembership = _tmp_1 != 0;
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        final String _tmpQuestType;
        if (_cursor.isNull(_cursorIndexOfQuestType)) {
          _tmpQuestType = null;
        } else {
          _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final UserProgress _tmpUserProgress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserProgress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
        }
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
        final QuestSettings _tmpSettings;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
        }
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
        final ArrayList<Page> _tmpPages;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
        final ArrayList<Group> _tmpGroups;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
        final ArrayList<Author> _tmpAuthors;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
        final ArrayList<Release> _tmpReleases;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReleases)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
        }
        _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
        final NextRelease _tmpNextRelease;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNextRelease)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
        }
        _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
        final int _tmpDaysCount;
        _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final MediaAsset _tmpTrailerAsset;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
        }
        _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
        final ImageAsset _tmpTrailerCoverAsset;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
        }
        _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
        final ArrayList<WebinarAPI> _tmpWebinars;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfWebinars)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
        }
        _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
        final boolean _tmpHasCompleteData;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_14 != 0;
        final int _tmpEnrollmentsCount;
        _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final MediaAsset _tmpTrailerLoopingAsset;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
        }
        _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
        final ArrayList<Category> _tmpCategories;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final long _tmpQuestRecentlyViewedAt;
        _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpConnectionsNetworkUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
          _tmpConnectionsNetworkUrl = null;
        } else {
          _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
        }
        final String _tmpConnectionsNetworkWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
          _tmpConnectionsNetworkWebviewUrl = null;
        } else {
          _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
        }
        final boolean _tmpHasResources;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
        _tmpHasResources = _tmp_17 != 0;
        _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
        _result.add(_item);
      }
      // The list is returned in whatever order the cursor produced.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties ComingSoonQuest; a later getComingSoonQuests returns an empty list until new rows are
   * added.
   */
  @Override
  public void clearComingSoonQuests() {
    __db.assertNotSuspendingTransaction();
    // Acquired with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComingSoonQuests.acquire();
    __db.beginTransaction();
    try {
      // After the commit, getComingSoonQuests finds no rows for any language.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComingSoonQuests.release(_stmt);
    }
  }

  /**
   * Deletes every Quest whose questType equals status. A null status matches nothing and deletes
   * nothing.
   */
  @Override
  public void clearCompletedQuests(final String status) {
    // Checked before the shared statement is acquired, so a refused call leaves it free.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompletedQuests.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The status is bound at the single placeholder of the shared delete.
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      // Every matching Quest row goes in one statement. Flows watching Quest then re-run and no
      // longer include those rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCompletedQuests.release(_stmt);
    }
  }

  /**
   * Uses the same shared delete-by-questType statement as clearCompletedQuests, so the two methods
   * behave identically for the same status value.
   */
  @Override
  public void clearOnGoingQuests(final String status) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired from __preparedStmtOfClearCompletedQuests, so it must be released
    // back to that same object below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompletedQuests.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      // Runs the same DELETE as clearCompletedQuests, so for equal status values the two calls
      // remove the same rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCompletedQuests.release(_stmt);
    }
  }

  /**
   * Empties MLQuest in one transaction.
   */
  @Override
  public void clearMLQuests() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMLQuests.acquire();
    __db.beginTransaction();
    try {
      // After the commit, getMLQuests flows re-run and emit an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMLQuests.release(_stmt);
    }
  }

  /**
   * Reads every row in the Quest table into a list; an empty table yields an empty list.
   */
  @Override
  public List<Quest> getAllItems(final boolean ascending) {
    final String _sql = "select * from Quest order by ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 into the query's single placeholder.
    final int _tmp = ascending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and reads every Quest row, whatever its questType.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
      final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
      final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
      final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
      final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
      final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
      final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
      // Pre-sized from the row count; an empty table gives an empty list.
      final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quest _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpOwned;
        // The per-row temporaries start at _tmp_1 because _tmp already holds the bound flag. Each
        // one still maps to the same column as in the other readers.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp_1 != 0;
        final boolean _tmpMembership;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMembership);
        _tmpMembership = _tmp_2 != 0;
        final Community _tmpCommunity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCommunity);
        }
        _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_3);
        final String _tmpQuestType;
        if (_cursor.isNull(_cursorIndexOfQuestType)) {
          _tmpQuestType = null;
        } else {
          _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        final UserProgress _tmpUserProgress;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUserProgress)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUserProgress);
        }
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_5);
        final QuestSettings _tmpSettings;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSettings);
        }
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_6);
        final ArrayList<Page> _tmpPages;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_7);
        final ArrayList<Group> _tmpGroups;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_8);
        final ArrayList<Author> _tmpAuthors;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_9);
        final ArrayList<Release> _tmpReleases;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfReleases)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfReleases);
        }
        _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_10);
        final NextRelease _tmpNextRelease;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfNextRelease)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfNextRelease);
        }
        _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_11);
        final int _tmpDaysCount;
        _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final MediaAsset _tmpTrailerAsset;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTrailerAsset);
        }
        _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_12);
        final ImageAsset _tmpTrailerCoverAsset;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
        }
        _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_13);
        final ArrayList<WebinarAPI> _tmpWebinars;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfWebinars)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfWebinars);
        }
        _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_14);
        final boolean _tmpHasCompleteData;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_15 != 0;
        final int _tmpEnrollmentsCount;
        _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final MediaAsset _tmpTrailerLoopingAsset;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
        }
        _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_16);
        final ArrayList<Category> _tmpCategories;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_17);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final long _tmpQuestRecentlyViewedAt;
        _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpConnectionsNetworkUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
          _tmpConnectionsNetworkUrl = null;
        } else {
          _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
        }
        final String _tmpConnectionsNetworkWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
          _tmpConnectionsNetworkWebviewUrl = null;
        } else {
          _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
        }
        final boolean _tmpHasResources;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfHasResources);
        _tmpHasResources = _tmp_18 != 0;
        // The constructor call matches the other full-row readers; only the temporary names are
        // shifted by one.
        _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled query can be reused.
      _statement.release();
    }
  }

  /**
   * Suspending read of the single ongoing quest with the largest questRecentlyViewedAt. It
   * completes with null when no row has this questType.
   */
  @Override
  public Object getFirstOnGoingQuest(final String status,
      final Continuation<? super Quest> $completion) {
    // Same SQL as getOnGoingQuests, so the row returned here is the first element that flow would
    // emit for the same status.
    final String _sql = "select * from Quest where Quest.questType = ? order by questRecentlyViewedAt DESC";
    // One argument slot for the status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs once, off the caller's thread. It is not observed, so later table changes do
    // not re-run it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Quest>() {
      // Runs once, and the result resumes the suspended caller through $completion.
      @Override
      public Quest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
          final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
          final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
          final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
          final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
          final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
          final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
          final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
          final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
          final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
          final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
          final Quest _result;
          // Only the first row is used, which is the top of the DESC ordering.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpOwned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwned);
            _tmpOwned = _tmp != 0;
            final boolean _tmpMembership;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
            _tmpMembership = _tmp_1 != 0;
            final Community _tmpCommunity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCommunity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
            }
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
            final String _tmpQuestType;
            if (_cursor.isNull(_cursorIndexOfQuestType)) {
              _tmpQuestType = null;
            } else {
              _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
            }
            final ImageAsset _tmpCoverAsset;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
            }
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
            final UserProgress _tmpUserProgress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserProgress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
            }
            _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
            final QuestSettings _tmpSettings;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
            }
            _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
            final ArrayList<Page> _tmpPages;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPages);
            }
            _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
            final ArrayList<Group> _tmpGroups;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
            final ArrayList<Author> _tmpAuthors;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
            final ArrayList<Release> _tmpReleases;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfReleases)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
            }
            _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
            final NextRelease _tmpNextRelease;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfNextRelease)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
            }
            _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
            final int _tmpDaysCount;
            _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final MediaAsset _tmpTrailerAsset;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
            }
            _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
            final ImageAsset _tmpTrailerCoverAsset;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
            }
            _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
            final ArrayList<WebinarAPI> _tmpWebinars;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfWebinars)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
            }
            _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
            final boolean _tmpHasCompleteData;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
            _tmpHasCompleteData = _tmp_14 != 0;
            final int _tmpEnrollmentsCount;
            _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final MediaAsset _tmpTrailerLoopingAsset;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
            }
            _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
            final ArrayList<Category> _tmpCategories;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            final long _tmpQuestRecentlyViewedAt;
            _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpConnectionsNetworkUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
              _tmpConnectionsNetworkUrl = null;
            } else {
              _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
            }
            final String _tmpConnectionsNetworkWebviewUrl;
            if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
              _tmpConnectionsNetworkWebviewUrl = null;
            } else {
              _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
            }
            final boolean _tmpHasResources;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
            _tmpHasResources = _tmp_17 != 0;
            // When several rows share the highest questRecentlyViewedAt, the query does not fix
            // which of them comes first.
            _result = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
          } else {
            // No matching row resumes the caller with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call() because the callable runs only once, unlike the flow queries
          // that release in finalize().
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row with this questId as a list: empty when there is none.
   */
  @Override
  public List<Quest> getItemById(final int questId) {
    // Filters on questId alone. The result is a list, so callers must handle zero, one or more
    // rows.
    final String _sql = "select * from Quest where questId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long; questId values are ints on both the write and the read side.
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
      final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
      final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
      final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
      final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
      final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
      final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
      // The list is sized from the cursor's row count.
      final List<Quest> _result = new ArrayList<Quest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quest _item;
        final int _tmpId;
        // questId is read back as an int, matching the argument type.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp != 0;
        final boolean _tmpMembership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
        _tmpMembership = _tmp_1 != 0;
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        final String _tmpQuestType;
        if (_cursor.isNull(_cursorIndexOfQuestType)) {
          _tmpQuestType = null;
        } else {
          _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final UserProgress _tmpUserProgress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserProgress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
        }
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
        final QuestSettings _tmpSettings;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
        }
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
        final ArrayList<Page> _tmpPages;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
        final ArrayList<Group> _tmpGroups;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
        final ArrayList<Author> _tmpAuthors;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
        final ArrayList<Release> _tmpReleases;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReleases)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
        }
        _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
        final NextRelease _tmpNextRelease;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNextRelease)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
        }
        _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
        final int _tmpDaysCount;
        _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final MediaAsset _tmpTrailerAsset;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
        }
        _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
        final ImageAsset _tmpTrailerCoverAsset;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
        }
        _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
        final ArrayList<WebinarAPI> _tmpWebinars;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfWebinars)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
        }
        _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
        final boolean _tmpHasCompleteData;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_14 != 0;
        final int _tmpEnrollmentsCount;
        _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final MediaAsset _tmpTrailerLoopingAsset;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
        }
        _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
        final ArrayList<Category> _tmpCategories;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final long _tmpQuestRecentlyViewedAt;
        _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpConnectionsNetworkUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
          _tmpConnectionsNetworkUrl = null;
        } else {
          _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
        }
        final String _tmpConnectionsNetworkWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
          _tmpConnectionsNetworkWebviewUrl = null;
        } else {
          _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
        }
        final boolean _tmpHasResources;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
        _tmpHasResources = _tmp_17 != 0;
        _item = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
        _result.add(_item);
      }
      // Rows appear in cursor order; the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this questId, or null when none exists.
   */
  @Override
  public Quest getOneItemById(final int questId) {
    // Same query as getItemById; this method keeps only the first row.
    final String _sql = "select * from Quest where questId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "questType");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfUserProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "userProgress");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfReleases = CursorUtil.getColumnIndexOrThrow(_cursor, "releases");
      final int _cursorIndexOfNextRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRelease");
      final int _cursorIndexOfDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "daysCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrailerAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerAsset");
      final int _cursorIndexOfTrailerCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCoverAsset");
      final int _cursorIndexOfWebinars = CursorUtil.getColumnIndexOrThrow(_cursor, "webinars");
      final int _cursorIndexOfHasCompleteData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCompleteData");
      final int _cursorIndexOfEnrollmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentsCount");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrailerLoopingAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerLoopingAsset");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfQuestRecentlyViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "questRecentlyViewedAt");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfConnectionsNetworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkUrl");
      final int _cursorIndexOfConnectionsNetworkWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionsNetworkWebviewUrl");
      final int _cursorIndexOfHasResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResources");
      final Quest _result;
      // Any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwned);
        _tmpOwned = _tmp != 0;
        final boolean _tmpMembership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMembership);
        _tmpMembership = _tmp_1 != 0;
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        final String _tmpQuestType;
        if (_cursor.isNull(_cursorIndexOfQuestType)) {
          _tmpQuestType = null;
        } else {
          _tmpQuestType = _cursor.getString(_cursorIndexOfQuestType);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        final UserProgress _tmpUserProgress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserProgress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUserProgress);
        }
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_4);
        final QuestSettings _tmpSettings;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSettings);
        }
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_5);
        final ArrayList<Page> _tmpPages;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_6);
        final ArrayList<Group> _tmpGroups;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __mVDataConverter.fromGroupListString(_tmp_7);
        final ArrayList<Author> _tmpAuthors;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
        final ArrayList<Release> _tmpReleases;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfReleases)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfReleases);
        }
        _tmpReleases = __mVDataConverter.fromReleaseArrayListString(_tmp_9);
        final NextRelease _tmpNextRelease;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNextRelease)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNextRelease);
        }
        _tmpNextRelease = __mVDataConverter.fromReleaseString(_tmp_10);
        final int _tmpDaysCount;
        _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final MediaAsset _tmpTrailerAsset;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTrailerAsset)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTrailerAsset);
        }
        _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_11);
        final ImageAsset _tmpTrailerCoverAsset;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTrailerCoverAsset)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTrailerCoverAsset);
        }
        _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_12);
        final ArrayList<WebinarAPI> _tmpWebinars;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfWebinars)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfWebinars);
        }
        _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_13);
        final boolean _tmpHasCompleteData;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasCompleteData);
        _tmpHasCompleteData = _tmp_14 != 0;
        final int _tmpEnrollmentsCount;
        _tmpEnrollmentsCount = _cursor.getInt(_cursorIndexOfEnrollmentsCount);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final MediaAsset _tmpTrailerLoopingAsset;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrailerLoopingAsset)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrailerLoopingAsset);
        }
        _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_15);
        final ArrayList<Category> _tmpCategories;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __mVDataConverter.fromStringToCategoryArrayList(_tmp_16);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final long _tmpQuestRecentlyViewedAt;
        _tmpQuestRecentlyViewedAt = _cursor.getLong(_cursorIndexOfQuestRecentlyViewedAt);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpConnectionsNetworkUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkUrl)) {
          _tmpConnectionsNetworkUrl = null;
        } else {
          _tmpConnectionsNetworkUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkUrl);
        }
        final String _tmpConnectionsNetworkWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfConnectionsNetworkWebviewUrl)) {
          _tmpConnectionsNetworkWebviewUrl = null;
        } else {
          _tmpConnectionsNetworkWebviewUrl = _cursor.getString(_cursorIndexOfConnectionsNetworkWebviewUrl);
        }
        final boolean _tmpHasResources;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasResources);
        _tmpHasResources = _tmp_17 != 0;
        // Built with the same argument order as every other full-row reader.
        _result = new Quest(_tmpId,_tmpName,_tmpType,_tmpOwned,_tmpMembership,_tmpCommunity,_tmpQuestType,_tmpCoverAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpGroups,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDaysCount,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpWebinars,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpTrailerLoopingAsset,_tmpCategories,_tmpDuration,_tmpQuestRecentlyViewedAt,_tmpLanguageCode,_tmpLanguage,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs once, so the pooled statement is released straight away.
      _statement.release();
    }
  }

  /**
   * Emits a reduced detail model for one quest and re-emits on any change to the Quest table. The
   * value is null while no row has this id.
   */
  @Override
  public Flow<QuestDetailDataModel> getQuestForQuestDetails(final int questId) {
    // Columns are read by position in this select list (0 to 24). Reordering, adding or removing a
    // column here shifts every index used below. name appears twice, at positions 1 and 11.
    final String _sql = "select  questId, name, owned, coverAsset, membership, userProgress, webinars, questType, community, connectionsNetworkUrl, connectionsNetworkWebviewUrl, name, settings, type, trailerLoopingAsset, enrollmentsCount, authors, trailerAsset, trailerCoverAsset, slug, description, hasCompleteData, duration , releases, hasResources from Quest where questId =?";
    // One argument slot for the questId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the flow is created, so every re-run queries the same quest.
    _statement.bindLong(_argIndex, questId);
    // Watches the whole Quest table, so a change to any quest, not just this one, re-runs the
    // query and emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Quest"}, new Callable<QuestDetailDataModel>() {
      @Override
      public QuestDetailDataModel call() throws Exception {
        // Each run opens a fresh cursor over the 25 selected columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QuestDetailDataModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Position 0 is questId. Position reads skip the by-name lookup, so they depend
            // entirely on the select list order.
            _tmpId = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final boolean _tmpOwned;
            final int _tmp;
            // Position 2 is owned; any non-zero value reads as true.
            _tmp = _cursor.getInt(2);
            _tmpOwned = _tmp != 0;
            final ImageAsset _tmpCoverAsset;
            final String _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(3);
            }
            // Position 3 holds the cover text, decoded into an ImageAsset.
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_1);
            final boolean _tmpMembership;
            final int _tmp_2;
            // Position 4 is membership, read the same way as owned.
            _tmp_2 = _cursor.getInt(4);
            _tmpMembership = _tmp_2 != 0;
            final UserProgress _tmpUserProgress;
            final String _tmp_3;
            if (_cursor.isNull(5)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(5);
            }
            // Position 5 holds the progress text.
            _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_3);
            final ArrayList<WebinarAPI> _tmpWebinars;
            final String _tmp_4;
            if (_cursor.isNull(6)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(6);
            }
            // Position 6 holds the webinars, decoded into an ArrayList of WebinarAPI.
            _tmpWebinars = __mVDataConverter.fromWebinarArrayListString(_tmp_4);
            final String _tmpQuestType;
            if (_cursor.isNull(7)) {
              _tmpQuestType = null;
            } else {
              // Position 7 is questType, read as plain text.
              _tmpQuestType = _cursor.getString(7);
            }
            final Community _tmpCommunity;
            final String _tmp_5;
            if (_cursor.isNull(8)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(8);
            }
            // Position 8 holds the community text.
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_5);
            final String _tmpConnectionsNetworkUrl;
            if (_cursor.isNull(9)) {
              _tmpConnectionsNetworkUrl = null;
            } else {
              // Positions 9 and 10 are the two connections-network URLs.
              _tmpConnectionsNetworkUrl = _cursor.getString(9);
            }
            final String _tmpConnectionsNetworkWebviewUrl;
            if (_cursor.isNull(10)) {
              _tmpConnectionsNetworkWebviewUrl = null;
            } else {
              _tmpConnectionsNetworkWebviewUrl = _cursor.getString(10);
            }
            // The title is read from position 1, the first name column. Position 11 holds the same
            // column and is not read.
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final QuestSettings _tmpSettings;
            final String _tmp_6;
            // Position 12 is settings; positions 13 and 14 are type and trailerLoopingAsset.
            if (_cursor.isNull(12)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(12);
            }
            _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_6);
            final String _tmpType;
            if (_cursor.isNull(13)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(13);
            }
            final MediaAsset _tmpTrailerLoopingAsset;
            final String _tmp_7;
            if (_cursor.isNull(14)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(14);
            }
            _tmpTrailerLoopingAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_7);
            final int _tmpEnrollmentsCount;
            // Position 15 is enrollmentsCount, read as a primitive.
            _tmpEnrollmentsCount = _cursor.getInt(15);
            final ArrayList<Author> _tmpAuthors;
            final String _tmp_8;
            if (_cursor.isNull(16)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(16);
            }
            // Position 16 holds the author list.
            _tmpAuthors = __mVDataConverter.fromAuthorListString(_tmp_8);
            final MediaAsset _tmpTrailerAsset;
            final String _tmp_9;
            if (_cursor.isNull(17)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(17);
            }
            // Position 17 is the trailer video, decoded into a MediaAsset.
            _tmpTrailerAsset = __mVDataConverter.fromPrimaryAssetString(_tmp_9);
            final ImageAsset _tmpTrailerCoverAsset;
            final String _tmp_10;
            if (_cursor.isNull(18)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(18);
            }
            // Position 18 is the trailer cover image.
            _tmpTrailerCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_10);
            final String _tmpSlug;
            if (_cursor.isNull(19)) {
              _tmpSlug = null;
            } else {
              // Positions 19 and 20 are slug and description, both plain text.
              _tmpSlug = _cursor.getString(19);
            }
            final String _tmpDescription;
            if (_cursor.isNull(20)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(20);
            }
            // Position 21 in the select list is hasCompleteData; its 1 or 0 fills the isLocked
            // argument of the model.
            final boolean _tmpIsLocked;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(21);
            _tmpIsLocked = _tmp_11 != 0;
            final float _tmpDuration;
            // Position 22 is duration.
            _tmpDuration = _cursor.getFloat(22);
            final ArrayList<Release> _tmpReleases_;
            final String _tmp_12;
            if (_cursor.isNull(23)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(23);
            }
            // Position 23 holds the release list.
            _tmpReleases_ = __mVDataConverter.fromReleaseArrayListString(_tmp_12);
            final boolean _tmpHasResources;
            final int _tmp_13;
            // Position 24 is hasResources, the last column in the select list.
            _tmp_13 = _cursor.getInt(24);
            _tmpHasResources = _tmp_13 != 0;
            // The constructor's argument order differs from the select order, so each value is
            // matched by variable name, not by position.
            _result = new QuestDetailDataModel(_tmpId,_tmpName,_tmpOwned,_tmpMembership,_tmpCoverAsset,_tmpUserProgress,_tmpCommunity,_tmpSettings,_tmpType,_tmpQuestType,_tmpTrailerLoopingAsset,_tmpEnrollmentsCount,_tmpAuthors,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpSlug,_tmpDescription,_tmpWebinars,_tmpIsLocked,_tmpDuration,_tmpReleases_,_tmpConnectionsNetworkUrl,_tmpConnectionsNetworkWebviewUrl,_tmpHasResources);
          } else {
            // No row with this id gives null for this emission; a later insert of the id makes the
            // flow emit a model.
            _result = null;
          }
          return _result;
        } finally {
          // Only this run's cursor is closed here; the bound query is kept for the next re-run.
          _cursor.close();
        }
      }

      // The bound query lives as long as the flow, because each table change re-runs it. It is
      // released only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
