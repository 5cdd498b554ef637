/*
 * A callback invoked with the channel whose favorite toggle changed.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.vo.Channel;

public interface FavoriteListener {
   void onFavoriteToggled(Channel channel);
}
