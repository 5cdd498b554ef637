/*
 * Writes Movie entities to the Movie table with INSERT OR REPLACE, so a row that conflicts with an
 * existing one overwrites it. bind fills the fourteen placeholders in exactly the column order
 * listed in createQuery; if the two orders drifted apart, values would land in the wrong columns
 * without any error.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Movie;

class MovieInsertionAdapter extends EntityInsertionAdapter<Movie> {
    MovieInsertionAdapter(MovieDaoImpl movieDao, RoomDatabase database) {
        super(database);
        this.movieDao = movieDao;
    }

    final MovieDaoImpl movieDao;

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Movie` (`mediaType`,`streamUrl`,`createdAt`,`isFavorite`,`id`,`num`,`name`,`imageUrl`,`streamType`,`rating`,`rating5Based`,`extension`,`added`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Movie value) {
        // The media type is stored as its integer ordinal through MediaTypeConverter; a null
        // result binds NULL.
        final Integer _tmp = MediaTypeConverter.toOrdinal(value.getMediaType());
        if (_tmp == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, _tmp);
        }
        if (value.getStreamUrl() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getStreamUrl());
        }
        // createdAt is a primitive long, so it is always bound, with no null check.
        stmt.bindLong(3, value.getCreatedAt());
        // SQLite has no boolean type, so the flag is stored as 1 for favorite and 0 otherwise.
        final int _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getId());
        }
        // num is a nullable number: it is bound as a long when present and as NULL when absent.
        if (value.getNum() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getNum());
        }
        // From here on every field is a nullable string that binds NULL when absent, so the stored
        // row keeps the gap instead of holding an empty value.
        if (value.getName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getName());
        }
        if (value.getImageUrl() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getImageUrl());
        }
        if (value.getStreamType() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getStreamType());
        }
        if (value.getRating() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getRating());
        }
        if (value.getRating5Based() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getRating5Based());
        }
        if (value.getExtension() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getExtension());
        }
        if (value.getAdded() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getAdded());
        }
        if (value.getCategoryId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getCategoryId());
        }
    }
}
