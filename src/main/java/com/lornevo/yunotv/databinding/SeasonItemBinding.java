/*
 * Abstract binding for the season item layout. It holds an action button, an optional secondary
 * button and the Season last passed to setSeason, which subclasses implement to update the views.
 * inflate builds an instance from R.layout.season_item through ViewDataBinding.inflateInternal.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Season;

public abstract class SeasonItemBinding extends ViewDataBinding {
  // variables
  protected Season season;

  // views
  @NonNull
  public final Button actionButton;

  @Nullable
  public final AppCompatButton secondaryButton;


  protected SeasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, AppCompatButton secondaryButton) {

    super(_bindingComponent, _root, _localFieldCount);

    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Rejects every generic variable id; the season can only be set through setSeason.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setSeason(@Nullable Season season);

  @Nullable
  public Season getSeason() {
    return season;
  }

  /**
   * The component argument becomes the binding component of the new instance. root and
   * attachToRoot follow LayoutInflater semantics.
   */
  @Deprecated
  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, R.layout.season_item, root, attachToRoot, component);
  }
}
