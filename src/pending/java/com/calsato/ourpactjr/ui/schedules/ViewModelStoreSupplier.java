/*
 * Each a() call returns a new ViewModelFactory wrapping this object, which holds the
 * SchedulesViewModel provider that SchedulesFragment passes in.
 */
package com.calsato.ourpactjr.ui.schedules;

import core.app.client.ui.schedules.SchedulesViewModel;
import core.app.client.ui.schedules.ViewModelFactory;

import s0.n.z;

import x0.s.b.a;
import x0.s.c.j;

public final class ViewModelStoreSupplier extends j implements a<z> {

    public final w0.a.a viewModelProvider;

    @Override
    public z a() {
        return new ViewModelFactory(this);
    }

    public ViewModelStoreSupplier(w0.a.a<SchedulesViewModel> viewModelProvider) {
        super(0);
        this.viewModelProvider = viewModelProvider;
    }
}
