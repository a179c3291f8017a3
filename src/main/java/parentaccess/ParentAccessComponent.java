package parentaccess;

/**
 * Component of the parent-access navigation map, built on the application's component.
 */
public final class ParentAccessComponent {
    public final Object appComponent;

    public ParentAccessComponent(Object appComponent) {
        this.appComponent = appComponent;
    }
}
