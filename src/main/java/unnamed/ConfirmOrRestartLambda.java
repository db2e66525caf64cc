package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Lambda group. Tag 3: the confirm button of NebulaComponents.ActionSheet's dialog (calls onConfirm; its label
 * is not in the recovered code, "OK" stands in). Tag 2: restart lambda of NebulaComponents.StorageCard. Tag 13: restart lambda of FileBrowserUi.FileItem.
 */
public final class ConfirmOrRestartLambda implements Function2<Object, Object, Object> {
   public final int tag;
   public final int changed;
   public final Object arg;
   public final Function0 onClick;
   public final Function0 onDismiss;

   /** Tag 3: dialog confirm button content. */
   public ConfirmOrRestartLambda(int tag, Function0 onConfirm, Function0 onDismiss) {
      if (tag != 3) {
         throw new IllegalArgumentException("ConfirmOrRestartLambda: unknown tag " + tag);
      }
      this.tag = tag;
      this.changed = 0;
      this.arg = null;
      this.onClick = onConfirm;
      this.onDismiss = onDismiss;
   }

   /** Tags 2 and 13: restart lambdas. */
   public ConfirmOrRestartLambda(int changed, int tag, Object arg, Function0 onClick) {
      if (tag != 2 && tag != 13) {
         throw new IllegalArgumentException("ConfirmOrRestartLambda: unknown tag " + tag);
      }
      this.tag = tag;
      this.changed = changed;
      this.arg = arg;
      this.onClick = onClick;
      this.onDismiss = null;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      ComposeContext c = (ComposeContext) composer;
      switch (tag) {
         case 2:
            NebulaComponents.StorageCard((ItemRecord) arg, onClick, c, changed | 1);
            break;
         case 13:
            FileBrowserUi.FileItem((DirectoryEntry) arg, onClick, c, changed | 1);
            break;
         case 3:
            ProjectUi.text(c, "OK", jz1.U(ProjectUi.clickable(EmptyModifier.INSTANCE, onClick), 12.0F, 8.0F), gr2.j, 15);
            break;
         default:
            throw new IllegalStateException("ConfirmOrRestartLambda: unknown tag " + tag);
      }
      return kotlin.Unit.INSTANCE;
   }
}
