package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.vo.Status;

// Maps Status ordinals to the branch numbers used by switches over Status.
public final class StatusSwitchMap {
    /**
     * Sized by the number of Status constants; entries not set below stay 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$lornevo$yunotv$vo$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$lornevo$yunotv$vo$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$lornevo$yunotv$vo$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$lornevo$yunotv$vo$Status[Status.ERROR.ordinal()] = 3;
    }
}
