package com.lornevo.yunotv.ui.settings;

// Maps each AccessMode ordinal to its branch index for switch statements.
public final class AccessModeWhenMappings {
   public static final int[] $SwitchMap$com$lornevo$yunotv$ui$settings$AccessMode = new int[AccessMode.values().length];

   static {
      // Branch numbers start at 1. An ordinal left unassigned reads 0, which falls to the default
      // branch.
      $SwitchMap$com$lornevo$yunotv$ui$settings$AccessMode[AccessMode.ASK_PASSWORD.ordinal()] = 1;
      $SwitchMap$com$lornevo$yunotv$ui$settings$AccessMode[AccessMode.SET_PASSWORD.ordinal()] = 2;
      $SwitchMap$com$lornevo$yunotv$ui$settings$AccessMode[AccessMode.RESET_PASSWORD.ordinal()] = 3;
   }
}
