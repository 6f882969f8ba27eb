/*
 * Adapts a Kotlin lambda to Runnable, invoking it on each run.
 */
package app.factories.createaccount

class FunctionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
