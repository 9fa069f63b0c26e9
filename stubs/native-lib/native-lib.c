/*
 * Stand-in for the app's native library "native-lib", which ApplicationClass loads with
 * System.loadLibrary("native-lib"). The library is not in the tree and no class of the tree
 * declares a native method, so this stand-in exports nothing: it only lets the load succeed.
 * build/prepare.sh compiles it into target/native/libnative-lib.so for the tests.
 */
