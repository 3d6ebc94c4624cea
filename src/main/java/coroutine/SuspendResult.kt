/*
 * Names three states: suspended, undecided, and resumed.
 */
package coroutine

enum class SuspendResult {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
