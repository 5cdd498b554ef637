package com.lornevo.yunotv.api.adapter;

import d.d.b.c.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing captures ArrayList<String> so Gson can read the element type at runtime.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    StringListTypeToken() {}
}
