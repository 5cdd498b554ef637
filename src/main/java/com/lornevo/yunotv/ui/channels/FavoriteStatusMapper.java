/*
 * Converts a favorite lookup resource into a live boolean meaning "is a favorite". It serves as
 * the switch-map step for per-channel favorite flags.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FavoriteStatusMapper extends Lambda implements Function1 {
   /**
    * The mapper holds no state, so one shared instance serves all callers.
    */
   public static final FavoriteStatusMapper instance = new FavoriteStatusMapper();

   FavoriteStatusMapper() {
      super(1);
   }

   public final LiveData<Boolean> mapFavoriteStatus(Resource<Favorite> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      LiveData result;
      // SUCCESS with a record gives true, and SUCCESS without data gives false. ERROR gives false,
      // and LOADING gives the factory's empty LiveData instead of a boolean. Any status outside
      // these three throws.
      switch (it.getStatus()) {
         case SUCCESS:
            LiveDataFactory.Companion factory = LiveDataFactory.INSTANCE;
            Favorite favorite = (Favorite)it.getData();
            result = factory.of(favorite != null);
            break;
         case ERROR:
            result = LiveDataFactory.INSTANCE.of(false);
            break;
         case LOADING:
            result = LiveDataFactory.INSTANCE.empty();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   @Override
   public Object invoke(Object value) {
      return this.mapFavoriteStatus((Resource)value);
   }
}
