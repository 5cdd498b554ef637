/*
 * Writes a Channel into the Channel table with INSERT OR REPLACE, so a new row whose unique or
 * primary key clashes with an existing row replaces that row. Room takes the SQL from createQuery
 * and calls bind for each entity. bind fills the ten placeholders in the same order as the column
 * list, so a column change must be made in both places.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Channel;

class ChannelInsertAdapter extends EntityInsertionAdapter<Channel> {
  final ChannelDaoImpl dao;

  ChannelInsertAdapter(ChannelDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Channel` (`mediaType`,`streamUrl`,`isFavorite`,`id`,`num`,`name`,`streamType`,`imageUrl`,`epgId`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement statement, Channel value) {
    // The media type goes through MediaTypeConverter as an Integer, and a null result is stored as
    // NULL rather than unboxed.
    final Integer _tmp;
    _tmp = MediaTypeConverter.toOrdinal(value.getMediaType());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _tmp);
    }
    if (value.getStreamUrl() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getStreamUrl());
    }
    final int _tmp_1;
    // SQLite has no boolean type, so the flag is stored as 1 or 0. For example, a favourite
    // channel with a null num binds 1 at slot 3 and NULL at slot 5.
    _tmp_1 = value.isFavorite() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    if (value.getId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getId());
    }
    if (value.getNum() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getNum());
    }
    if (value.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getName());
    }
    if (value.getStreamType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getStreamType());
    }
    if (value.getImageUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getImageUrl());
    }
    if (value.getEpgId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getEpgId());
    }
    if (value.getCategoryId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getCategoryId());
    }
  }
}
