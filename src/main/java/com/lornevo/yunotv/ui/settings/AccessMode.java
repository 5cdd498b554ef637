/*
 * Names the three modes that the parental PIN screen acts on.
 */
package com.lornevo.yunotv.ui.settings;

import java.io.Serializable;

public enum AccessMode implements Serializable {
    SET_PASSWORD,
    RESET_PASSWORD,
    ASK_PASSWORD;
}
