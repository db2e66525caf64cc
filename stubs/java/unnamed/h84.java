// Stand-in for lifecycle-viewmodel-compose's viewModel(): one instance per key in the owner's store.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class h84 {
    public static Object h(KClass modelClass, ft4 owner, String key, Object factory, Object extras, ComposeContext composer) {
        String storeKey = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(modelClass).getName();
        Object model = owner.store.get(storeKey);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            model = ((kw1) factory).create(modelClass, extras);
            owner.store.put(storeKey, model);
        }
        return model;
    }
}
