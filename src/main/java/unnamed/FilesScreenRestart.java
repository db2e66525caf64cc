/*
 * Holds the arguments of one FilesScreen call, including the server URL and the back, open and
 * select callbacks, so the composer can call it again with them when that scope is recomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restart lambda of FileBrowserUi.FilesScreen: recomposes it with the same arguments (changed | 1). */
public final class FilesScreenRestart implements Function2<Object, Object, Object> {
   public final String serverUrl;
   public final String username;
   public final Function0 onBack;
   public final Function1 onOpen;
   public final Function1 onSelect;
   public final int changed;

   /**
    * Unlike the other restart lambdas, this one takes no tag and checks nothing, so any set of
    * arguments is accepted.
    */
   public FilesScreenRestart(String serverUrl, String username, Function0 onBack, Function1 onOpen, Function1 onSelect, int changed) {
      this.serverUrl = serverUrl;
      this.username = username;
      this.onBack = onBack;
      this.onOpen = onOpen;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The composer passed in is the only argument taken from the caller. The server URL, user
      // name and callbacks stay the values the screen was first called with.
      ComposeContext c = (ComposeContext) composer;
      FileBrowserUi.FilesScreen(serverUrl, username, onBack, onOpen, onSelect, c, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
