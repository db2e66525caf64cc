/*
 * Node contract defaulting to include bounds without clearing or merging descendants; implementers
 * supply attach.
 */
package unnamed;

public interface PlaybackSource extends ModifierNodeBase {
   default boolean includesBounds() {
      return true;
   }

   default boolean clearsDescendants() {
      return false;
   }

   default boolean mergesDescendants() {
      return false;
   }

   void attach(NodeReceiver view);
}
