/*
 * Captures ArrayList<String> so Gson can decode backdrop arrays as a generic list.
 */
package com.lornevo.yunotv.api.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    StringListTypeToken() {}
}
