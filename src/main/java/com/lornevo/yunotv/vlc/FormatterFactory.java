/*
 * Zero-argument function that returns a new java.util.Formatter writing into the controller's
 * shared format builder with the default locale, so every formatter it makes appends to that same
 * builder.
 */
package com.lornevo.yunotv.vlc;

import java.util.Formatter;
import java.util.Locale;

final class FormatterFactory extends kotlin.jvm.internal.Lambda<Formatter> implements kotlin.jvm.functions.Function0<Formatter> {
    final MediaController controller;

    FormatterFactory(MediaController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Formatter invoke() {
        return new Formatter(MediaController.getFormatBuilder(this.controller), Locale.getDefault());
    }
}
