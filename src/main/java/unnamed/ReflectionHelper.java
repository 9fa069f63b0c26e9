/*
 * Bundles several unrelated callbacks in one class, along with static helpers that each build a
 * message and throw. As an Action1 it logs the received Throwable through Timber at debug level.
 * As a ComponentRegistrarProcessor it returns the registrar's components. As a CancellationHandle
 * its cancel does nothing, and as an ObjectConstructor it returns a new empty collection picked by
 * kind. None of the static helpers returns normally.
 */
package unnamed;

import androidx.compose.runtime.CancellationHandle;

import com.apollographql.apollo.exception.JsonDataException;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * One class serves several callback interfaces. kind only matters for construct();
 * the other methods ignore it.
 */
public final class ReflectionHelper implements CancellationHandle ,Action1 ,ComponentRegistrarProcessor ,ObjectConstructor {
   /**
    * 23 to 28 map to specific collections. Any other value, 0 included, gives an ArrayDeque.
    */
   public final int kind;

   public ReflectionHelper(int kind) {
      this.kind = kind;
   }

   /**
    * The cast means a non-Throwable argument throws ClassCastException instead of being logged.
    */
   public final void call(Object error) {
      Timber.d((Throwable)error, "Error when preparing a general file to open");
   }

   // Throws a checked exception without declaring it
   private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      // The unchecked cast lets the caller infer T as RuntimeException, so javac sees no checked
      // exception while the original throwable is still thrown. Returning RuntimeException lets
      // callers write throw rethrow(...).
      throw (T) th;
   }

    @Override
    public void cancel() {

    }

    public final List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public Object construct() {
        switch(kind) {
            case 23:
                return new TreeMap();
            case 24:
                return new ConcurrentHashMap();
            case 25:
                return new ConcurrentSkipListMap();
            case 26:
                return new ArrayList();
            case 27:
                return new LinkedHashSet();
            case 28:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }
public static void throwAssertionError(Object msg) {
    // Per AssertionError(Object), a Throwable msg also becomes the error's cause.
    throw new AssertionError(msg);
}
public static void throwClassCastException(Object first, Object second) {
    // Concatenates the string forms with no separator, and a null shows as "null".
    throw new ClassCastException("" + first + second);
}

public static void throwEofException() {
    try {
        throw new EOFException();
    } catch (Throwable thrown) {
        // The EOFException caught just above leaves the method unchanged through rethrow, even
        // though no throws clause names it.
        throw rethrow(thrown);
    }
}


/**
 * Message order is prefix, expected, suffix, got, and cap only sets the builder's initial
 * capacity. For example, "size ", 3, " got ", 5 gives "size 3 got 5".
 */
public static void throwFormattedIllegalArgument(int cap, Object prefix, Object suffix, int expected, int got) {
    String msg =
            new StringBuilder(cap)
                    .append(prefix)
                    .append(expected)
                    .append(suffix)
                    .append(got)
                    .toString();
  throw new IllegalArgumentException(msg);
}

public static void throwIllegalArgumentFromBuilder(int size, StringBuilder sb) {
  // Appends size to the caller's builder, so the builder is left modified when the exception
  // propagates.
  sb.append(size);
  throw new IllegalArgumentException(sb.toString());
}

public static void throwJsonIOException(Object type, String msg) {
  // The message is msg followed directly by type.
  throw new JsonIOException(new StringBuilder(msg).append(type).toString());
}

/**
 * For example, msg "Expected ", reason "NUMBER" and at "$.a" give "Expected NUMBER at path $.a".
 */
public static void throwJsonDataAtPath(Object reason, String msg, Object at) {
  String message =
      new StringBuilder(msg)
          .append(reason)
          .append((Object) " at path ")
          .append(at)
          .toString();

  throw new JsonDataException(message);
}

public static void throwIllegalArgumentMessage(String msg) {
throw new IllegalArgumentException(msg);
}
public static void throwNumberFormatMessage(String msg) {
throw new NumberFormatException(msg);
}

public static void throwIllegalStateMessage(String msg) {
      throw new IllegalStateException(msg);
}

public static void throwIllegalArgumentConcatenated(
        String prefix, Object suffix, Object first, Object second) {

    // The parts are joined in order prefix, suffix, first, second, with no separators.
    String message =
            new StringBuilder(prefix).append(suffix).append(first).append(second).toString();

    throw new IllegalArgumentException(message);
}

public static void throwIllegalArgumentOf(Object msg ) {
    // A null msg throws NullPointerException from toString before the IllegalArgumentException is
    // built.
    throw new IllegalArgumentException(msg.toString());
}

public static void throwGeneralSecurityException(Object typeUrl, String msg1, Object valueBytes) throws GeneralSecurityException {
    // The message is msg1, then typeUrl, then valueBytes, with no separators. The exception is
    // checked, so callers must declare or catch it.
    throw new GeneralSecurityException(new StringBuilder(msg1).append(typeUrl).append(valueBytes).toString());
}
}
