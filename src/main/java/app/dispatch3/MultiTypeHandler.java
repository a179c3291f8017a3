package app.dispatch3;

import app.access.RestrictionSyncTask;
import app.optional.OptionalValue;

import io.reactivex.rxjava3.functions.Function;

/**
 * A function whose kind picks what it maps. The build holds kind 8: the restrictions' monitor's
 * optional device id to that device's directives. The other kinds of this merged class are not in
 * the tree.
 */
public final class MultiTypeHandler implements Function {
    public final int kind;
    public final Object owner;

    public MultiTypeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8:
                return ((RestrictionSyncTask) owner).repository.observeDirectives((String) ((OptionalValue) value).value);
            default:
                throw new IllegalArgumentException("kind " + kind + " is not in the build");
        }
    }
}
