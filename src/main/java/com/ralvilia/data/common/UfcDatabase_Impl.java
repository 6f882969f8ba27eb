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

import x.x.k_2;

/**
 * Database implementation for nine tables. d() creates and checks the tables, c() names the same
 * nine, e() lists the nine DAO types, and each getter lazily creates one DAO per database
 * instance.
 */
public final class UfcDatabase_Impl extends UfcDatabase {
  /**
   * Every DAO field is volatile so the unlocked null check in its getter sees a fully built DAO
   * that another thread stored under the lock.
   */
  public volatile EventRoomStore eventsDao;

  public volatile RankingsDao rankingsDao;

  public volatile NewsRoomDao newsDao;

  public volatile PlaylistDao videosDao;

  public volatile GalleryRoomDao galleriesDao;

  public volatile VenueDao venuesDao;

  public volatile AthleteDao athletesDao;

  public volatile RatingDao ratingsDao;

  public volatile PredictionDao predictionsDao;

  /**
   * Passes the nine table names, matching the tables created in d(). A table added there needs its
   * name added here as well.
   */
  @Override
  public x.x.i c() {
    // Both maps are empty, so nothing is supplied beyond the table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new x.x.i(this, _shadowTablesMap, _viewTables, "Events","Rankings","News","Videos","Galleries","Venues","Athletes","Ratings","Predictions");
  }

  /**
   * Builds the open helper around a callback that creates the tables on first use and checks their
   * layout afterwards.
   */
  @Override
  public x.z.a.c d(x.x.c configuration) {
    // The first string after the callback must stay identical to the value a() writes into
    // room_master_table. Changing one without the other makes the two disagree.
    final x.x.k_2 _openCallback = new x.x.k_2(configuration, new x.x.k_2.a(15) {
      // Creates every table. IF NOT EXISTS lets this run over tables that already exist without
      // failing or dropping their rows.
      @Override
      public void a(x.z.a.b _db) {
        _db.w("CREATE TABLE IF NOT EXISTS `Events` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `mainFight` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `year` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `state` TEXT NOT NULL, `hasBeenCanceled` INTEGER NOT NULL, `hasBeenPostponed` INTEGER NOT NULL, `venueId` INTEGER NOT NULL, `competition` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Rankings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generatedAt` INTEGER NOT NULL, `rank` TEXT NOT NULL, `fighters` TEXT NOT NULL)");
        _db.w("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `author` TEXT NOT NULL, `content` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoThumbnailUrl` TEXT NOT NULL, `relatedArticlesIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Videos` (`id` TEXT NOT NULL, `nextPageToken` TEXT NOT NULL, `previousPageToken` TEXT NOT NULL, `totalVideos` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `videos` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Galleries` (`id` INTEGER NOT NULL, `totalImages` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Venues` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.w("CREATE TABLE IF NOT EXISTS `Athletes` (`id` INTEGER NOT NULL, `guid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `nickname` TEXT NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `reach` REAL NOT NULL, `age` INTEGER NOT NULL, `dateOfBirth` INTEGER NOT NULL, `gender` TEXT NOT NULL, `citizenship` TEXT NOT NULL, `color` TEXT NOT NULL, `headshotUrl` TEXT NOT NULL, `leftStancePhotoUrl` TEXT NOT NULL, `rightStancePhotoUrl` TEXT NOT NULL, `flagUrl` TEXT NOT NULL, `weightClass` TEXT NOT NULL, `stance` TEXT NOT NULL, `style` TEXT NOT NULL, `gym` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key allows one rating per (fightId, eventId) pair. The same fightId may
        // repeat under different events.
        _db.w("CREATE TABLE IF NOT EXISTS `Ratings` (`fightId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `emoji` TEXT NOT NULL, PRIMARY KEY(`fightId`, `eventId`))");
        // eventId is declared first, but the key order is fightId then eventId. The expectations
        // in b() follow the key order, not the column order.
        _db.w("CREATE TABLE IF NOT EXISTS `Predictions` (`eventId` INTEGER NOT NULL, `fightId` INTEGER NOT NULL, `fighterPredictedId` INTEGER NOT NULL, `round` INTEGER NOT NULL, `finishType` TEXT NOT NULL, PRIMARY KEY(`fightId`, `eventId`))");
        // id is the primary key, so the fixed id in the next statement means this code only ever
        // keeps one row here.
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE overwrites the existing row instead of failing on the duplicate id when this
        // runs again.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f9761bea4868fedfbc5ce0b9ab87dc4')");
      }

      // Compares each table as found in _db with the layout expected here. It returns a failure at
      // the first mismatch, so tables after that one are not checked.
      @Override
      public k_2.b b(x.z.a.b _db) {
        // The capacity of 13 equals the number of columns in the Events CREATE statement. It is
        // only a size hint, but the entries themselves must match that statement column for
        // column.
        final HashMap<String, x.x.s.c.a> _columnsEvents = new HashMap<String, x.x.s.c.a>(13);
        // The arguments mirror the CREATE statement: name, declared type, NOT NULL, and the
        // column's position in the primary key. The position is 0 for columns outside the key, and
        // 1 for id here.
        _columnsEvents.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("name", new x.x.s.c.a("name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("mainFight", new x.x.s.c.a("mainFight", "TEXT", true, 0, null, 1));
        _columnsEvents.put("startDate", new x.x.s.c.a("startDate", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("endDate", new x.x.s.c.a("endDate", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("year", new x.x.s.c.a("year", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("lastUpdatedAt", new x.x.s.c.a("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("imageUrl", new x.x.s.c.a("imageUrl", "TEXT", true, 0, null, 1));
        _columnsEvents.put("state", new x.x.s.c.a("state", "TEXT", true, 0, null, 1));
        _columnsEvents.put("hasBeenCanceled", new x.x.s.c.a("hasBeenCanceled", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("hasBeenPostponed", new x.x.s.c.a("hasBeenPostponed", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("venueId", new x.x.s.c.a("venueId", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("competition", new x.x.s.c.a("competition", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysEvents = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesEvents = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoEvents = new x.x.s.c("Events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final x.x.s.c _existingEvents = x.x.s.c.a(_db, "Events");
        // Any difference in a column, foreign key set or index set counts as a mismatch. Editing a
        // CREATE statement in a() without editing its entries here makes every later open fail at
        // this table.
        if (! _infoEvents.equals(_existingEvents)) {
          // The message names the table and its entity class and prints both layouts, so the
          // differing column can be read off directly.
          return new k_2.b(false, "Events(com.ralvilia.data.events.local.EventRoomEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, x.x.s.c.a> _columnsRankings = new HashMap<String, x.x.s.c.a>(4);
        _columnsRankings.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsRankings.put("generatedAt", new x.x.s.c.a("generatedAt", "INTEGER", true, 0, null, 1));
        _columnsRankings.put("rank", new x.x.s.c.a("rank", "TEXT", true, 0, null, 1));
        _columnsRankings.put("fighters", new x.x.s.c.a("fighters", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysRankings = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesRankings = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoRankings = new x.x.s.c("Rankings", _columnsRankings, _foreignKeysRankings, _indicesRankings);
        final x.x.s.c _existingRankings = x.x.s.c.a(_db, "Rankings");
        if (! _infoRankings.equals(_existingRankings)) {
          return new k_2.b(false, "Rankings(com.ralvilia.data.rankings.local.RankingsRoomEntity).\n"
                  + " Expected:\n" + _infoRankings + "\n"
                  + " Found:\n" + _existingRankings);
        }
        final HashMap<String, x.x.s.c.a> _columnsNews = new HashMap<String, x.x.s.c.a>(11);
        _columnsNews.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsNews.put("title", new x.x.s.c.a("title", "TEXT", true, 0, null, 1));
        _columnsNews.put("description", new x.x.s.c.a("description", "TEXT", true, 0, null, 1));
        _columnsNews.put("thumbnailUrl", new x.x.s.c.a("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("webUrl", new x.x.s.c.a("webUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("createdAt", new x.x.s.c.a("createdAt", "INTEGER", true, 0, null, 1));
        _columnsNews.put("author", new x.x.s.c.a("author", "TEXT", true, 0, null, 1));
        _columnsNews.put("content", new x.x.s.c.a("content", "TEXT", true, 0, null, 1));
        _columnsNews.put("videoUrl", new x.x.s.c.a("videoUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("videoThumbnailUrl", new x.x.s.c.a("videoThumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsNews.put("relatedArticlesIds", new x.x.s.c.a("relatedArticlesIds", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysNews = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesNews = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoNews = new x.x.s.c("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final x.x.s.c _existingNews = x.x.s.c.a(_db, "News");
        if (! _infoNews.equals(_existingNews)) {
          return new k_2.b(false, "News(com.ralvilia.data.news.local.NewsRoomEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, x.x.s.c.a> _columnsVideos = new HashMap<String, x.x.s.c.a>(6);
        // This id is TEXT, unlike the INTEGER ids of the other single-key tables. Its expected
        // type must stay TEXT to match the CREATE statement.
        _columnsVideos.put("id", new x.x.s.c.a("id", "TEXT", true, 1, null, 1));
        _columnsVideos.put("nextPageToken", new x.x.s.c.a("nextPageToken", "TEXT", true, 0, null, 1));
        _columnsVideos.put("previousPageToken", new x.x.s.c.a("previousPageToken", "TEXT", true, 0, null, 1));
        _columnsVideos.put("totalVideos", new x.x.s.c.a("totalVideos", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("lastUpdatedAt", new x.x.s.c.a("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("videos", new x.x.s.c.a("videos", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysVideos = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesVideos = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoVideos = new x.x.s.c("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final x.x.s.c _existingVideos = x.x.s.c.a(_db, "Videos");
        if (! _infoVideos.equals(_existingVideos)) {
          return new k_2.b(false, "Videos(com.ralvilia.data.videos.local.PlaylistRoomEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, x.x.s.c.a> _columnsGalleries = new HashMap<String, x.x.s.c.a>(4);
        _columnsGalleries.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsGalleries.put("totalImages", new x.x.s.c.a("totalImages", "INTEGER", true, 0, null, 1));
        _columnsGalleries.put("lastUpdatedAt", new x.x.s.c.a("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsGalleries.put("photos", new x.x.s.c.a("photos", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysGalleries = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesGalleries = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoGalleries = new x.x.s.c("Galleries", _columnsGalleries, _foreignKeysGalleries, _indicesGalleries);
        final x.x.s.c _existingGalleries = x.x.s.c.a(_db, "Galleries");
        if (! _infoGalleries.equals(_existingGalleries)) {
          return new k_2.b(false, "Galleries(com.ralvilia.data.galleries.local.GalleryRoomEntity).\n"
                  + " Expected:\n" + _infoGalleries + "\n"
                  + " Found:\n" + _existingGalleries);
        }
        final HashMap<String, x.x.s.c.a> _columnsVenues = new HashMap<String, x.x.s.c.a>(4);
        _columnsVenues.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsVenues.put("fullName", new x.x.s.c.a("fullName", "TEXT", true, 0, null, 1));
        _columnsVenues.put("city", new x.x.s.c.a("city", "TEXT", true, 0, null, 1));
        _columnsVenues.put("country", new x.x.s.c.a("country", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysVenues = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesVenues = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoVenues = new x.x.s.c("Venues", _columnsVenues, _foreignKeysVenues, _indicesVenues);
        final x.x.s.c _existingVenues = x.x.s.c.a(_db, "Venues");
        if (! _infoVenues.equals(_existingVenues)) {
          return new k_2.b(false, "Venues(com.ralvilia.data.venue.local.VenueRoomEntity).\n"
                  + " Expected:\n" + _infoVenues + "\n"
                  + " Found:\n" + _existingVenues);
        }
        // There are 22 entries, one for each column in the Athletes CREATE statement. weight,
        // height and reach are the only REAL columns in the schema.
        final HashMap<String, x.x.s.c.a> _columnsAthletes = new HashMap<String, x.x.s.c.a>(22);
        _columnsAthletes.put("id", new x.x.s.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsAthletes.put("guid", new x.x.s.c.a("guid", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("firstName", new x.x.s.c.a("firstName", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("lastName", new x.x.s.c.a("lastName", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("nickname", new x.x.s.c.a("nickname", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("weight", new x.x.s.c.a("weight", "REAL", true, 0, null, 1));
        _columnsAthletes.put("height", new x.x.s.c.a("height", "REAL", true, 0, null, 1));
        _columnsAthletes.put("reach", new x.x.s.c.a("reach", "REAL", true, 0, null, 1));
        _columnsAthletes.put("age", new x.x.s.c.a("age", "INTEGER", true, 0, null, 1));
        _columnsAthletes.put("dateOfBirth", new x.x.s.c.a("dateOfBirth", "INTEGER", true, 0, null, 1));
        _columnsAthletes.put("gender", new x.x.s.c.a("gender", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("citizenship", new x.x.s.c.a("citizenship", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("color", new x.x.s.c.a("color", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("headshotUrl", new x.x.s.c.a("headshotUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("leftStancePhotoUrl", new x.x.s.c.a("leftStancePhotoUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("rightStancePhotoUrl", new x.x.s.c.a("rightStancePhotoUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("flagUrl", new x.x.s.c.a("flagUrl", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("weightClass", new x.x.s.c.a("weightClass", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("stance", new x.x.s.c.a("stance", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("style", new x.x.s.c.a("style", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("gym", new x.x.s.c.a("gym", "TEXT", true, 0, null, 1));
        _columnsAthletes.put("lastUpdatedAt", new x.x.s.c.a("lastUpdatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysAthletes = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesAthletes = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoAthletes = new x.x.s.c("Athletes", _columnsAthletes, _foreignKeysAthletes, _indicesAthletes);
        final x.x.s.c _existingAthletes = x.x.s.c.a(_db, "Athletes");
        if (! _infoAthletes.equals(_existingAthletes)) {
          return new k_2.b(false, "Athletes(com.ralvilia.data.athlete.local.AthleteRoomEntity).\n"
                  + " Expected:\n" + _infoAthletes + "\n"
                  + " Found:\n" + _existingAthletes);
        }
        final HashMap<String, x.x.s.c.a> _columnsRatings = new HashMap<String, x.x.s.c.a>(4);
        // fightId is key position 1 and eventId is position 2, matching PRIMARY KEY(`fightId`,
        // `eventId`). Swapping the two numbers makes the check fail.
        _columnsRatings.put("fightId", new x.x.s.c.a("fightId", "INTEGER", true, 1, null, 1));
        _columnsRatings.put("eventId", new x.x.s.c.a("eventId", "INTEGER", true, 2, null, 1));
        _columnsRatings.put("rating", new x.x.s.c.a("rating", "INTEGER", true, 0, null, 1));
        _columnsRatings.put("emoji", new x.x.s.c.a("emoji", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysRatings = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesRatings = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoRatings = new x.x.s.c("Ratings", _columnsRatings, _foreignKeysRatings, _indicesRatings);
        final x.x.s.c _existingRatings = x.x.s.c.a(_db, "Ratings");
        if (! _infoRatings.equals(_existingRatings)) {
          return new k_2.b(false, "Ratings(com.ralvilia.data.renbefen.local.YourRatingRoomEntity).\n"
                  + " Expected:\n" + _infoRatings + "\n"
                  + " Found:\n" + _existingRatings);
        }
        final HashMap<String, x.x.s.c.a> _columnsPredictions = new HashMap<String, x.x.s.c.a>(5);
        // eventId is listed first but carries position 2, because the Predictions key clause names
        // fightId first.
        _columnsPredictions.put("eventId", new x.x.s.c.a("eventId", "INTEGER", true, 2, null, 1));
        _columnsPredictions.put("fightId", new x.x.s.c.a("fightId", "INTEGER", true, 1, null, 1));
        _columnsPredictions.put("fighterPredictedId", new x.x.s.c.a("fighterPredictedId", "INTEGER", true, 0, null, 1));
        _columnsPredictions.put("round", new x.x.s.c.a("round", "INTEGER", true, 0, null, 1));
        _columnsPredictions.put("finishType", new x.x.s.c.a("finishType", "TEXT", true, 0, null, 1));
        final HashSet<x.x.s.c.b> _foreignKeysPredictions = new HashSet<x.x.s.c.b>(0);
        final HashSet<x.x.s.c.d_2> _indicesPredictions = new HashSet<x.x.s.c.d_2>(0);
        final x.x.s.c _infoPredictions = new x.x.s.c("Predictions", _columnsPredictions, _foreignKeysPredictions, _indicesPredictions);
        final x.x.s.c _existingPredictions = x.x.s.c.a(_db, "Predictions");
        if (! _infoPredictions.equals(_existingPredictions)) {
          return new k_2.b(false, "Predictions(com.ralvilia.data.predictor.local.PredictionRoomEntity).\n"
                  + " Expected:\n" + _infoPredictions + "\n"
                  + " Found:\n" + _existingPredictions);
        }
        // Reached only when all nine tables match their expected layout.
        return new k_2.b(true, null);
      }
    }, "9f9761bea4868fedfbc5ce0b9ab87dc4", "5a7c4fb5925971aa04b349ab1bb6c277");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only after the callback is built, but before any helper is created,
    // so a null context never yields a helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x.z.a.c _helper = new x.z.a.g.b(_context, _name, _openCallback, false);
    return _helper;
  }

  /**
   * Maps each of the nine DAO types to an empty list. A DAO type added as a field above needs its
   * own entry here too.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> e() {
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
   * This is double-checked locking. The first read avoids the lock once the DAO exists. The second
   * check under synchronized(this) makes racing first callers share one AthleteDaoImpl instead of
   * each building one.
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
   * Uses the same pattern as the getter above and returns the single EventDaoImpl kept in
   * eventsDao.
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
   * Uses the same pattern and returns the single GalleriesDaoImpl kept in galleriesDao.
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
   * Uses the same pattern and returns the single NewsDaoImpl kept in newsDao.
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
   * Uses the same pattern and returns the single PredictionDaoImpl kept in predictionsDao.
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
   * Uses the same pattern and returns the single RankingDaoImpl kept in rankingsDao.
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
   * Uses the same pattern and returns the single RatingDaoImpl kept in ratingsDao.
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
   * Uses the same pattern and returns the single VenueDaoImpl kept in venuesDao.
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
   * Uses the same pattern and returns the single VideoDaoImpl kept in videosDao.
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
