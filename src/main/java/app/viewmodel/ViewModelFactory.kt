/*
 * Builds a ViewModel for a lifecycle factory call by taking the instance from the injected
 * provider and casting it to the type chosen by kind. The requested modelClass and the creation
 * extras are not consulted, so the kind fixed at construction alone decides the result. Kinds
 * without a branch, such as 5, throw IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import app.onboarding.welcome.WelcomeStore
import app.onboarding.login.OnboardingLoginNavigator
import app.login.LoginViewModelFactory
import app.theme2.Session
import reassignment.Analytics
import app.ui.actions.Client
import dashboard.DashboardStateProvider
import app.schedules.SchedulesViewModelProvider

class ViewModelFactory(
    private val provider: Provider<*>,
    private val kind: Int
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel = when (kind) {
      0 -> provider.get() as WelcomeStore
      1 -> provider.get() as SchedulesViewModelProvider
      2 -> provider.get() as DashboardStateProvider
      3 -> provider.get() as DashboardStateProvider
      4 -> provider.get() as SchedulesViewModelProvider
      6 -> provider.get() as OnboardingLoginNavigator
      7 -> provider.get() as Client
      8 -> provider.get() as WelcomeStore
      12 -> provider.get() as SchedulesViewModelProvider
      13 -> provider.get() as SchedulesViewModelProvider
      9 -> provider.get() as LoginViewModelFactory
      10 -> provider.get() as Session
      11 -> provider.get() as Analytics
      else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
    // The cast to T is unchecked, so a kind whose type differs from modelClass only fails later,
    // where the caller uses the result.
    return vm as T
  }
}
