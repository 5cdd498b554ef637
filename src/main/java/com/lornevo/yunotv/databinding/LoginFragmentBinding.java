/*
 * Declares the variables and view references of the login screen binding, with abstract setters
 * that LoginFragmentBindingImpl fills in. Static inflate helpers create the binding from the
 * login_fragment layout. The constructor only stores the views it is handed. Observing the loading
 * LiveData and routing clicks to handlers happen in the implementation.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Resource;

/**
 * The loading field holds a Resource whose status, in the implementation, decides whether the
 * progress bar shows and whether submit is enabled.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    // variables
    protected LiveData<Resource<Boolean>> loading;
    /**
     * In LoginFragmentBindingImpl the primary, secondary and tertiary handlers run on clicks of
     * submit, register and login respectively.
     */
    protected VoidAction primaryHandler;
    protected VoidAction tertiaryHandler;
    /**
     * Boxed flags. The implementation treats null as false when it shows or hides the header
     * container and the login button.
     */
    protected Boolean containerVisible;
    protected Boolean buttonVisible;
    protected VoidAction secondaryHandler;
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout inputPasswordContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout inputUserContainer;
    public final View item1;
    public final View item2;
    public final View item3;
    public final View item4;
    public final AppCompatButton login;
    public final ImageView loginImage;
    public final ConstraintLayout loginSquaresContainer;
    public final EditText password;
    public final AppCompatButton register;
    public final EditText serverURL;
    public final Button submit;
    public final EditText username;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout inputPasswordContainer
        , LinearLayout headerContainer
        , LinearLayout inputUserContainer
        , View item1
        , View item2
        , View item3
        , View item4
        , AppCompatButton login
        , ImageView loginImage
        , ConstraintLayout loginSquaresContainer
        , EditText password
        , AppCompatButton register
        , EditText serverURL
        , Button submit
        , EditText username
    ) {
        // _localFieldCount is the number of observable slots the subclass registers;
        // LoginFragmentBindingImpl uses one.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputPasswordContainer = inputPasswordContainer;
        this.headerContainer = headerContainer;
        this.inputUserContainer = inputUserContainer;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.login = login;
        this.loginImage = loginImage;
        this.loginSquaresContainer = loginSquaresContainer;
        this.password = password;
        this.register = register;
        this.serverURL = serverURL;
        this.submit = submit;
        this.username = username;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable can be set by id, only through the typed setters below.
        return false;
    }

    public abstract void setLoading(@Nullable LiveData<Resource<Boolean>> Loading);
    public abstract void setPrimaryHandler(@Nullable VoidAction primaryHandler);
    public abstract void setTertiaryHandler(@Nullable VoidAction tertiaryHandler);
    public abstract void setContainerVisible(@Nullable Boolean containerVisible);
    public abstract void setButtonVisible(@Nullable Boolean buttonVisible);
    public abstract void setSecondaryHandler(@Nullable VoidAction secondaryHandler);
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the login_fragment layout must produce a
        // LoginFragmentBinding subclass.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.lornevo.yunotv.trm.R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }
}
