/*
 * Gson deserializer for Series. It first maps the object with a plain Gson that has no custom
 * adapters, then rebuilds backdropPath as a list of strings. An array yields its non-null entries,
 * and a non-empty string yields a one-item list. A missing, null or empty value yields an empty
 * list. backdropPath is set to a list on every return.
 */
package com.lornevo.yunotv.api.adapter;

import com.lornevo.yunotv.vo.Series;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SeriesDeserializer implements JsonDeserializer<Series> {
   /**
    * A separate plain Gson maps the remaining fields without recursing back into this
    * deserializer.
    */
   private final Gson gson = new Gson();

   // backdrop_path may come as a JSON array of strings or as a single string
   @Override
   public Series deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Series series = this.gson.fromJson(json, Series.class);
      List paths = new ArrayList();
      JsonObject jsonObject;
      if(json != null) {
         jsonObject = json.getAsJsonObject();
      } else {
         jsonObject = null;
      }

      if(jsonObject != null && jsonObject.has("backdrop_path")) {
         JsonElement backdrop = jsonObject.get("backdrop_path");
         if(backdrop != null && !backdrop.isJsonNull()) {
            if(backdrop.isJsonArray()) {
               JsonElement backdropArray = backdrop.getAsJsonArray();
               Intrinsics.checkExpressionValueIsNotNull(backdropArray, "e.asJsonArray");
               if(!backdropArray.isJsonNull()) {
                  List backdropPaths = (List) this.gson.fromJson(backdrop.getAsJsonArray(), new StringListTypeToken().getType());
                  // For example, ["a.jpg", null, "b.jpg"] becomes [a.jpg, b.jpg], and an empty
                  // array gives an empty list.
                  paths.addAll(CollectionsKt.filterNotNull((Iterable) backdropPaths));
                  series.setBackdropPath(paths);
                  Intrinsics.checkExpressionValueIsNotNull(series, "series.also {\n          …ropPath = paths\n        }");
                  return series;
               }
            }

            // A primitive value is read as text, so "c.jpg" becomes [c.jpg], while "" leaves the
            // list empty.
            if(backdrop.getAsString() != null) {
               CharSequence backdropText = backdrop.getAsString();
               Intrinsics.checkExpressionValueIsNotNull(backdropText, "e.asString");
               if(backdropText.length() > 0) {
                  Intrinsics.checkExpressionValueIsNotNull(backdrop.getAsString(), "e.asString");
                  paths.add(backdrop.getAsString());
               }
            }
         }
      }

      series.setBackdropPath(paths);
      Intrinsics.checkExpressionValueIsNotNull(series, "series.also {\n          …ropPath = paths\n        }");
      return series;
   }
}
