// Stand-in for kotlin.Result (renamed; Result is an inline class Java cannot box): holds a value or an OutcomeFailure.
package unnamed;

import kotlin.Result;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /**
     * Recognizes both OutcomeFailure and kotlin's own Result.Failure; any other value, null
     * included, gives null.
     */
    public static Throwable exceptionOf(Object raw) {
        if (raw instanceof OutcomeFailure) {
            return ((OutcomeFailure) raw).exception;
        }
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }

    public boolean isFailure() {
        return exceptionOf(value) != null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Outcome && java.util.Objects.equals(value, ((Outcome) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return isFailure() ? value.toString() : "Success(" + value + ")";
    }
}
