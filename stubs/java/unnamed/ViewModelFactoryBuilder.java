// Stand-in for lifecycle's InitializerViewModelFactoryBuilder: class -> initializer(extras).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelFactoryBuilder {
    public final Map<KClass, Function1> initializers = new HashMap<>();

    public void a(KClass modelClass, Function1 initializer) {
        initializers.put(modelClass, initializer);
    }

    /**
     * build() gives the builder itself here; the library returns a separate
     * InitializerViewModelFactory.
     */
    public Object b() {
        return this;
    }

    public Object create(KClass modelClass, Object extras) {
        Function1 initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + JvmClassMappingKt.getJavaClass(modelClass).getName());
        }
        return initializer.invoke(extras);
    }
}
