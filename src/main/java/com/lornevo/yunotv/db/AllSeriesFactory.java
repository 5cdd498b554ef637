package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Series;

/**
 * Creates a new AllSeriesSource each time the paging library asks for a data source.
 */
class AllSeriesFactory extends DataSource.Factory<Integer, Series> {
    final SeriesDaoImpl dao;


    final RoomSQLiteQuery query;

    /**
     * Every source this factory creates reuses the same query, and dao supplies the database they
     * read.
     */
    AllSeriesFactory(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery _statement) {
        this.dao = seriesDaoImpl;
        this.query = _statement;
    }

    @Override
    public LimitOffsetDataSource<Series> create() {
        // The source watches the series and category tables; a write to either one invalidates the
        // current page set.
        return new AllSeriesSource(this, dao.database, query, true, "series", "category");
    }
}
