/*
 * Lookup table from each MediaType ordinal to a case number (CHANNEL 1, SERIES 2, MOVIE 3) so a
 * switch can run on ints; any other constant keeps 0.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.vo.MediaType;

public final class MediaTypeSwitchMap {

    public static final int[] $SwitchMap$com$lornevo$yunotv$vo$MediaType = new int[MediaType.values().length];

    static {
        $SwitchMap$com$lornevo$yunotv$vo$MediaType[MediaType.CHANNEL.ordinal()] = 1;
        $SwitchMap$com$lornevo$yunotv$vo$MediaType[MediaType.SERIES.ordinal()] = 2;
        $SwitchMap$com$lornevo$yunotv$vo$MediaType[MediaType.MOVIE.ordinal()] = 3;
    }
}
