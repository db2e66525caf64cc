// Stand-in for kotlin.ResultKt (renamed, merged by R8 with a material icon getter used by SeasonListContent).
package unnamed;

import kotlin.ResultKt;

public final class SharedFunctions {
    public static void throwOnFailure(Object result) {
        if (result instanceof OutcomeFailure) {
            throw sneaky(((OutcomeFailure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** Material "Add" icon (SeasonListContent's My List chip when the title is not in the list). */
    public static IconVector inactiveListIcon() {
        return IconVector.named("Add");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
