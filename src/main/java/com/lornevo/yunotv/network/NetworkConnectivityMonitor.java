/*
 * Watches network connectivity through a broadcast receiver and a lazily created PublishSubject.
 * On each broadcast the receiver pushes a fresh reading into the subject. observeConnectivity
 * registers the receiver when a subscriber attaches, and ConnectivityOnSubscribe forwards subject
 * values until disposal unregisters it. The injected context must be set before isConnected() is
 * called. The context passed to observeConnectivity is used only for registering and
 * unregistering.
 */
package com.lornevo.yunotv.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NetworkConnectivityMonitor implements ConnectivityMonitor {
   /**
    * Created on first access and reused afterwards; the receiver and every subscriber share this
    * one subject. As a PublishSubject, it gives subscribers only the readings pushed after they
    * subscribe.
    */
   private final Lazy<PublishSubject<Boolean>> networkChangesDelegate = LazyKt.lazy(PublishSubjectSupplier.INSTANCE);
   /**
    * One receiver instance per monitor, so registering and unregistering always refer to the same
    * object.
    */
   private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this);
   /**
    * Set by NetworkConnectivityMonitorMembersInjector; used for the connectivity service lookup.
    */
   public Context context;
   static final KProperty[] delegatedProperties;

   private final Subject<Boolean> getNetworkChanges() {
      Lazy lazy = this.networkChangesDelegate;
      KProperty property = delegatedProperties[0];
      return (Subject<Boolean>)lazy.getValue();
   }

   private final void unregisterReceiver(Context context) {
      try {
         context.unregisterReceiver(this.connectivityReceiver);
      } catch (Exception e) {
         // the receiver may already be unregistered
      }
   }

   private final boolean checkConnected() {
      return this.hasActiveNetwork();
   }

   private final boolean hasActiveNetwork() {
      Context context = this.context;
      // Reading connectivity before the context is injected throws
      // UninitializedPropertyAccessException.
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }

      Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A service that is missing or is not a ConnectivityManager counts as disconnected.
      ConnectivityManager manager = (ConnectivityManager)(systemService instanceof ConnectivityManager ? systemService : null);
      boolean result = false;
      if (manager != null) {
         NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
         // Connected only when an active network exists and is both available and connected; with
         // no active network the result is false.
         if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
            result = true;
         }
      }

      return result;
   }

   public Observable<Boolean> observeConnectivity(final Context context) {
      final IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      Observable<Boolean> observable = Observable.create(new ConnectivityOnSubscribe(this, context))
            .doOnSubscribe(new Consumer<Disposable>() {
               @Override
               public void accept(Disposable disposable) {
                  // Runs when a subscriber attaches, so the receiver is registered for each
                  // subscription and broadcasts start flowing into the subject.
                  context.registerReceiver(NetworkConnectivityMonitor.this.connectivityReceiver, filter);
               }
            });
      return observable;
   }

   public boolean isConnected() {
      return this.checkConnected();
   }

   public static final Subject<Boolean> networkChangesOf(NetworkConnectivityMonitor monitor) {
      return monitor.getNetworkChanges();
   }

   public static final void disconnectReceiver(NetworkConnectivityMonitor monitor, Context context) {
      monitor.unregisterReceiver(context);
   }

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkConnectivityMonitor.class), "networkChanges", "getNetworkChanges()Lio/reactivex/subjects/Subject;");
      Reflection.property1(property);
      properties[0] = property;
      delegatedProperties = properties;
   }
}
