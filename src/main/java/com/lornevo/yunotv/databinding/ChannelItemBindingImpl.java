/*
 * Shows a Channel in a row by writing its name and number into two text views. Setters and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. The library later calls
 * executeBindings, which snapshots and clears the bits, reads the channel once and writes both
 * texts. Bit 0x1 marks a new channel and 0x2 a full refresh, so either one redraws the row.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Channel;

public class ChannelItemBindingImpl extends ChannelItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {

        // The selection view has no binding expression, so it is located by its id and placed at
        // index 3 of the bindings array rather than found through a tag.
        sViewsWithIds.put(R.id.selectionView, 3);
    }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1;

  public ChannelItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.nameView.setTag(null);
    this.numberView.setTag(null);


    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChannel(@Nullable final Channel Channel) {
      this.mChannel = Channel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelName = null;
        java.lang.Integer channelNum = null;
        java.lang.String channelNumText = null;
        boolean channelNumJavaLangObjectNull = false;
        com.lornevo.yunotv.vo.Channel channel = mChannel;
        boolean channelNameJavaLangObjectNull = false;



        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves name and number null, which the defaults below turn into
                // the missing text and 0.
                if (channel != null) {
                    // read channel.num
                    channelNum = channel.getNum();
                    // read channel.name
                    channelName = channel.getName();
                }


                // read channel.num == null
                channelNumJavaLangObjectNull = (channelNum) == (null);
                // read channel.name == null
                channelNameJavaLangObjectNull = (channelName) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelNumJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelNameJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read channel.num == null ? 0 : channel.num
                channelNumText = "" + ((channelNumJavaLangObjectNull) ? 0 : channelNum.intValue());
                // read channel.name == null ? @string/missing : channel.name
                channelName = (channelNameJavaLangObjectNull) ? nameView.getResources().getString(R.string.missing) : channelName;
        }
        // Example: a channel with num 7 and a null name gives numberView "7" and nameView the
        // missing string; a null num gives "0".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, channelNumText);
        }
    }
}
