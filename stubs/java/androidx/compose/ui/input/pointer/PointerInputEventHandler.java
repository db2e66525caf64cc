// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (suspend invoke, with the renamed scope and continuation).
package androidx.compose.ui.input.pointer;

import unnamed.PointerScope;
import unnamed.Resumable;

public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Resumable continuation);
}
