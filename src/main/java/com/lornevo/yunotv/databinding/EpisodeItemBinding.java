/*
 * Abstract binding for the episode_item layout. It holds the episode and click-listener variables
 * and public references to the row's views. EpisodeItemBindingImpl and
 * FocusedEpisodeItemBindingImpl supply the setters and the view updates. Callers must use
 * setEpisode and setListener, because setVariable accepts nothing.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.series.season.EpisodeClickListener;
import com.lornevo.yunotv.vo.Episode;

public abstract class EpisodeItemBinding extends ViewDataBinding {
  // variables
    protected EpisodeClickListener listener;
    protected Episode episode;

  /**
   * episodeDesc is filled only by id lookup; neither subclass writes text to it.
   */
  public final TextView episodeDesc;
  public final ImageView thumbnail;
  public final ImageView playButton;
  public final TextView episodeTitle;
  public final ConstraintLayout detailsLayout;
  public final TextView episodeNumber;
  /**
   * focusShadow is null in EpisodeItemBindingImpl and a real view in
   * FocusedEpisodeItemBindingImpl, so null-check it before use.
   */
  public final ImageView focusShadow;

    protected EpisodeItemBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final TextView episodeDesc
        , final ImageView thumbnail
        , final ImageView playButton
        , final TextView episodeTitle
        , final ConstraintLayout detailsLayout
        , final TextView episodeNumber
        , final ImageView focusShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.episodeDesc = episodeDesc;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.episodeTitle = episodeTitle;
        this.detailsLayout = detailsLayout;
        this.episodeNumber = episodeNumber;
        this.focusShadow = focusShadow;
    }
    /**
     * Returns false for every id, so assigning a variable by id is ignored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    public abstract void setListener(EpisodeClickListener listener);
    public abstract void setEpisode(Episode episode);

    @Deprecated
    public static EpisodeItemBinding inflate(final LayoutInflater inflater
        , final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
        // Inflates R.layout.episode_item and casts the result; the cast fails if that layout's
        // binding is not an EpisodeItemBinding.
        return (EpisodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.episode_item, parent, attachToParent, bindingComponent);
    }
}
