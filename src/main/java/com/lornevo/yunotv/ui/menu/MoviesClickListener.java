/*
 * Opens MoviesActivity when the movies menu option is clicked, then records the choice as movies
 * through MenuFragment's analytics bridge.
 */
package com.lornevo.yunotv.ui.menu;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.ui.movies.MoviesActivity;

import kotlin.jvm.internal.Intrinsics;

final class MoviesClickListener implements View.OnClickListener {
   final MenuFragment fragment;

   MoviesClickListener(MenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      // A detached fragment has no activity, so this throws before anything is started or logged.
      FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      this.fragment.startActivity(new Intent(activity, MoviesActivity.class));
      MenuFragment.trackSelection(this.fragment, "movies");
   }
}
