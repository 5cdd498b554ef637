package com.lornevo.yunotv.ui.series.season;

import com.lornevo.yunotv.vo.Episode;

/**
 * Receives the episode picked in the season's episode list.
 */
public interface EpisodeClickListener {
    /**
     * Called with the episode bound to the clicked row; SeasonActivity plays it.
     */
    void onEpisodeClick(Episode episode);
}
