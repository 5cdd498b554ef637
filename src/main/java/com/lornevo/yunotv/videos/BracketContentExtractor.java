/*
 * Turns player track names into short labels for MainVideoActivity, as a singleton Kotlin
 * one-argument function. It finds the last ']' (or the string end if there is none) and the first
 * '[', then slices between them.
 */
package com.lornevo.yunotv.videos;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Returns the text between the first '[' and the last ']', or the name unchanged without '['.
public final class BracketContentExtractor extends Lambda<String> implements Function1<String, String> {
   public static final BracketContentExtractor INSTANCE = new BracketContentExtractor();

   BracketContentExtractor() {
      super(1);
   }

   @Override
   public final String invoke(String $this$extractBetweenBrackets) {
      Intrinsics.checkParameterIsNotNull($this$extractBetweenBrackets, "$receiver");
      int endIndex;
      // Without any ']', the slice runs to the end, so 'Audio [en' gives 'en'. An empty string has
      // no '[' and comes back unchanged.
      if (StringsKt.lastIndexOf($this$extractBetweenBrackets, ']', StringsKt.getLastIndex($this$extractBetweenBrackets), false) < 0) {
         endIndex = $this$extractBetweenBrackets.length();
      } else {
         endIndex = StringsKt.lastIndexOf($this$extractBetweenBrackets, ']', StringsKt.getLastIndex($this$extractBetweenBrackets), false);
      }

      String result;
      // For 'Track 1 [English]', '[' is at 8 and ']' at 16, so substring(9, 16) gives 'English'.
      // The last ']' must not come before the first '['. For 'a]b[c' the call would be
      // substring(4, 1), which throws StringIndexOutOfBoundsException.
      if (StringsKt.contains($this$extractBetweenBrackets, '[', false)) {
         int startIndex = StringsKt.indexOf($this$extractBetweenBrackets, '[', 0, false) + 1;
         result = $this$extractBetweenBrackets.substring(startIndex, endIndex);
         Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      } else {
         result = $this$extractBetweenBrackets;
      }

      return result;
   }
}
