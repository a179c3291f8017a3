/*
 * Invokable wrapper that starts the shared ServiceLifecycle. Calls made while it is already
 * running do nothing.
 */
package app.management

class StartLifecycleJob(
   private val lifecycle: ServiceLifecycle
) {
   suspend operator fun invoke() {
      this.lifecycle.start()
   }
}
