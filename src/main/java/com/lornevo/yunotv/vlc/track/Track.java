/*
 * Contract shared by audio and subtitle tracks, with a mutable selection flag.
 */
package com.lornevo.yunotv.vlc.track;

public interface Track {
    void setSelected(boolean selected);

    boolean isSelected();

    String getKind();

    int getId();

    String getName();
}
