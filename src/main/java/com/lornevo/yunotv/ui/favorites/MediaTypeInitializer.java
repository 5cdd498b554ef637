package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.vo.MediaType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the media type the favorites screen was started for, from the "EXTRAS_FAVORITE_TYPE"
 * extra.
 */
final class MediaTypeInitializer extends Lambda implements Function0 {
    final FavoritesActivity activity;

    MediaTypeInitializer(FavoritesActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public MediaType invoke() {
        // Null when the extra is missing; an extra of another Serializable type fails the cast
        // with ClassCastException.
        return (MediaType) activity.getIntent().getSerializableExtra("EXTRAS_FAVORITE_TYPE");
    }
}
