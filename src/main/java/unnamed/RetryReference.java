/*
 * Wraps a bound reference to FilesViewModel.retry as a no-argument function. The constructor keeps
 * the reference's metadata and rejects any tag but 2. Each invoke casts the receiver to
 * FilesViewModel and calls retry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Tag 2: the function reference FilesViewModel::retry (IconCard's "Try again" action in FilesScreen). */
public final class RetryReference implements Function0<Object> {
   public final int arity;
   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final int tag;

   public RetryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int tag) {
      // Only tag 2 is accepted, so a wrong tag fails at construction and never reaches invoke.
      if (tag != 2) {
         throw new IllegalArgumentException("RetryReference: unknown tag " + tag);
      }
      this.arity = arity;
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.tag = tag;
   }

   @Override
   public Object invoke() {
      ((FilesViewModel) receiver).retry();
      // Returns Unit whatever retry does, so the caller gets no result from the retry.
      return kotlin.Unit.INSTANCE;
   }
}
