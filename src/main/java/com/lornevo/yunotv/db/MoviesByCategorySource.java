/*
 * Turns each page of rows from a Room LIMIT/OFFSET query into Movie objects for the paging
 * library. LimitOffsetDataSource runs the query for one window of rows and passes the cursor to
 * convertRows, which looks up fourteen columns by name and builds one Movie per row in cursor
 * order. The source is bound to the tables named at construction, so a write to them invalidates
 * it, and its factory must then supply a new one.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Movie;

import java.util.ArrayList;
import java.util.List;

class MoviesByCategorySource extends LimitOffsetDataSource<Movie> {

    /**
     * Takes the factory that builds it along with the database, the query, whether the count and
     * page loads run inside a transaction, and the tables whose changes invalidate this source;
     * everything except the factory goes straight to the superclass.
     */
    MoviesByCategorySource(final MoviesByCategoryFactory sourceFactory, RoomDatabase db, RoomSQLiteQuery query,
                      boolean inTransaction, String... tableNames) {
        super(db, query, inTransaction, tableNames);
        this.sourceFactory = sourceFactory;
    }

    /**
     * Back-reference to the factory that created this source.
     */
    final MoviesByCategoryFactory sourceFactory;

    @Override
    protected List<Movie> convertRows(Cursor cursor) {
        // Column positions are resolved once per page rather than once per row; a missing name
        // makes the lookup throw, so the query must select every one of these fourteen columns.
        final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
        final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(cursor, "rating5Based");
        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
        final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        // Presized to the page's row count so the list does not grow while it is filled.
        ArrayList<Movie> movies = new ArrayList<Movie>(cursor.getCount());
        // moveToNext starts from before the first row, so each row of the page is read once, in
        // query order.
        while (cursor.moveToNext()) {
            final Movie _item;
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            final Integer _tmpNum;
            // num is nullable, and the isNull check keeps a NULL column as null instead of reading
            // it as a number.
            if (cursor.isNull(_cursorIndexOfNum)) {
                _tmpNum = null;
            } else {
                _tmpNum = cursor.getInt(_cursorIndexOfNum);
            }
            final String _tmpName;
            _tmpName = cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpStreamType;
            _tmpStreamType = cursor.getString(_cursorIndexOfStreamType);
            final String _tmpRating;
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            final String _tmpRating5Based;
            _tmpRating5Based = cursor.getString(_cursorIndexOfRating5Based);
            final String _tmpExtension;
            _tmpExtension = cursor.getString(_cursorIndexOfExtension);
            final String _tmpAdded;
            _tmpAdded = cursor.getString(_cursorIndexOfAdded);
            final String _tmpCategoryId;
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
            // Only these ten columns go through the constructor; mediaType, streamUrl, createdAt
            // and the favourite flag are applied afterwards through setters.
            _item = new Movie(_tmpId, _tmpNum, _tmpName, _tmpImageUrl, _tmpStreamType, _tmpRating, _tmpRating5Based, _tmpExtension, _tmpAdded, _tmpCategoryId);
            final MediaType _tmpMediaType;
            final Integer _tmp;
            // mediaType is read as a nullable integer and handed to MediaTypeConverter, which
            // turns the stored number into a MediaType.
            if (cursor.isNull(_cursorIndexOfMediaType)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfMediaType);
            }
            _tmpMediaType = MediaTypeConverter.toMediaType(_tmp);
            _item.setMediaType(_tmpMediaType);
            final String _tmpStreamUrl;
            _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
            _item.setStreamUrl(_tmpStreamUrl);
            final long _tmpCreatedAt;
            // createdAt and isFavorite are read without an isNull check, unlike num and mediaType.
            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero stored value counts as favourite: 1 gives true and 0 gives false.
            _tmpIsFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpIsFavorite);
            movies.add(_item);
        }
        return movies;
    }
}
