// Stand-in for kotlin.Result.Failure (renamed): the failed value inside an Outcome.
package unnamed;

public final class OutcomeFailure implements java.io.Serializable {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutcomeFailure && exception.equals(((OutcomeFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
