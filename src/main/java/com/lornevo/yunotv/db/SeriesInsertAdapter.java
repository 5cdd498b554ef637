/*
 * Writes a Series into the Series table with INSERT OR REPLACE, so a row that clashes with an
 * existing unique or primary key replaces it. Room takes the SQL from createQuery and calls bind
 * for each entity. bind fills the sixteen placeholders in the exact order of the column list, so
 * adding or moving a column means changing both together. Two values pass through
 * MediaTypeConverter first: the media type becomes an Integer, and the backdrop list becomes one
 * string.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Series;

class SeriesInsertAdapter extends EntityInsertionAdapter<Series> {
  final SeriesDaoImpl dao;

  SeriesInsertAdapter(SeriesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Series` (`mediaType`,`order`,`isFavorite`,`id`,`name`,`imageUrl`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`rating`,`rating5Based`,`youtubeId`,`categoryId`,`backdropPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement statement, Series value) {
    // A null ordinal from the converter is bound as NULL, so the Integer is never unboxed.
    final Integer _tmp;
    _tmp = MediaTypeConverter.toOrdinal(value.getMediaType());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _tmp);
    }
    statement.bindLong(2, value.getOrder());
    final int _tmp_1;
    // The flag is stored as 1 for a favourite and 0 otherwise, since SQLite keeps booleans as
    // integers.
    _tmp_1 = value.isFavorite() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    if (value.getId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getId());
    }
    if (value.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getName());
    }
    if (value.getImageUrl() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getImageUrl());
    }
    if (value.getPlot() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getPlot());
    }
    if (value.getCast() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCast());
    }
    if (value.getDirector() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getDirector());
    }
    if (value.getGenre() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getGenre());
    }
    if (value.getReleaseDate() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getReleaseDate());
    }
    if (value.getRating() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getRating());
    }
    if (value.getRating5Based() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.getRating5Based());
    }
    if (value.getYoutubeId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getYoutubeId());
    }
    if (value.getCategoryId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getCategoryId());
    }
    final String _tmp_2;
    // joinList collapses the backdrop list into a single TEXT value. When that yields null, the
    // column gets NULL.
    _tmp_2 = MediaTypeConverter.joinList(value.getBackdropPath());
    if (_tmp_2 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp_2);
    }
  }
}
