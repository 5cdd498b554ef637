/*
 * Declares the operations on the category table: a bulk write and a varargs write, a full wipe,
 * and reads by media type with an includeLocked flag, returned either once as a list or as
 * observable LiveData.
 */
package com.lornevo.yunotv.db;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import java.util.List;

public interface CategoryDao {

    void insertAll(List<Category> list);

    void insert(Category... categories);

    void deleteAll();

    List<Category> loadByType(MediaType mediaType, boolean includeLocked);

    LiveData<List<Category>> loadLiveByType(MediaType mediaType, boolean includeLocked);
}
