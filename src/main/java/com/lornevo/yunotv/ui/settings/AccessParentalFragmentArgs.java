/*
 * Navigation arguments for the access screen, holding one non-null AccessMode that defaults to
 * ASK_PASSWORD. Instances come from the constructors or from Companion.fromBundle, which reads the
 * "mode" entry; equality, hashing and toString depend on the mode alone.
 */
package com.lornevo.yunotv.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccessParentalFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion(null);
   private final AccessMode mode;

   public static final AccessParentalFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final AccessMode getMode() {
      return this.mode;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof AccessParentalFragmentArgs) {
            AccessParentalFragmentArgs args = (AccessParentalFragmentArgs)other;
            if(Intrinsics.areEqual(this.mode, args.mode)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      AccessMode current = this.mode;
      int hash;
      if(current != null) {
         hash = current.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("AccessParentalFragmentArgs(mode=").append(this.mode).append(")").toString();
   }

   public AccessParentalFragmentArgs(AccessMode mode) {
      Intrinsics.checkParameterIsNotNull(mode, "mode");
      this.mode = mode;
   }

   /**
    * Bit 1 of mask selects the default: the no-argument constructor passes null with mask 1, so
    * mode becomes ASK_PASSWORD before the null check in the main constructor runs.
    */
   public AccessParentalFragmentArgs(AccessMode mode, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? AccessMode.ASK_PASSWORD : mode);
   }

   public AccessParentalFragmentArgs() {
      this(null, 1, null);
   }

   public static final class Companion {
      public final AccessParentalFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         // Setting the class loader lets the bundle unmarshal the stored value with this app's
         // classes before get is called.
         bundle.setClassLoader(AccessParentalFragmentArgs.class.getClassLoader());
         AccessMode mode;
         if(bundle.containsKey("mode")) {
            // AccessMode is an enum, and every Java enum is Serializable, so for this type the
            // check passes and the exception is not reached.
            if(!Parcelable.class.isAssignableFrom(AccessMode.class) && !Serializable.class.isAssignableFrom(AccessMode.class)) {
               StringBuilder message = new StringBuilder();
               message.append(AccessMode.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            mode = (AccessMode)bundle.get("mode");
            // A present key holding null is rejected, whereas a missing key falls back to
            // ASK_PASSWORD below.
            if(mode == null) {
               throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
         } else {
            mode = AccessMode.ASK_PASSWORD;
         }

         return new AccessParentalFragmentArgs(mode);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
