/*
 * Tells Retrofit which ApiService methods use the LiveData adapter, by inspecting each method's
 * declared return type. A method whose raw return type is not LiveData gets null, which leaves it
 * to other adapters such as Retrofit's built-in Call handling. A LiveData method must wrap a
 * parameterized ApiResponse.
 */
package com.lornevo.yunotv.api.adapter;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
   // Public access to the factory's protected type helpers
   public static final Class rawType(Type type) {
      return CallAdapter.Factory.getRawType(type);
   }

   public static final Type parameterUpperBound(int index, ParameterizedType type) {
      return CallAdapter.Factory.getParameterUpperBound(index, type);
   }

   @Override
   public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      Intrinsics.checkParameterIsNotNull(returnType, "returnType");
      Intrinsics.checkParameterIsNotNull(annotations, "annotations");
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      if(!Intrinsics.areEqual(rawType(returnType), LiveData.class)) {
         return null;
      } else {
         // For example, for LiveData<ApiResponse<List<Movie>>> this is ApiResponse<List<Movie>>,
         // and responseType below becomes List<Movie>.
         Type observableType = parameterUpperBound(0, (ParameterizedType)returnType);
         if(!Intrinsics.areEqual(rawType(observableType), ApiResponse.class)) {
            // These throws surface when Retrofit prepares the method, before any request is sent.
            throw new IllegalArgumentException("type must be resource");
         } else if(!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("response type must be parameterized");
         } else {
            Type responseType = parameterUpperBound(0, (ParameterizedType)observableType);
            return new LiveDataCallAdapter<>(responseType);
         }
      }
   }
}
