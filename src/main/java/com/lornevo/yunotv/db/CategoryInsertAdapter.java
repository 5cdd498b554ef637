/*
 * Binds a Category into an INSERT OR REPLACE on the Category table for CategoryDaoImpl.insertAll.
 * Placeholders 1 to 4 take of (converted by MediaTypeConverter.toOrdinal), locked as 1 or 0, id
 * and name, with NULL bound for null values. A row that conflicts with a uniqueness constraint is
 * replaced rather than failing the batch.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Category;

class CategoryInsertAdapter extends EntityInsertionAdapter<Category> {
  final CategoryDaoImpl dao;

  CategoryInsertAdapter(final CategoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Category` (`of`,`locked`,`id`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Category value) {
    final Integer _tmp;
    _tmp = MediaTypeConverter.toOrdinal(value.of);
    if (_tmp == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, _tmp);
    }
    stmt.bindLong(2, value.getLocked() ? 1 : 0);
    if (value.getId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
  }
}
