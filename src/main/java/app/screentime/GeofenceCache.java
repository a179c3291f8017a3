package app.screentime;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Room type converter of list columns, stored as JSON arrays (kind 15, as the DAOs make it); kind
 * 12 is the reconfigure screen's consumer of the app-ops permission state.
 */
public final class GeofenceCache implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    private final Moshi moshi = new Moshi.Builder().build();
    public final kotlin.jvm.internal.Ref.ObjectRef shown;
    public final Object target;

    public GeofenceCache(int kind) {
        this(null, kind, null);
    }

    public GeofenceCache(kotlin.jvm.internal.Ref.ObjectRef shown, int kind, Object target) {
        this.kind = kind;
        this.shown = shown;
        this.target = target;
    }

    /**
     * Kind 12: shows whether this app is the device's owner and whether a permission needs
     * attention (PermissionStateCheck's answer), and keeps the state shown in its holder.
     */
    @Override
    public final void accept(Object needsAttention) {
        com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment fragment =
                (com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment) target;
        android.view.View view = fragment.getView();
        if (view == null) {
            return;
        }
        boolean owner = ((app.supervision.SupervisionService) fragment.supervisionClient).isSupervised();
        ((android.widget.TextView) view.findViewById(com.calsato.ourpactjr.R.id.reconfigure_device_owner)).setText(owner
                ? com.calsato.ourpactjr.R.string.reconfigure_device_owner_set : com.calsato.ourpactjr.R.string.reconfigure_device_owner_not_set);
        ((android.widget.TextView) view.findViewById(com.calsato.ourpactjr.R.id.reconfigure_permissions)).setText((Boolean) needsAttention
                ? com.calsato.ourpactjr.R.string.reconfigure_permissions_needed : com.calsato.ourpactjr.R.string.reconfigure_permissions_set);
        shown.element = needsAttention;
    }

    /** The list as a JSON array of elementType, or null for a null list. */
    public final String toJsonList(List list, Class elementType) {
        if (list == null) {
            return null;
        }
        return moshi.adapter(Types.newParameterizedType(List.class, elementType)).toJson(list);
    }

    /** The list that the JSON array holds; an empty list for a NULL column. */
    public final List toList(Class elementType, String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        try {
            return (List) moshi.adapter(Types.newParameterizedType(List.class, elementType)).fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read a list from " + json, e);
        }
    }
}
