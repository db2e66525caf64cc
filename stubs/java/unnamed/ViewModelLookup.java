// Stand-in for lifecycle-viewmodel-compose's viewModel(): one instance per key in the owner's store.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelLookup {
    public static Object h(KClass modelClass, ViewModelStoreOwner owner, String key, Object factory, Object extras, ComposeContext composer) {
        // The default key uses getName, unlike the library's canonical name, so nested classes get
        // different keys.
        String storeKey = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(modelClass).getName();
        Object model = owner.store.get(storeKey);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            model = ((ViewModelFactoryBuilder) factory).create(modelClass, extras);
            owner.store.put(storeKey, model);
        }
        return model;
    }
}
