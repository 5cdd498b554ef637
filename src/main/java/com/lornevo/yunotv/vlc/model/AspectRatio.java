package com.lornevo.yunotv.vlc.model;

/**
 * The aspect ratio modes the player offers; the label is the text shown in the aspect ratio list.
 */
public enum AspectRatio {
    /**
     * BaseVideoView maps each constant through AspectRatioSwitchMap by ordinal; labels are display
     * text only.
     */
    BEST_FIT("Best fit"),
    ASPECT_16_9("16:9"),
    ASPECT_4_3("4:3"),
    FILL("Fill"),
    FIT_SCREEN("Fit screen"),
    ORIGINAL("Original");

    private final String label;

    AspectRatio(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
