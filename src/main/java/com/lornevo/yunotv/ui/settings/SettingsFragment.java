/*
 * Settings screen that fills its data binding from AppPreferences when the view is created:
 * username, subscription status, formatted expiry date, days left, a fixed version string and
 * whether a parental password exists. prefs must be assigned before onCreateView, since every read
 * throws UninitializedPropertyAccessException while it is null. The parental control entry point
 * chooses SET_PASSWORD or ASK_PASSWORD from whether a password is stored. The binding component is
 * built lazily from the host activity.
 */
package com.lornevo.yunotv.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SettingsBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingsFragment extends Fragment implements TrackedScreen {
   private SettingsBinding binding;
   private HashMap viewCache;
   public AppPreferences prefs;
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsFragment.class), "bindingComponent", "getBindingComponent()Lcom/lornevo/yunotv/binding/ActivityBindingComponent;"))};
   /**
    * ActivityBindingComponentFactory builds the component on the first getBindingComponent call,
    * which onCreateView makes; the delegate then keeps that value for the fragment's lifetime.
    */
   private final Lazy bindingComponentLazy$delegate = LazyKt.lazy(new ActivityBindingComponentFactory(this));

   private final BindingComponent getBindingComponent() {
      Lazy lazy = this.bindingComponentLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      return (BindingComponent)lazy.getValue();
   }

   /**
    * Returns a fixed string; nothing here reads package information.
    */
   private final String getAppVersion() {
      return "1.4.03 (1403)";
   }

   /**
    * subsExpireAt is treated as seconds: multiplying by 1000 gives milliseconds, toDays turns the
    * gap to now into whole days, truncating toward zero, and clamp gets bounds 0 and
    * Integer.MAX_VALUE. Example: an expiry 3.5 days ahead yields "3", while one already passed
    * gives a negative gap below the lower bound 0. Any exception, including an unset prefs, yields
    * "0".
    */
   private final String getSubscriptionDaysLeft() {
      String daysLeft;
      try {
         AppPreferences preferences = this.prefs;
         if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
         }

         daysLeft = String.valueOf(UtilsKt.clamp((int) TimeUnit.MILLISECONDS.toDays((preferences.getSubsExpireAt()*1000L) - (new Date()).getTime()), 0, Integer.MAX_VALUE));
      } catch (Exception e) {
         daysLeft = "0";
      }

      return daysLeft;
   }

   /**
    * Formats the same seconds-based expiry as weekday, day, month abbreviation and four-digit year
    * in the default locale; a new formatter is made on each call, and any exception, including an
    * unset prefs, gives "-".
    */
   private final String getSubscriptionExpiryDate() {
      SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
      String formatted;

      try {
         AppPreferences preferences = this.prefs;
         if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
         }

         formatted = formatter.format(new Date(preferences.getSubsExpireAt()*1000L));
         Intrinsics.checkExpressionValueIsNotNull(formatted, "formatter.format(Date(prefs.subsExpireAt * 1000L))");
      } catch (Exception e) {
         formatted = "-";
      }

      return formatted;
   }

   private final NavController findNavController() {
      return FragmentKt.findNavController(this);
   }

   /**
    * An empty stored parental password selects SET_PASSWORD and any other value selects
    * ASK_PASSWORD, which is passed to ParentalControlDirections.Companion.create.
    */
   private final void navigateToAccessSettings() {
      NavController controller = this.findNavController();
      ParentalControlDirections.Companion directions = ParentalControlDirections.Companion;
      AppPreferences preferences = this.prefs;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      controller.navigate(directions.create(preferences.getParentalPassword().length() == 0 ? AccessMode.SET_PASSWORD : AccessMode.ASK_PASSWORD));
   }

   public static final NavController getNavController(SettingsFragment fragment) {
      return fragment.findNavController();
   }

   /**
    * Static bridges expose the private navigation helpers to other classes in the package.
    */
   public static final void openAccessSettings(SettingsFragment fragment) {
      fragment.navigateToAccessSettings();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Inflates settings_fragment with the lazy binding component, which builds that component on
      // first use.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false, this.getBindingComponent());
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…indingComponent\n        )");
      this.binding = (SettingsBinding)inflated;
      SettingsBinding settingsBinding = this.binding;
      if(settingsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      AppPreferences preferences = this.prefs;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      settingsBinding.setInput(preferences.getUsername());
      preferences = this.prefs;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      settingsBinding.setTitle(preferences.getSubsStatus());
      settingsBinding.setStatus(this.getSubscriptionExpiryDate());
      settingsBinding.setDetail(this.getSubscriptionDaysLeft());
      settingsBinding.setVersion(this.getAppVersion());
      preferences = this.prefs;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      // The parental control flag is true exactly when a non-empty password is stored, the same
      // test navigateToAccessSettings uses.
      settingsBinding.setParentalControl(Boolean.valueOf(preferences.getParentalPassword().length() > 0));
      settingsBinding.setPrimaryAction(new OpenSettingsCommand(this));
      settingsBinding.setSecondaryAction(new StartSyncCommand(this));
      ViewDataBinding rootBinding = this.binding;
      if(rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return rootBinding.getRoot();
   }

   /**
    * Empties the view cache if one exists; onDestroyView calls it so no view from a destroyed
    * hierarchy stays cached.
    */
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }
}
