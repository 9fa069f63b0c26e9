package unnamed;

import java.io.IOException;

/**
 * Failure helper of BaseRestClient's interceptors. A request that failed with an IOException is
 * rethrown as an IOException whose message is the failure's IOExceptionCustomLog JSON and whose
 * cause is the original exception, as the redirect-following interceptor does in place; upload
 * error handlers (ArchiveCommandHandler) read that JSON back from the message.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void logRequestFailure(String json, Exception cause) {
        // sneakyThrow throws the checked IOException without a throws clause.
        throw sneakyThrow(new IOException(json, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
