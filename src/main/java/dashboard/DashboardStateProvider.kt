package dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import app.util2.CommonUtils
import app.presenter.Callback2

class DashboardStateProvider(val dashboardPresenter: DashboardPresenter) : ViewModel(),
    Callback2 {

    /**
     * Every callback value is forwarded unchanged to the presenter's handleEvent.
     */
    override fun setCallback(value: CommonUtils) {
        dashboardPresenter.setCallback(value)
    }

    fun getStateLive(): LiveData<DashboardViewState> {
        if (DashboardViewState::class.java != DashboardViewState::class.java) {
            throw IllegalArgumentException("cannot return live stat for unknown class: ${DashboardViewState::class.java}")
        }
        // Returns the presenter's LiveData itself, so observers see the presenter's state
        // directly.
        @Suppress("UNCHECKED_CAST")
        return dashboardPresenter.getViewModel() as LiveData<DashboardViewState>
    }

    /** The presenter's one-off effects. */
    val events: Observable<*>
        get() = dashboardPresenter.getEvents()

}
