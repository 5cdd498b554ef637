/*
 * Pages Channel rows out of a prepared query and maps each cursor row to a Channel.
 * LimitOffsetDataSource slices the query into LIMIT/OFFSET windows and calls convertRows with each
 * window's cursor. The mapping has two steps: it fills the constructor fields first, then the
 * setter-only fields (media type, stream URL, favorite). The owning
 * ChannelsByCategoryAndIdsFactory is held for the lifetime of the source.
 */
package com.lornevo.yunotv.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages Channel rows with LIMIT/OFFSET, using the same row mapping as AllChannelsSource.
 */
class ChannelsByCategoryAndIdsSource extends LimitOffsetDataSource<Channel> {
    final ChannelsByCategoryAndIdsFactory factory;

    ChannelsByCategoryAndIdsSource(ChannelsByCategoryAndIdsFactory channelsByCategoryAndIdsFactory, RoomDatabase database, RoomSQLiteQuery query,
                        boolean inTransaction, String... tableNames) {
        // inTransaction and tableNames go straight to the base class, which uses the table names
        // to invalidate this source when those tables change.
        super(database, query, inTransaction, tableNames);
        this.factory = channelsByCategoryAndIdsFactory;
    }

    @Override
    protected List<Channel> convertRows(Cursor c) {
        // Looked up once before the loop so every row reuses the same positions. A missing column
        // throws right away instead of giving wrong data.
        final int index_mediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "mediaType");
        final int index_streamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "streamUrl");
        final int index_isFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "isFavorite");
        final int index_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
        final int index_num = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "num");
        final int index_name = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "name");
        final int index_streamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "streamType");
        final int index_imageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "imageUrl");
        final int index_epgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "epgId");
        final int index_categoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "categoryId");

        // Initial capacity is the page's row count, so no resizing happens while filling it.
        List<Channel> charts = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            final Channel _item;
            final String tmpId;
            tmpId = c.getString(index_id);
            final Integer tmpNum;
            // num is the only nullable numeric field in the constructor, so it is tested for NULL
            // before getInt.
            if (c.isNull(index_num)) {
                tmpNum = null;
            } else {
                tmpNum = c.getInt(index_num);
            }
            final String tmpName;
            tmpName = c.getString(index_name);
            final String tmpStreamType;
            tmpStreamType = c.getString(index_streamType);
            final String tmpImageUrl;
            tmpImageUrl = c.getString(index_imageUrl);
            final String tmpEpgId;
            tmpEpgId = c.getString(index_epgId);
            final String tmpCategoryId;
            tmpCategoryId = c.getString(index_categoryId);
            // Keep this argument order in step with the Channel constructor, because the Strings
            // are not told apart by type.
            _item = new Channel(tmpId, tmpNum, tmpName, tmpStreamType, tmpImageUrl, tmpEpgId, tmpCategoryId);
            final Integer tmpMediaType;
            // mediaType is handled like num: a NULL cell stays null and goes to MediaTypeConverter
            // unchanged.
            if (c.isNull(index_mediaType)) {
                tmpMediaType = null;
            } else {
                tmpMediaType = c.getInt(index_mediaType);
            }
            _item.setMediaType(MediaTypeConverter.toMediaType(tmpMediaType));
            final String tmpStreamUrl;
            tmpStreamUrl = c.getString(index_streamUrl);
            _item.setStreamUrl(tmpStreamUrl);
            final boolean tmpFavorite;
            final int _tmp;
            _tmp = c.getInt(index_isFavorite);
            // The integer column becomes a boolean by comparing with zero; a stored 1 reads as
            // favorite.
            tmpFavorite = _tmp != 0;
            _item.setFavorite(tmpFavorite);

            charts.add(_item);
        }

        return charts;
    }
}
