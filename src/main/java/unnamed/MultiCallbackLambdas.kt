package unnamed

// The function types MultiCallbackAdapter casts its target to: the mode picks which one the
// target must be.

/** Mode 0 of callFunc: maps the input to the Observable that is returned. */
typealias ObservableFactoryLambda = (Any?) -> Any?

/** Mode 8 of call: receives the toll-free availability. */
typealias TollFreeAvailabilityLambda = (Any?) -> Unit

/** Mode 19 of call: receives the result. */
typealias ResultActionLambda = (Any?) -> Unit

/** The fallback mode of call: receives the event. */
typealias EventActionLambda = (Any?) -> Unit
