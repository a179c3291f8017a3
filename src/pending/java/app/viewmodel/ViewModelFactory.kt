/*
 * Builds a ViewModel for a lifecycle factory call by reading the value held in a ProviderLazy and
 * casting it to the type selected by kind, ignoring modelClass and the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.Analytics
import app.lazy.ProviderLazy
import app.login.LoginViewModelFactory
import app.onboarding.login.OnboardingLoginNavigator
import app.onboarding.welcome.WelcomeStore
import app.schedules.SchedulesViewModelProvider
import app.settings.Settings2
import app.theme2.Session
import app.ui.actions.Client
import dashboard.DashboardStateProvider

class ViewModelFactory(
    private val provider: ProviderLazy<*>,
    private val kind: Int
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel = when (kind) {
      0 -> provider.get() as WelcomeStore
      1 -> provider.get() as SchedulesViewModelProvider
      2 -> provider.get() as WelcomeStore
      3 -> provider.get() as WelcomeStore
      4 -> provider.get() as SchedulesViewModelProvider
      5 -> provider.get() as Settings2
      6 -> provider.get() as OnboardingLoginNavigator
      7 -> provider.get() as Client
      8 -> provider.get() as DashboardStateProvider
      9 -> provider.get() as LoginViewModelFactory
      10 -> provider.get() as Session
      11 -> provider.get() as Analytics
      12 -> provider.get() as SchedulesViewModelProvider
      else -> provider.get() as SchedulesViewModelProvider
    }
    // This cast is unchecked, so a mismatch between the cast type and modelClass only appears
    // where the caller uses the result.
    return vm as T
  }
}
