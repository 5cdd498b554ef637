/*
 * Binds a Category into an UPDATE OR REPLACE on the Category table, used by
 * CategoryDaoImpl.insert. Placeholders 1 to 4 set of, locked, id and name, and placeholders 5 and
 * 6 repeat id and of from the same object for the WHERE clause. The target row is therefore found
 * by its own id and of, and those two columns are rewritten with the values they already hold. A
 * null id or of binds NULL in the WHERE clause, which matches no row.
 */
package com.lornevo.yunotv.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevo.yunotv.vo.Category;

class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Category> {
  final CategoryDaoImpl dao;

  CategoryUpdateAdapter(final CategoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE OR REPLACE `Category` SET `of` = ?,`locked` = ?,`id` = ?,`name` = ? WHERE `id` = ? AND `of` = ?";
    return _query;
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
    if (value.getId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getId());
    }
    final Integer _tmp_1;
    _tmp_1 = MediaTypeConverter.toOrdinal(value.of);
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_1);
    }
  }
}
