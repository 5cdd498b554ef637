/*
 * A LiveData whose null value is posted at construction, so it arrives later on the main thread
 * rather than at once.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;

public class NullLiveData<T> extends LiveData<T> {
   public NullLiveData() {
      this.postValue(null);
   }
}
