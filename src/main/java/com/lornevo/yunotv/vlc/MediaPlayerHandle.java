/*
 * Extends the VLC player control contract with a single call for applying an AspectRatio to the
 * player.
 */
package com.lornevo.yunotv.vlc;

import com.lornevo.yunotv.vlc.model.AspectRatio;

import org.videolan.vlc.listener.MediaPlayerControl;

public interface MediaPlayerHandle extends MediaPlayerControl {

    void setAspectRatio2(AspectRatio ratio);

}
