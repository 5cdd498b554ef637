/*
 * Base for the season detail and season episodes layouts. It holds the views each layout may or
 * may not contain, plus three bound variables that subclasses fill in through the abstract setters
 * and read during their own binding pass. Only the episode list is marked non-null; every other
 * view is null in a layout that lacks it.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ui.actions.VoidAction;

public abstract class SeasonListBinding extends ViewDataBinding {
  // variables
  protected String userName;

  protected Integer seasonNumber;

  /**
   * Read when the bound click listener fires, so a new value takes effect on the next click.
   */
  protected VoidAction clickAction;

  // views
  @NonNull
  public final RecyclerView episodeList;

  @Nullable
  public final Button playButton;

  @Nullable
  public final LinearLayout headerRow;

  @Nullable
  public final View background;

  @Nullable
  public final TextView episodeCountText;

  @Nullable
  public final ImageView userPickImage;


  protected SeasonListBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              RecyclerView episodeList,
                              Button playButton,
                              LinearLayout headerRow,
                              View background,
                              TextView episodeCountText,
                              ImageView userPickImage) {

    // The six views are stored in the order given. The fields are final, so a view passed as null
    // stays null for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.episodeList = episodeList;
    this.playButton = playButton;
    this.headerRow = headerRow;
    this.background = background;
    this.episodeCountText = episodeCountText;
    this.userPickImage = userPickImage;
  }

  /**
   * Returns false for every id, so the user name, season number and click action must be set
   * through the typed setters.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setClickAction(@Nullable VoidAction clickAction);

  public abstract void setUserName(@Nullable String userName);

  public abstract void setSeasonNumber(@Nullable Integer seasonNumber);
}
