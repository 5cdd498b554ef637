/*
 * Room's open helper calls these hooks to build, open and check the app's SQLite schema.
 * createAllTables lays down six tables (Category, Channel, Movie, Series, favorite and
 * media_play_meta) with their indexes, and records a schema identity hash in room_master_table.
 * onValidateSchema rebuilds that same layout as TableInfo objects and compares it, table by table,
 * with what the file on disk holds. onOpen hands the live connection to the YunoDatabase_Impl,
 * switches on foreign keys and then runs the registered callbacks. The CREATE statements and the
 * TableInfo descriptions describe one schema and have to change together, or validation reports a
 * mismatch.
 */
package com.lornevo.yunotv.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class YunoDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database whose connection, internal setup and callback list these hooks act on.
     */
    final YunoDatabase_Impl database;

    YunoDatabaseOpenDelegate(YunoDatabase_Impl yunoDatabase_Impl, int version) {
        super(version);
        this.database = yunoDatabase_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Category rows are keyed by id together with of, so one id may appear once per of value:
        // id "7" with of 1 and id "7" with of 2 are separate rows. The two single-column indexes
        // serve lookups on either part alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`of` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `of`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Category_id` ON `Category` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Category_of` ON `Category` (`of`)");
        // Channel points at Category through (categoryId, mediaType) to (id, of). The check is
        // deferred until commit, so within one transaction a channel may be written before its
        // category. Deleting a category removes its channels, and changing its id or of rewrites
        // theirs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`mediaType` INTEGER NOT NULL, `streamUrl` TEXT, `isFavorite` INTEGER NOT NULL, `id` TEXT NOT NULL, `num` INTEGER, `name` TEXT, `streamType` TEXT, `imageUrl` TEXT, `epgId` TEXT, `categoryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`, `mediaType`) REFERENCES `Category`(`id`, `of`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Channel_id` ON `Channel` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Channel_name` ON `Channel` (`name`)");
        // This index covers exactly the foreign key columns, so SQLite can find a category's
        // children without scanning Channel when a cascade runs.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Channel_categoryId_mediaType` ON `Channel` (`categoryId`, `mediaType`)");
        // Movie uses the same deferred, cascading link to Category. Unlike Channel, its streamType
        // and createdAt columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Movie` (`mediaType` INTEGER NOT NULL, `streamUrl` TEXT, `createdAt` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `id` TEXT NOT NULL, `num` INTEGER, `name` TEXT, `imageUrl` TEXT, `streamType` TEXT NOT NULL, `rating` TEXT, `rating5Based` TEXT, `extension` TEXT, `added` TEXT, `categoryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`, `mediaType`) REFERENCES `Category`(`id`, `of`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Movie_id` ON `Movie` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Movie_name` ON `Movie` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Movie_categoryId_mediaType` ON `Movie` (`categoryId`, `mediaType`)");
        // Series keeps the same Category link. Its `order` column must stay quoted because ORDER
        // is an SQL keyword, and backdropPath is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Series` (`mediaType` INTEGER NOT NULL, `order` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `rating` TEXT, `rating5Based` TEXT, `youtubeId` TEXT, `categoryId` TEXT NOT NULL, `backdropPath` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`, `mediaType`) REFERENCES `Category`(`id`, `of`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Series_id` ON `Series` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Series_name` ON `Series` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Series_categoryId_mediaType` ON `Series` (`categoryId`, `mediaType`)");
        // favorite has no foreign key and no extra index. Its key is id plus owner, so the same
        // item can be stored once for each owner. Its type column holds the media type as the
        // integer that FavoriteInsertionAdapter binds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` TEXT NOT NULL, `name` TEXT, `streamUrl` TEXT, `imageUrl` TEXT, `owner` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `owner`))");
        // media_play_meta keeps a single lastPlayedPosition per id, with no link to the content
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_play_meta` (`id` TEXT NOT NULL, `lastPlayedPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table and its hash row let Room check on later opens that the file was built
        // for this schema. INSERT OR REPLACE keeps a single row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '262f1804d82a15710e7c08d1c0017b75')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six content tables are dropped, not room_master_table. After a destructive
        // rebuild, createAllTables rewrites its hash row in place.
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Movie`");
        _db.execSQL("DROP TABLE IF EXISTS `Series`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `media_play_meta`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the tables have first been created. A null callback list means none were
        // registered; otherwise each callback receives the new connection in list order.
        if (this.database.getCallbacks() != null) {
            int _size = this.database.getCallbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                this.database.getCallbacks().get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the later steps and the callbacks work through a
        // database object that already holds it.
        this.database.setDatabase(_db);
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Room's own setup for this connection is done before user callbacks run, so they see an
        // initialised database.
        this.database.internalInitialize(_db);
        if (this.database.getCallbacks() != null) {
            int _size = this.database.getCallbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                this.database.getCallbacks().get(_i).onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After a migration, Room's FTS content-sync triggers are removed; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives its name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value and a source marker. Category's key reads id as 1
        // and of as 2, matching PRIMARY KEY(`id`, `of`) even though `of` is declared first.
        HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<>(4);
        _columnsCategory.put("of", new TableInfo.Column("of", "INTEGER", true, 2, null, 1));
        _columnsCategory.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // An empty foreign-key set must still equal the empty set read back from the file.
        HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesCategory = new HashSet<>(2);
        // Index names and column lists have to match the CREATE INDEX statements exactly; false
        // marks each index as non-unique.
        _indicesCategory.add(new TableInfo.Index("index_Category_id", false, Arrays.asList(new String[]{"id"})));
        _indicesCategory.add(new TableInfo.Index("index_Category_of", false, Arrays.asList(new String[]{"of"})));
        TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // TableInfo.read loads the table as it exists in the file, and any difference in columns,
        // foreign keys or indexes makes equals false.
        TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
            // The first mismatching table ends validation, so later tables go unchecked. Its
            // message names the table and its entity class and prints the expected and found
            // layouts.
            return new RoomOpenHelper.ValidationResult(false, "Category(com.lornevo.yunotv.vo.Category).\n Expected:\n" + _infoCategory + "\n Found:\n" + _existingCategory);
        }
        // Channel's key is id alone at position 1; each other Channel column shows 0.
        HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<>(10);
        _columnsChannel.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        // Nullable columns such as streamUrl carry false, matching TEXT declared without NOT NULL;
        // mediaType and isFavorite carry true.
        _columnsChannel.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        _columnsChannel.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChannel.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, 1));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChannel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsChannel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsChannel.put("epgId", new TableInfo.Column("epgId", "TEXT", false, 0, null, 1));
        _columnsChannel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<>(1);
        // The ForeignKey lists the delete action, the update action, then child and parent columns
        // in matching order: categoryId pairs with id, and mediaType with of.
        _foreignKeysChannel.add(new TableInfo.ForeignKey("Category", "CASCADE", "CASCADE", Arrays.asList(new String[]{"categoryId", "mediaType"}), Arrays.asList(new String[]{"id", "of"})));
        HashSet<TableInfo.Index> _indicesChannel = new HashSet<>(3);
        _indicesChannel.add(new TableInfo.Index("index_Channel_id", false, Arrays.asList(new String[]{"id"})));
        _indicesChannel.add(new TableInfo.Index("index_Channel_name", false, Arrays.asList(new String[]{"name"})));
        _indicesChannel.add(new TableInfo.Index("index_Channel_categoryId_mediaType", false, Arrays.asList(new String[]{"categoryId", "mediaType"})));
        TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        TableInfo _existingChannel = TableInfo.read(_db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
            return new RoomOpenHelper.ValidationResult(false, "Channel(com.lornevo.yunotv.vo.Channel).\n Expected:\n" + _infoChannel + "\n Found:\n" + _existingChannel);
        }
        HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<>(14);
        _columnsMovie.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        _columnsMovie.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMovie.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMovie.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        // streamType is required here (true), while Channel's is nullable. Changing this flag or
        // the CREATE statement alone makes the Movie check fail.
        _columnsMovie.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        _columnsMovie.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsMovie.put("rating5Based", new TableInfo.Column("rating5Based", "TEXT", false, 0, null, 1));
        _columnsMovie.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        _columnsMovie.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        _columnsMovie.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<>(1);
        // Movie repeats Channel's cascading link to Category on the same column pairs.
        _foreignKeysMovie.add(new TableInfo.ForeignKey("Category", "CASCADE", "CASCADE", Arrays.asList(new String[]{"categoryId", "mediaType"}), Arrays.asList(new String[]{"id", "of"})));
        HashSet<TableInfo.Index> _indicesMovie = new HashSet<>(3);
        _indicesMovie.add(new TableInfo.Index("index_Movie_id", false, Arrays.asList(new String[]{"id"})));
        _indicesMovie.add(new TableInfo.Index("index_Movie_name", false, Arrays.asList(new String[]{"name"})));
        _indicesMovie.add(new TableInfo.Index("index_Movie_categoryId_mediaType", false, Arrays.asList(new String[]{"categoryId", "mediaType"})));
        TableInfo _infoMovie = new TableInfo("Movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        TableInfo _existingMovie = TableInfo.read(_db, "Movie");
        if (!_infoMovie.equals(_existingMovie)) {
            return new RoomOpenHelper.ValidationResult(false, "Movie(com.lornevo.yunotv.vo.Movie).\n Expected:\n" + _infoMovie + "\n Found:\n" + _existingMovie);
        }
        HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<>(16);
        _columnsSeries.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        // The map key and column name are the bare word order; the quoting lives only in the SQL
        // text.
        _columnsSeries.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSeries.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSeries.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        _columnsSeries.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeries.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsSeries.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsSeries.put("rating5Based", new TableInfo.Column("rating5Based", "TEXT", false, 0, null, 1));
        _columnsSeries.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", false, 0, null, 1));
        _columnsSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        // backdropPath is required (true); it is the only not-null TEXT column in Series besides
        // id and categoryId.
        _columnsSeries.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<>(1);
        _foreignKeysSeries.add(new TableInfo.ForeignKey("Category", "CASCADE", "CASCADE", Arrays.asList(new String[]{"categoryId", "mediaType"}), Arrays.asList(new String[]{"id", "of"})));
        HashSet<TableInfo.Index> _indicesSeries = new HashSet<>(3);
        _indicesSeries.add(new TableInfo.Index("index_Series_id", false, Arrays.asList(new String[]{"id"})));
        _indicesSeries.add(new TableInfo.Index("index_Series_name", false, Arrays.asList(new String[]{"name"})));
        _indicesSeries.add(new TableInfo.Index("index_Series_categoryId_mediaType", false, Arrays.asList(new String[]{"categoryId", "mediaType"})));
        TableInfo _infoSeries = new TableInfo("Series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        TableInfo _existingSeries = TableInfo.read(_db, "Series");
        if (!_infoSeries.equals(_existingSeries)) {
            return new RoomOpenHelper.ValidationResult(false, "Series(com.lornevo.yunotv.vo.Series).\n Expected:\n" + _infoSeries + "\n Found:\n" + _existingSeries);
        }
        HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<>(6);
        // favorite's key has two parts, id at position 1 and owner at 2, matching PRIMARY
        // KEY(`id`, `owner`).
        _columnsFavorite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFavorite.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("owner", new TableInfo.Column("owner", "TEXT", true, 2, null, 1));
        // type is INTEGER NOT NULL, the column that holds the media type converted to an integer
        // on insert.
        _columnsFavorite.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<>(0);
        // No foreign keys and no indexes are expected, matching a table created with neither.
        HashSet<TableInfo.Index> _indicesFavorite = new HashSet<>(0);
        TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
            return new RoomOpenHelper.ValidationResult(false, "favorite(com.lornevo.yunotv.vo.Favorite).\n Expected:\n" + _infoFavorite + "\n Found:\n" + _existingFavorite);
        }
        HashMap<String, TableInfo.Column> _columnsMediaPlayMeta = new HashMap<>(2);
        _columnsMediaPlayMeta.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMediaPlayMeta.put("lastPlayedPosition", new TableInfo.Column("lastPlayedPosition", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysMediaPlayMeta = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesMediaPlayMeta = new HashSet<>(0);
        TableInfo _infoMediaPlayMeta = new TableInfo("media_play_meta", _columnsMediaPlayMeta, _foreignKeysMediaPlayMeta, _indicesMediaPlayMeta);
        TableInfo _existingMediaPlayMeta = TableInfo.read(_db, "media_play_meta");
        if (!_infoMediaPlayMeta.equals(_existingMediaPlayMeta)) {
            return new RoomOpenHelper.ValidationResult(false, "media_play_meta(com.lornevo.yunotv.vo.MediaPlayMeta).\n Expected:\n" + _infoMediaPlayMeta + "\n Found:\n" + _existingMediaPlayMeta);
        }
        // Reaching here means all six tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
