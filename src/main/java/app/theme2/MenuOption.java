package app.theme2;

import com.calsato.ourpactjr.R;

/**
 * The parent-access menu's rows: each one's label and the destination of the area's graph it opens.
 */
public enum MenuOption {
    REASSIGN(R.string.parent_access_menu_reassign, R.id.reassignFragment),
    RECONFIGURE(R.string.parent_access_menu_reconfigure, R.id.reconfigureFragment),
    REMOVE(R.string.parent_access_menu_remove, R.id.parentAccessRemovalFragment);

    public final int label;
    public final int destination;

    MenuOption(int label, int destination) {
        this.label = label;
        this.destination = destination;
    }
}
