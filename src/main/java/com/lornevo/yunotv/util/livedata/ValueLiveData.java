/*
 * A LiveData whose given value is posted at construction, so it arrives later on the main thread
 * rather than at once.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {
   public ValueLiveData(T value) {
      this.postValue(value);
   }
}
