/*
 * Turns a login result into a LiveData that emits true only when the status is ERROR; for any
 * other status it returns an empty LiveData, so nothing is emitted. A single shared instance
 * serves as LoginViewModel's switchMap function.
 */
package com.lornevo.yunotv.ui.login;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

final class LoginErrorMapper implements Function {
    public static final LoginErrorMapper instance = new LoginErrorMapper();

    public final LiveData<Boolean> apply(Resource<Boolean> it) {
            LiveData result = it.getStatus() == Status.ERROR ?
                    LiveDataFactory.INSTANCE.of(true)
                    : LiveDataFactory.INSTANCE.empty();
            return result;
    }

    @Override
    public Object apply(Object value) {
        // This bridge for the raw Function interface casts its argument to Resource, so any other
        // argument type throws ClassCastException.
        return this.apply((Resource)value);
    }
}
