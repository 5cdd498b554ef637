/*
 * Lazy initializer that builds a BindingComponent from the activity hosting a
 * ParentalControlFragment. The activity is read when invoke runs, so the first use must happen
 * while the fragment is attached, or Intrinsics.throwNpe raises a NullPointerException.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.binding.BindingComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ParentalControlBindingLazy extends Lambda<BindingComponent> implements Function0<BindingComponent> {
   final ParentalControlFragment fragment;

   ParentalControlBindingLazy(ParentalControlFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final BindingComponent invoke() {
      FragmentActivity activity = this.fragment.getActivity();
      if(activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      return new BindingComponent(activity);
   }
}
