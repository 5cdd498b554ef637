/*
 * A PIN screen for parental control that sets, changes or checks a password, depending on the mode
 * in its navigation arguments. onCreateView inflates the binding and hands it the mode and a
 * confirm callback. Confirmation reaches handleMode through dispatchMode, which checks the typed
 * PIN against the stored one or saves a new one in AppPreferences. On success it navigates to
 * parental control and hides the keyboard. All field reads go through a per-fragment view cache
 * that onDestroyView empties, and prefs must be injected before any confirm.
 */
package com.lornevo.yunotv.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.PinPasswordBindingBase;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;
import com.poovam.pinedittextfield.LinePinField;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AccessParentalFragment extends Fragment implements TrackedScreen {
    /**
     * Public so it can be injected from outside. Every read checks for null and throws
     * UninitializedPropertyAccessException if injection has not happened.
     */
    public AppPreferences prefs;
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    private PinPasswordBindingBase binding;
    /**
     * Built on the first getBindingComponent call and reused after that.
     */
    private final Lazy bindingComponentLazy$delegate = LazyKt.lazy(new AccessParentalBindingLazy(this));
    /**
     * Reads the fragment's arguments into AccessParentalFragmentArgs on the first getArgs call,
     * then returns that same cached object.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AccessParentalFragmentArgs.class),
            new FragmentArgumentsLazy(this));
    /**
     * Maps view id to View. Created on first lookup and emptied, not dropped, in clearViewCache.
     */
    private HashMap _$_findViewCache;
    /**
     * Filled by the static block: index 0 is bindingComponent and index 1 is args.
     */
    static final KProperty[] propertyReferences;

    /**
     * Static access to the private getArgs for code outside this class. It returns the navigation
     * arguments, not a view model.
     */
    public static final AccessParentalFragmentArgs getViewModel(AccessParentalFragment fragment) {
        return fragment.getArgs();
    }

    /**
     * Throws NullPointerException if the fragment is not attached to an activity. If the system
     * service is missing or is not an InputMethodManager, it quietly does nothing.
     */
    private final void hideKeyboard(IBinder token) {
        Activity inputService = this.getActivity();
        if (inputService == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Object keyboard = inputService.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(keyboard instanceof InputMethodManager)) {
            keyboard = null;
        }

        InputMethodManager imm = (InputMethodManager) keyboard;
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }

    }

    /**
     * ASK_PASSWORD only checks the PIN. RESET_PASSWORD saves with isNew false, and only after the
     * old PIN matches. SET_PASSWORD saves with isNew true through the default-argument path.
     */
    private final void handleMode(AccessMode mode) {
        switch (mode) {
            case ASK_PASSWORD:
                this.verifyPassword();
                break;
            case RESET_PASSWORD:
                this.verifyOldPassword();
                break;
            case SET_PASSWORD:
                savePassword$default(this, false, 1, null);
        }

    }

    /**
     * Static entry point that lets the confirm callback reach the private handleMode.
     */
    public static final void dispatchMode(AccessParentalFragment fragment, AccessMode mode) {
        fragment.handleMode(mode);
    }

    // Bit 0 of the mask selects the default value of isNew (true).
    static void savePassword$default(AccessParentalFragment fragment, boolean isNew, int mask, Object marker) {
        // A mask with bit 0 set forces isNew to true. For example, handleMode passes false with
        // mask 1, so savePassword(true) runs.
        fragment.savePassword((mask & 1) != 0 ? true : isNew);
    }

    /**
     * Checks run in this order: pass1 must be non-empty, then pass2 must be non-empty, then pass1
     * must be at least 4 characters. If any check fails, control falls through to the
     * invalid-password toast at the end. Only pass1's length is checked; the equality test below
     * makes pass2 match it. Example: "1234"/"1234" saves, "123"/"123" fails on length, and
     * "12345"/"12346" shows the mismatch toast and saves nothing.
     */
    private final void savePassword(boolean isNew) {
        AppCompatEditText pass1Field = (LinePinField) _$_findCachedViewById(ViewIds.pass1);
        Intrinsics.checkExpressionValueIsNotNull(pass1Field, "pass1");
        if (String.valueOf(pass1Field.getText()).length() != 0) {
            AppCompatEditText pass2Field = (LinePinField) _$_findCachedViewById(ViewIds.pass2);
            Intrinsics.checkExpressionValueIsNotNull(pass2Field, "pass2");
            if (String.valueOf(pass2Field.getText()).length() != 0) {
                AppCompatEditText lengthField = (LinePinField) _$_findCachedViewById(ViewIds.pass1);
                Intrinsics.checkExpressionValueIsNotNull(lengthField, "pass1");
                if (String.valueOf(lengthField.getText()).length() >= 4) {
                    AppCompatEditText firstField = (LinePinField) _$_findCachedViewById(ViewIds.pass1);
                    Intrinsics.checkExpressionValueIsNotNull(firstField, "pass1");
                    String password = String.valueOf(firstField.getText());
                    AppCompatEditText secondField = (LinePinField) _$_findCachedViewById(ViewIds.pass2);
                    Intrinsics.checkExpressionValueIsNotNull(secondField, "pass2");
                    if (!Intrinsics.areEqual((Object) password, (Object) String.valueOf(secondField.getText()))) {
                        Toast.makeText(this.getContext(), R.string.password_dont_match, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The success toast appears before prefs is checked, so a missing injection
                    // throws after the message is already shown. isNew picks "set" over "changed".
                    Toast.makeText(this.getContext(), isNew ? R.string.password_set : R.string.password_changed, Toast.LENGTH_LONG).show();
                    AppPreferences preferences = this.prefs;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }

                    AppCompatEditText savedField = (LinePinField) _$_findCachedViewById(ViewIds.pass1);
                    Intrinsics.checkExpressionValueIsNotNull(savedField, "pass1");
                    // Stores pass1's text, which equals pass2's by this point.
                    preferences.setParentalPassword(String.valueOf(savedField.getText()));
                    // Navigates only after the password is stored.
                    this.navigateBack();
                    return;
                }
            }
        }

        // Reached when pass1 is empty, pass2 is empty, or pass1 is shorter than 4 characters.
        Toast.makeText(this.getContext(), R.string.specify_a_valid_password, Toast.LENGTH_LONG).show();
    }

    private final AccessParentalFragmentArgs getArgs() {
        Lazy lazy = this.argsLazy;
        KProperty property = propertyReferences[1];
        return (AccessParentalFragmentArgs) lazy.getValue();
    }

    private final BindingComponent getBindingComponent() {
        Lazy lazy = this.bindingComponentLazy$delegate;
        KProperty property = propertyReferences[0];
        return (BindingComponent) lazy.getValue();
    }

    /**
     * NavHostFragment.findNavController throws IllegalStateException when this fragment is not
     * inside a navigation host.
     */
    private final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Navigates to parental control first, then hides the keyboard with pass1's window token. The
     * not-null check throws if pass1 cannot be found or has no window token.
     */
    private final void navigateBack() {
        this.getNavController().navigate(AccessParentalFragmentDirections.Companion.actionToParentalControl());
        EditText passField = (LinePinField) this._$_findCachedViewById(ViewIds.pass1);
        Intrinsics.checkExpressionValueIsNotNull(passField, "pass1");
        IBinder windowToken = passField.getWindowToken();
        Intrinsics.checkExpressionValueIsNotNull(windowToken, "pass1.windowToken");
        this.hideKeyboard(windowToken);
    }

    /**
     * pass0 holds the current PIN. A match hands off to savePassword(false), which then checks
     * pass1 and pass2 as the new PIN. A mismatch only shows a toast, and stored data stays
     * unchanged.
     */
    private final void verifyOldPassword() {
        AppCompatEditText oldField = (LinePinField) this._$_findCachedViewById(ViewIds.pass0);
        Intrinsics.checkExpressionValueIsNotNull(oldField, "pass0");
        String entered = String.valueOf(oldField.getText());
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        if (!Intrinsics.areEqual((Object) entered, (Object) preferences.getParentalPassword())) {
            Toast.makeText(this.getContext(), R.string.incorrect_password, Toast.LENGTH_LONG).show();
        } else {
            this.savePassword(false);
        }

    }

    /**
     * Compares the stored PIN with pass1's text. areEqual tolerates null on either side, so a null
     * stored value simply fails to match a typed string.
     */
    private final void verifyPassword() {
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        String stored = preferences.getParentalPassword();
        AppCompatEditText passField = (LinePinField) this._$_findCachedViewById(ViewIds.pass1);
        Intrinsics.checkExpressionValueIsNotNull(passField, "pass1");
        if (Intrinsics.areEqual((Object) stored, (Object) String.valueOf(passField.getText()))) {
            this.navigateBack();
        } else {
            Toast.makeText(this.getContext(), R.string.incorrect_password, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Emptying the cache makes lookups after the view is recreated find the new views rather than
     * those of the destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.access_parental_fragment, container, false, this.getBindingComponent());
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026indingComponent\n        )");
        this.binding = (PinPasswordBindingBase) inflated;
        PinPasswordBindingBase current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        current.setAccessMode(this.getArgs().getMode());
        current.setOnConfirmClick(new AccessParentalCallback(this));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return rootBinding.getRoot();
    }

    /**
     * Returns null, caching nothing, while the fragment has no view. A null from findViewById is
     * stored too, but because get then returns null, the next call searches again. Callers then
     * throw through their not-null checks.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    static {
        // Builds the two property references, with their getter signatures, that
        // propertyReferences holds for the lazy bindingComponent and args.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingComponentProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AccessParentalFragment.class), "bindingComponent",
                "getBindingComponent()Lcom/lornevo/yunotv/binding/ActivityBindingComponent;");
        Reflection.property1(bindingComponentProperty);
        properties[0] = bindingComponentProperty;
        PropertyReference1Impl argsProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AccessParentalFragment.class), "args",
                "getArgs()Lcom/lornevo/yunotv/ui/settings/AccessParentalFragmentArgs;");
        Reflection.property1(argsProperty);
        properties[1] = argsProperty;
        propertyReferences = properties;
    }
}
