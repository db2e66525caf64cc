/*
 * Used as an effect body: each invoke asks the stored focus requester for focus and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Tag 1: the search field's effect: asks for focus once it is shown. */
public final class SearchFocusEffect implements Function2<Object, Object, Object> {
   public final FocusRequester focusRequester;
   public final int tag;

   public SearchFocusEffect(FocusRequester focusRequester, Object continuation, int tag) {
      // Only tag 1 is accepted; a wrong tag fails at construction rather than when the effect
      // runs.
      if (tag != 1) {
         throw new IllegalArgumentException("SearchFocusEffect: unknown tag " + tag);
      }
      this.focusRequester = focusRequester;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Runs on every invoke, so focus is requested again each time the effect body is run.
      focusRequester.requestFocus();
      return kotlin.Unit.INSTANCE;
   }
}
