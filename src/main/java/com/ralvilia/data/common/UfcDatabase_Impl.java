/*
 * Defines the nine-table SQLite schema for Room and hands out one lazily built DAO for each table
 * group. Room opens the database through createOpenHelper(). On a new file the delegate runs
 * createAllTables() and then onCreate(), onValidateSchema() compares each live table with the
 * column maps written here, and onOpen() stores the open database and starts the invalidation
 * tracker before any user callback runs. The tracker's table list, the CREATE, DROP and DELETE
 * statements and the validation maps all name the same nine tables, so they must change together.
 * The DAO getters share this instance's lock and volatile fields, so each DAO is built once per
 * database object.
 */
package com.ralvilia.data.common;

import android.content.Context;

import app.event.dao.EventDaoImpl;
import app.event.dao.EventRoomStore;
import app.gallery.room.GalleriesDaoImpl;
import app.gallery.room.GalleryRoomDao;
import app.newsroom.NewsDaoImpl;
import app.newsroom.NewsRoomDao;
import app.athletes.AthleteDao;
import app.athletes.AthleteDaoImpl;
import app.playlist.room.PlaylistDao;
import app.playlist.room.VideoDaoImpl;
import app.prediction.room.PredictionDao;
import app.prediction.room.PredictionDaoImpl;
import app.rankings2.RankingDaoImpl;
import app.rankings2.RankingsDao;
import app.renbefen.data.RatingDao;
import app.renbefen.data.RatingDaoImpl;
import app.venue.dao.VenueDao;
import app.venue.dao.VenueDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UfcDatabase_Impl extends UfcDatabase {
  /**
   * Filled at most once by fighterDao(). Each DAO field below starts null and is written only
   * under this instance's lock. Being volatile, a DAO published by one thread is seen fully built
   * by threads that read the field without locking.
   */
  public volatile EventRoomStore eventsDao;

  /**
   * Filled at most once by resultDao().
   */
  public volatile RankingsDao rankingsDao;

  /**
   * Filled at most once by roundDao().
   */
  public volatile NewsRoomDao newsDao;

  /**
   * Filled at most once by userDao().
   */
  public volatile PlaylistDao videosDao;

  /**
   * Filled at most once by ratingDao().
   */
  public volatile GalleryRoomDao galleriesDao;

  /**
   * Filled at most once by fightDao().
   */
  public volatile VenueDao venuesDao;

  /**
   * Filled at most once by eventDao().
   */
  public volatile AthleteDao athletesDao;

  /**
   * Filled at most once by statsDao().
   */
  public volatile RatingDao ratingsDao;

  /**
   * Filled at most once by predictorDao().
   */
  public volatile PredictionDao predictionsDao;

  /**
   * Registers the nine table names whose writes the tracker watches, so a query observing a table
   * left out of this list would never hear of changes to it. The two empty maps declare no shadow
   * tables and no views. The names must match the tables made in createAllTables().
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Events","Rankings","News","Videos","Galleries","Venues","Athletes","Ratings","Predictions");
  }

  /**
   * Builds the SQLite helper whose callback is the RoomOpenHelper below, so the delegate's create,
   * validate and open steps run when the helper first opens the file. The delegate carries schema
   * version 15. The identity hash passed after the delegate is the same string that
   * createAllTables() writes into room_master_table, and Room checks the stored value against it
   * on open, so a schema change must update both places together.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs when the file has no tables yet; IF NOT EXISTS keeps a repeated run from failing on
      // tables already there. Every column in the schema is NOT NULL, and names are backquoted and
      // spelled exactly as the validation maps spell them.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // venueId is a plain column with no foreign key constraint, so SQLite enforces no link
        // between Events and Venues.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `mainFight` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `year` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `state` TEXT NOT NULL, `hasBeenCanceled` INTEGER NOT NULL, `hasBeenPostponed` INTEGER NOT NULL, `venueId` INTEGER NOT NULL, `competition` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Rankings is the only table with AUTOINCREMENT, so SQLite assigns its ids and never
        // reuses one: if rows 1 to 3 exist and are all deleted, the next insert still gets 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rankings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generatedAt` INTEGER NOT NULL, `rank` TEXT NOT NULL, `fighters` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `author` TEXT NOT NULL, `content` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoThumbnailUrl` TEXT NOT NULL, `relatedArticlesIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Videos is the only table keyed on a TEXT id; the other tables use INTEGER keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`id` TEXT NOT NULL, `nextPageToken` TEXT NOT NULL, `previousPageToken` TEXT NOT NULL, `totalVideos` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `videos` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Galleries` (`id` INTEGER NOT NULL, `totalImages` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Venues` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Athletes` (`id` INTEGER NOT NULL, `guid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `nickname` TEXT NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `reach` REAL NOT NULL, `age` INTEGER NOT NULL, `dateOfBirth` INTEGER NOT NULL, `gender` TEXT NOT NULL, `citizenship` TEXT NOT NULL, `color` TEXT NOT NULL, `headshotUrl` TEXT NOT NULL, `leftStancePhotoUrl` TEXT NOT NULL, `rightStancePhotoUrl` TEXT NOT NULL, `flagUrl` TEXT NOT NULL, `weightClass` TEXT NOT NULL, `stance` TEXT NOT NULL, `style` TEXT NOT NULL, `gym` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (fightId, eventId) allows one rating per fight and event pair, and
        // inserting the same pair again conflicts with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ratings` (`fightId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `emoji` TEXT NOT NULL, PRIMARY KEY(`fightId`, `eventId`))");
        // eventId is declared first but the key is (fightId, eventId), the same order as in
        // Ratings; the validation map mirrors this with key positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Predictions` (`eventId` INTEGER NOT NULL, `fightId` INTEGER NOT NULL, `fighterPredictedId` INTEGER NOT NULL, `round` INTEGER NOT NULL, `finishType` TEXT NOT NULL, PRIMARY KEY(`fightId`, `eventId`))");
        // room_master_table stores the identity hash that Room checks on later opens. INSERT OR
        // REPLACE on a fixed id keeps a single row there, overwriting whatever was stored before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f9761bea4868fedfbc5ce0b9ab87dc4')");
      }

      // Drops every table, for a destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; when the tables are recreated, createAllTables()
        // rewrites its single row. No table has foreign keys, so the order of the drops does not
        // matter.
        _db.execSQL("DROP TABLE IF EXISTS `Events`");
        _db.execSQL("DROP TABLE IF EXISTS `Rankings`");
        _db.execSQL("DROP TABLE IF EXISTS `News`");
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
        _db.execSQL("DROP TABLE IF EXISTS `Galleries`");
        _db.execSQL("DROP TABLE IF EXISTS `Venues`");
        _db.execSQL("DROP TABLE IF EXISTS `Athletes`");
        _db.execSQL("DROP TABLE IF EXISTS `Ratings`");
        _db.execSQL("DROP TABLE IF EXISTS `Predictions`");
      }

      // Runs once, after createAllTables() made a new database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the database builder and may be null when
        // none were added. They get onCreate only when the database was just created, not on a
        // later open of an existing file.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(_db);
          }
        }
      }

      // Runs on each open. The invalidation tracker starts here, so observed queries see later
      // writes to their tables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is started on this database. The builder
        // callbacks run last, so they see a database whose tracker is already running.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(_db);
          }
        }
      }

      // For each table in turn, from Events to Predictions, builds the expected TableInfo from the
      // entity's columns, reads the real one from SQLite with TableInfo.read() and compares the
      // two. It returns at the first mismatch, with a message naming the table and its entity
      // class followed by the expected and found info, so later tables are not checked. A valid
      // result comes back only when all nine tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value,
        // and a last value that is 1 for every column here. Key position 0 means the column is not
        // in the key. Here id is INTEGER, not null, the first key column, with no default.
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("mainFight", new TableInfo.Column("mainFight", "TEXT", true, 0, null, 1));
        _columnsEvents.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsEvents.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsEvents.put("hasBeenCanceled", new TableInfo.Column("hasBeenCanceled", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("hasBeenPostponed", new TableInfo.Column("hasBeenPostponed", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("venueId", new TableInfo.Column("venueId", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("competition", new TableInfo.Column("competition", "TEXT", true, 0, null, 1));
        // The empty foreign-key set states that Events has no foreign keys, so adding one to the
        // table without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("Events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // TableInfo.read() queries the live database, so the found side reflects whatever the file
        // holds, whether createAllTables() made it or a migration changed it.
        final TableInfo _existingEvents = TableInfo.read(_db, "Events");
        // Any difference in a column's name, type, nullability or key position fails validation
        // for the whole database.
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "Events(com.ralvilia.data.events.local.EventRoomEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsRankings = new HashMap<String, TableInfo.Column>(4);
        // The column info carries no AUTOINCREMENT setting, so the AUTOINCREMENT in the Rankings
        // DDL takes no part in this check; id is checked only as an INTEGER, not-null, first key
        // column.
        _columnsRankings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRankings.put("generatedAt", new TableInfo.Column("generatedAt", "INTEGER", true, 0, null, 1));
        _columnsRankings.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, 1));
        _columnsRankings.put("fighters", new TableInfo.Column("fighters", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRankings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRankings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRankings = new TableInfo("Rankings", _columnsRankings, _foreignKeysRankings, _indicesRankings);
        final TableInfo _existingRankings = TableInfo.read(_db, "Rankings");
        if (! _infoRankings.equals(_existingRankings)) {
          return new RoomOpenHelper.ValidationResult(false, "Rankings(com.ralvilia.data.rankings.local.RankingsRoomEntity).\n"
                  + " Expected:\n" + _infoRankings + "\n"
                  + " Found:\n" + _existingRankings);
        }
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(11);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsNews.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsNews.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsNews.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("videoThumbnailUrl", new TableInfo.Column("videoThumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("relatedArticlesIds", new TableInfo.Column("relatedArticlesIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "News");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.ralvilia.data.news.local.NewsRoomEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(6);
        // The key column is TEXT here to match the Videos DDL; changing only one side makes
        // validation fail.
        _columnsVideos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVideos.put("nextPageToken", new TableInfo.Column("nextPageToken", "TEXT", true, 0, null, 1));
        _columnsVideos.put("previousPageToken", new TableInfo.Column("previousPageToken", "TEXT", true, 0, null, 1));
        _columnsVideos.put("totalVideos", new TableInfo.Column("totalVideos", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        if (! _infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "Videos(com.ralvilia.data.videos.local.PlaylistRoomEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsGalleries = new HashMap<String, TableInfo.Column>(4);
        _columnsGalleries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGalleries.put("totalImages", new TableInfo.Column("totalImages", "INTEGER", true, 0, null, 1));
        _columnsGalleries.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsGalleries.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleries = new TableInfo("Galleries", _columnsGalleries, _foreignKeysGalleries, _indicesGalleries);
        final TableInfo _existingGalleries = TableInfo.read(_db, "Galleries");
        if (! _infoGalleries.equals(_existingGalleries)) {
          return new RoomOpenHelper.ValidationResult(false, "Galleries(com.ralvilia.data.galleries.local.GalleryRoomEntity).\n"
                  + " Expected:\n" + _infoGalleries + "\n"
                  + " Found:\n" + _existingGalleries);
        }
        final HashMap<String, TableInfo.Column> _columnsVenues = new HashMap<String, TableInfo.Column>(4);
        _columnsVenues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVenues.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsVenues.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsVenues.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenues = new TableInfo("Venues", _columnsVenues, _foreignKeysVenues, _indicesVenues);
        final TableInfo _existingVenues = TableInfo.read(_db, "Venues");
        if (! _infoVenues.equals(_existingVenues)) {
          return new RoomOpenHelper.ValidationResult(false, "Venues(com.ralvilia.data.venue.local.VenueRoomEntity).\n"
                  + " Expected:\n" + _infoVenues + "\n"
                  + " Found:\n" + _existingVenues);
        }
        // The initial capacity of 22 matches the number of Athletes columns and only sizes the
        // map. Extra or missing entries change the comparison, not the capacity.
        final HashMap<String, TableInfo.Column> _columnsAthletes = new HashMap<String, TableInfo.Column>(22);
        _columnsAthletes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAthletes.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        // weight, height and reach are REAL, the only floating-point columns in the schema, and
        // they must stay REAL on both the DDL side and this side.
        _columnsAthletes.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsAthletes.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsAthletes.put("reach", new TableInfo.Column("reach", "REAL", true, 0, null, 1));
        _columnsAthletes.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsAthletes.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", true, 0, null, 1));
        _columnsAthletes.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("citizenship", new TableInfo.Column("citizenship", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("headshotUrl", new TableInfo.Column("headshotUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("leftStancePhotoUrl", new TableInfo.Column("leftStancePhotoUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("rightStancePhotoUrl", new TableInfo.Column("rightStancePhotoUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("flagUrl", new TableInfo.Column("flagUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("weightClass", new TableInfo.Column("weightClass", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("stance", new TableInfo.Column("stance", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("gym", new TableInfo.Column("gym", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAthletes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAthletes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAthletes = new TableInfo("Athletes", _columnsAthletes, _foreignKeysAthletes, _indicesAthletes);
        final TableInfo _existingAthletes = TableInfo.read(_db, "Athletes");
        if (! _infoAthletes.equals(_existingAthletes)) {
          return new RoomOpenHelper.ValidationResult(false, "Athletes(com.ralvilia.data.athlete.local.AthleteRoomEntity).\n"
                  + " Expected:\n" + _infoAthletes + "\n"
                  + " Found:\n" + _existingAthletes);
        }
        final HashMap<String, TableInfo.Column> _columnsRatings = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1 for fightId and 2 for eventId mirror PRIMARY KEY(`fightId`, `eventId`).
        // Swapping the numbers, or the order in the DDL, counts as a different schema.
        _columnsRatings.put("fightId", new TableInfo.Column("fightId", "INTEGER", true, 1, null, 1));
        _columnsRatings.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 2, null, 1));
        _columnsRatings.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        _columnsRatings.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatings = new TableInfo("Ratings", _columnsRatings, _foreignKeysRatings, _indicesRatings);
        final TableInfo _existingRatings = TableInfo.read(_db, "Ratings");
        if (! _infoRatings.equals(_existingRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "Ratings(com.ralvilia.data.renbefen.local.YourRatingRoomEntity).\n"
                  + " Expected:\n" + _infoRatings + "\n"
                  + " Found:\n" + _existingRatings);
        }
        final HashMap<String, TableInfo.Column> _columnsPredictions = new HashMap<String, TableInfo.Column>(5);
        // eventId is put first but has key position 2, because the Predictions key is (fightId,
        // eventId). The order of entries in the map does not matter; only the position numbers do.
        _columnsPredictions.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 2, null, 1));
        _columnsPredictions.put("fightId", new TableInfo.Column("fightId", "INTEGER", true, 1, null, 1));
        _columnsPredictions.put("fighterPredictedId", new TableInfo.Column("fighterPredictedId", "INTEGER", true, 0, null, 1));
        _columnsPredictions.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, 1));
        _columnsPredictions.put("finishType", new TableInfo.Column("finishType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPredictions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPredictions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPredictions = new TableInfo("Predictions", _columnsPredictions, _foreignKeysPredictions, _indicesPredictions);
        final TableInfo _existingPredictions = TableInfo.read(_db, "Predictions");
        if (! _infoPredictions.equals(_existingPredictions)) {
          return new RoomOpenHelper.ValidationResult(false, "Predictions(com.ralvilia.data.predictor.local.PredictionRoomEntity).\n"
                  + " Expected:\n" + _infoPredictions + "\n"
                  + " Found:\n" + _existingPredictions);
        }
        // Reached only when all nine tables match; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f9761bea4868fedfbc5ce0b9ab87dc4", "5a7c4fb5925971aa04b349ab1bb6c277");
    // A null context is rejected before any helper is built. The name, which may be null, is
    // passed to the factory unchanged.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory creates the helper. Opening is deferred to the helper, so the
    // delegate methods above run on the first open and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    return _helper;
  }

  /**
   * Deletes every row of the nine tables in one transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting from nine tables can take a long time.
    super.assertNotMainThread();
    // The writable database is fetched before the try block, so a failure to open it leaves no
    // transaction to end.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter. If any DELETE throws,
      // setTransactionSuccessful() is skipped and endTransaction() rolls back every delete,
      // leaving all tables as they were. Clearing Rankings does not reset its AUTOINCREMENT
      // counter: if the last id was 10, the next insert after clearing gets 11.
      _db.execSQL("DELETE FROM `Events`");
      _db.execSQL("DELETE FROM `Rankings`");
      _db.execSQL("DELETE FROM `News`");
      _db.execSQL("DELETE FROM `Videos`");
      _db.execSQL("DELETE FROM `Galleries`");
      _db.execSQL("DELETE FROM `Venues`");
      _db.execSQL("DELETE FROM `Athletes`");
      _db.execSQL("DELETE FROM `Ratings`");
      _db.execSQL("DELETE FROM `Predictions`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction never stays open on this database; it
      // commits only if setTransactionSuccessful() was reached.
      super.endTransaction();
    }
  }

  /**
   * Maps each of the nine DAO types to an empty list. A DAO type added as a field above needs its
   * own entry here too.
   * Room 2.2.5 asks for no type converters, so nothing calls this.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The keys are the DAO interface types that the getters return, not the implementation classes
    // they build.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventRoomStore.class, Collections.emptyList());
    _typeConvertersMap.put(RankingsDao.class, Collections.emptyList());
    _typeConvertersMap.put(NewsRoomDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
    _typeConvertersMap.put(GalleryRoomDao.class, Collections.emptyList());
    _typeConvertersMap.put(VenueDao.class, Collections.emptyList());
    _typeConvertersMap.put(AthleteDao.class, Collections.emptyList());
    _typeConvertersMap.put(RatingDao.class, Collections.emptyList());
    _typeConvertersMap.put(PredictionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns this database's single AthleteDaoImpl, building it on the first call. The unlocked
   * read serves every call after that, and the second null check under the lock stops two racing
   * threads from each building one. The DAO is handed this database instance.
   */
  @Override
  public AthleteDao eventDao() {
    if (athletesDao != null) {
      return athletesDao;
    } else {
      synchronized(this) {
        if(athletesDao == null) {
          athletesDao = new AthleteDaoImpl(this);
        }
        return athletesDao;
      }
    }
  }

  /**
   * Uses the same double-checked build as eventDao(), here creating EventDaoImpl into eventsDao.
   * All getters lock on this same instance, so while one DAO is being built, a first call to any
   * other getter waits.
   */
  @Override
  public EventRoomStore fighterDao() {
    if (eventsDao != null) {
      return eventsDao;
    } else {
      synchronized(this) {
        if(eventsDao == null) {
          eventsDao = new EventDaoImpl(this);
        }
        return eventsDao;
      }
    }
  }

  /**
   * Builds GalleriesDaoImpl into galleriesDao on the first call with the same locking, then
   * returns the stored instance.
   */
  @Override
  public GalleryRoomDao ratingDao() {
    if (galleriesDao != null) {
      return galleriesDao;
    } else {
      synchronized(this) {
        if(galleriesDao == null) {
          galleriesDao = new GalleriesDaoImpl(this);
        }
        return galleriesDao;
      }
    }
  }

  /**
   * Builds NewsDaoImpl into newsDao on the first call with the same locking, then returns the
   * stored instance.
   */
  @Override
  public NewsRoomDao roundDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
      }
    }
  }

  /**
   * Builds PredictionDaoImpl into predictionsDao on the first call with the same locking, then
   * returns the stored instance.
   */
  @Override
  public PredictionDao predictorDao() {
    if (predictionsDao != null) {
      return predictionsDao;
    } else {
      synchronized(this) {
        if(predictionsDao == null) {
          predictionsDao = new PredictionDaoImpl(this);
        }
        return predictionsDao;
      }
    }
  }

  /**
   * Builds RankingDaoImpl into rankingsDao on the first call with the same locking, then returns
   * the stored instance.
   */
  @Override
  public RankingsDao resultDao() {
    if (rankingsDao != null) {
      return rankingsDao;
    } else {
      synchronized(this) {
        if(rankingsDao == null) {
          rankingsDao = new RankingDaoImpl(this);
        }
        return rankingsDao;
      }
    }
  }

  /**
   * Builds RatingDaoImpl into ratingsDao on the first call with the same locking, then returns the
   * stored instance.
   */
  @Override
  public RatingDao statsDao() {
    if (ratingsDao != null) {
      return ratingsDao;
    } else {
      synchronized(this) {
        if(ratingsDao == null) {
          ratingsDao = new RatingDaoImpl(this);
        }
        return ratingsDao;
      }
    }
  }

  /**
   * Builds VenueDaoImpl into venuesDao on the first call with the same locking, then returns the
   * stored instance.
   */
  @Override
  public VenueDao fightDao() {
    if (venuesDao != null) {
      return venuesDao;
    } else {
      synchronized(this) {
        if(venuesDao == null) {
          venuesDao = new VenueDaoImpl(this);
        }
        return venuesDao;
      }
    }
  }

  /**
   * Builds VideoDaoImpl into videosDao on the first call with the same locking, then returns the
   * stored instance.
   */
  @Override
  public PlaylistDao userDao() {
    if (videosDao != null) {
      return videosDao;
    } else {
      synchronized(this) {
        if(videosDao == null) {
          videosDao = new VideoDaoImpl(this);
        }
        return videosDao;
      }
    }
  }
}
