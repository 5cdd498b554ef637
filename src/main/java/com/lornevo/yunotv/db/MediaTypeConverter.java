/*
 * Converts MediaType values to and from Integer ordinals, and string lists to and from one
 * comma-joined string. Null passes through unchanged everywhere except toMediaType.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.MediaType;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MediaTypeConverter {
   
   public static final com.lornevo.yunotv.db.MediaTypeConverter instance;
   
   private MediaTypeConverter() {
   }
   
   /**
    * Scans the constants for a matching ordinal, so ordinal 1 gives the second constant; a null or
    * unmatched ordinal throws NoSuchElementException.
    */
   public static final MediaType toMediaType(Integer ordinal) {
      for (MediaType type : MediaType.values()) {
         if (ordinal != null && type.ordinal() == ordinal) {
            return type;
         }
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }
   
   public static final Integer toOrdinal(MediaType type) {
      return type != null ? type.ordinal() : null;
   }
   
   public static final String joinList(List<String> list) {
      // Joins with commas, with no prefix, suffix or limit, so ["a","b"] becomes "a,b".
      return list != null ? CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null;
   }
   
   public static final List<String> splitList(String value) {
      // Splits on every comma, so an element that itself contains a comma comes back as two
      // elements.
      return value != null ? StringsKt.split(value, new String[]{","}, false, 0) : null;
   }
   
   static {
      MediaTypeConverter converter = new MediaTypeConverter();
      instance = converter;
   }
}
