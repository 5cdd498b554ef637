package com.lornevo.yunotv.api.adapter;

import com.lornevo.yunotv.vo.Series;

import d.d.b.Gson;
import d.d.b.JsonDeserializationContext;
import d.d.b.JsonDeserializer;
import d.d.b.JsonElement;
import d.d.b.JsonObject;

import h.a.g_2;
import h.e.b.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SeriesDeserializer implements JsonDeserializer<Series> {
   /**
    * This is a separate plain Gson without this deserializer, so the fromJson calls below cannot
    * recurse back into deserialize.
    */
   private final Gson gson = new Gson();

   // backdrop_path may come as a JSON array of strings or as a single string
   @Override
   public Series deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // All other fields come from the default mapping, and backdrop_path is then replaced below.
      Series series = this.gson.fromJson(json, Series.class);
      List paths = new ArrayList();
      JsonObject jsonObject;
      if(json != null) {
         jsonObject = json.getAsJsonObject();
      } else {
         jsonObject = null;
      }

      // A missing backdrop_path leaves an empty list instead of null.
      if(jsonObject != null && jsonObject.has("backdrop_path")) {
         JsonElement backdrop = jsonObject.a("backdrop_path");
         if(backdrop != null && !backdrop.h()) {
            if(backdrop.g()) {
               JsonElement backdropArray = backdrop.getAsJsonArray();
               Intrinsics.a(backdropArray, "e.asJsonArray");
               if(!backdropArray.h()) {
                  // Array elements are parsed as strings, so ["a.jpg","b.jpg"] is read as two
                  // entries.
                  List backdropPaths = (List) this.gson.fromJson(backdrop.getAsJsonArray(), new StringListTypeToken().getType());
                  paths.addAll(g_2.a((Iterable) backdropPaths));
                  series.setBackdropPath(paths);
                  Intrinsics.a(series, "series.also {\n          …ropPath = paths\n        }");
                  return series;
               }
            }

            if(backdrop.getAsString() != null) {
               CharSequence backdropText = backdrop.getAsString();
               Intrinsics.a(backdropText, "e.asString");
               // An empty string adds nothing, so "" gives an empty list.
               if(backdropText.length() > 0) {
                  Intrinsics.a(backdrop.getAsString(), "e.asString");
                  paths.add(backdrop.getAsString());
               }
            }
         }
      }

      series.setBackdropPath(paths);
      Intrinsics.a(series, "series.also {\n          …ropPath = paths\n        }");
      return series;
   }
}
