package holders;

/**
 * An open dialog with the view that renders into it and its content.
 */
public final class DialogHolder {
    public final Object view;
    public final Object content;
    public final Object dialog;

    public DialogHolder(Object view, Object content, Object dialog) {
        this.view = view;
        this.content = content;
        this.dialog = dialog;
    }
}
