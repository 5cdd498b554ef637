package com.lornevo.yunotv.videos;

import h.e.a.Function1;
import h.e.b.Intrinsics;
import h.e.b.Lambda;
import h.l.StringsKt;

// Returns the text between the first '[' and the last ']', or the name unchanged without '['.
final class BracketContentExtractor extends Lambda<String> implements Function1<String, String> {
   /**
    * Stateless, so one shared instance serves all calls.
    */
   public static final BracketContentExtractor INSTANCE = new BracketContentExtractor();

   BracketContentExtractor() {
      super(1);
   }

   @Override
   public final String a(String $this$extractBetweenBrackets) {
      Intrinsics.b($this$extractBetweenBrackets, "$receiver");
      int endIndex;
      // With no ']', the text runs to the end of the name, so "[en" gives "en".
      if (StringsKt.b($this$extractBetweenBrackets, ']', 0, false, 6, null) < 0) {
         endIndex = $this$extractBetweenBrackets.length();
      } else {
         endIndex = StringsKt.b($this$extractBetweenBrackets, ']', 0, false, 6, null);
      }

      String result;
      // Example: "Track 1 - [English]" gives "English". A ']' before the first '[' would make the
      // start index exceed the end index and throw.
      if (StringsKt.a($this$extractBetweenBrackets, '[', false, 2, null)) {
         int startIndex = StringsKt.a($this$extractBetweenBrackets, '[', 0, false, 6, null) + 1;
         result = $this$extractBetweenBrackets.substring(startIndex, endIndex);
         Intrinsics.a(result, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      } else {
         result = $this$extractBetweenBrackets;
      }

      return result;
   }
}
