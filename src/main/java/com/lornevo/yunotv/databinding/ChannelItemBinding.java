/*
 * Declares the binding contract for one channel row. It holds the row's name, number and selection
 * views, which a subclass receives at construction. It also holds the Channel to show, which only
 * a subclass can set through setChannel and which getChannel reads back.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Channel;

public abstract class ChannelItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView nameView;
  @NonNull
  public final android.widget.TextView numberView;
  @NonNull
  public final android.widget.FrameLayout selectionView;
  // variables
  @Nullable
  protected Channel mChannel;

  protected ChannelItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
      @NonNull final android.widget.TextView nameView, @NonNull final android.widget.TextView numberView,
      @NonNull final android.widget.FrameLayout selectionView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.numberView = numberView;
    this.selectionView = selectionView;
  }
  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  @Deprecated
  public static ChannelItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // Inflates the channels_lateral_menu_item layout and casts whatever binding the library
    // creates for it, so that layout must map to this binding type or the cast throws.
    return (ChannelItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.channels_lateral_menu_item, root, attachToRoot, bindingComponent);
  }

}
