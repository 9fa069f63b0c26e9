package unnamed;

/**
 * Static helpers shared by generated hashCode and toString methods. Builder-taking helpers append
 * to the caller's builder.
 */
public abstract class ComposableRunner {
    /**
     * One step of a generated hashCode: (hash of o + result) * multiplier, wrapping on int
     * overflow. o must not be null.
     */
    public static int hashStep(Object o, int result, int multiplier) {
        return (o.hashCode() + result) * multiplier;
    }

    /**
     * Order is prefix, first, separator, second, suffix. Returns the builder so the caller can
     * keep appending.
     */
    public static StringBuilder buildWithTwoInts(String prefix, int first, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
