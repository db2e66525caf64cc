// Stand-in for Compose's BasicTextField(String): an editable field node whose edits go to onValueChange.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextField {
    /**
     * Unlike Compose, this stub ignores enabled, style, singleLine, the line limits and the
     * keyboard options; of all the flags, only readOnly changes anything, by dropping edits.
     */
    public static void a(String value, Function1 onValueChange, jn2 modifier, boolean enabled, boolean readOnly, TextStyle style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, SolidColorBrush cursorBrush, ComposableBlock decorationBox, ComposeContext composer, int changed, int changed1, int defaults) {
        Function2 innerField = (c, ch) -> {
            UiNode field = ((ComposeContext) c).leaf(UiNode.FIELD, EmptyModifier.INSTANCE);
            field.text = value;
            field.onValueChange = readOnly ? null : onValueChange;
            return Unit.INSTANCE;
        };
        composer.layout(new sh2(), modifier, () -> {
            if (decorationBox != null) {
                decorationBox.invoke(innerField, composer, 0);
            } else {
                innerField.invoke(composer, 0);
            }
        });
    }
}
