package unnamed;

/**
 * Something that hands out App Check tokens. ActionSwitchFunction(source) is the listener for its
 * tokens (case 9, which takes the token and does nothing more).
 */
public interface AppCheckTokenSource {
}
