/*
 * Contract for watching connectivity as a Boolean stream and for checking it once.
 */
package com.lornevo.yunotv.network;

import android.content.Context;
import io.reactivex.Observable;

public interface ConnectivityMonitor {
   Observable<Boolean> observeConnectivity(Context context);

   boolean isConnected();
}
