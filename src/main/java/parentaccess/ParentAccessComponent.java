package parentaccess;

import accessmodules.ParentAccessModule;

import assignment.AssignmentFragmentProvider;

import providers.ParentAccessScreenProvider;
import providers.ReconfigureFragmentProvider;

/**
 * Component of the parent-access navigation map, built on the application's component; the
 * parent-access area's one also holds its module (the signed-in parent's identity) and builds the
 * area's own screens.
 */
public final class ParentAccessComponent {
    public final Object appComponent;
    public final ParentAccessModule module;
    public final ParentAccessScreenProvider parentAccessMenuFragmentProvider;
    public final ParentAccessScreenProvider parentAccessRemovalFragmentProvider;
    public final AssignmentFragmentProvider reassignFragmentProvider;
    public final ReconfigureFragmentProvider reconfigureFragmentProvider;

    public ParentAccessComponent(Object appComponent) {
        this(appComponent, null);
    }

    public ParentAccessComponent(Object appComponent, ParentAccessModule module) {
        this.appComponent = appComponent;
        this.module = module;
        this.parentAccessMenuFragmentProvider = new ParentAccessScreenProvider(this, 0);
        this.parentAccessRemovalFragmentProvider = new ParentAccessScreenProvider(this, 1);
        this.reassignFragmentProvider = new AssignmentFragmentProvider(this);
        this.reconfigureFragmentProvider = new ReconfigureFragmentProvider(this);
    }
}
