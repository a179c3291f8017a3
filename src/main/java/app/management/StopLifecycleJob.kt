/*
 * Invokable wrapper that stops the shared ServiceLifecycle. Calls made while it is not running do
 * nothing.
 */
package app.management

class StopLifecycleJob(
   private val lifecycle: ServiceLifecycle
) {
   suspend operator fun invoke() {
      this.lifecycle.stop()
   }
}
