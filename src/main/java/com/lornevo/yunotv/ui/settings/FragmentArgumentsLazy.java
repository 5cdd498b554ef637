/*
 * Supplies a fragment's argument Bundle on demand as a Function0. invoke reads getArguments each
 * time it runs and throws IllegalStateException naming the fragment when no arguments were set, so
 * callers get a non-null Bundle or a failure.
 */
package com.lornevo.yunotv.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsLazy extends Lambda<Bundle> implements Function0<Bundle> {
   final Fragment fragment;

   public FragmentArgumentsLazy(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if(arguments == null) {
         StringBuilder message = new StringBuilder();
         throw new IllegalStateException(message.append("Fragment ").append(this.fragment).append(" has null arguments").toString());
      } else {
         return arguments;
      }
   }
}
