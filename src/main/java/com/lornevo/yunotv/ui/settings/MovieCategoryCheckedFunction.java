/*
 * Adapts the fragment's onCategoryChecked to Kotlin's Function2 interface, keeping the fragment as
 * receiver so each call forwards a category and a checked flag to updateCategory.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.vo.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MovieCategoryCheckedFunction extends FunctionReference implements Function2 {

    MovieCategoryCheckedFunction(ParentalControlFragment parentalControlFragment) {
        // Two parameters, bound to the given fragment through the receiver field.
        super(2, parentalControlFragment);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ParentalControlFragment.class);
    }

    @Override
    public final String getName() {
        return "onCategoryChecked";
    }

    @Override
    public final String getSignature() {
        return "onCategoryChecked(Lcom/lornevo/yunotv/vo/Category;Z)V";
    }

    /**
     * Untyped entry point: casts and unboxes both arguments, delegates, then yields Unit as
     * Function2 requires.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Category) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Category category, boolean z) {
        // Rejects a null category, reporting parameter p1, before anything reaches the fragment.
        Intrinsics.checkParameterIsNotNull(category, "p1");
        ParentalControlFragment.updateCategory((ParentalControlFragment) this.receiver, category, z);
    }
}
