package unnamed;

/**
 * What ActionDelegate mode 1 hands its Rx value to (no present caller builds that mode).
 */
public interface LambdaDispatch {
    Object invoke(Object value);
}
