package app.core;

import app.result.ResultCodeHolder;

import background.LocationUploader;

import functions.DomainFilter;

import location.LocationUpdate;

/**
 * A block that CompatUtils.executeWithResult runs, picked by kind. Kind 26 (the location callbacks,
 * TaskDispatcher kinds 14 and 15) sends one fix through the location uploader; the tree names no
 * other kind.
 */
public final class DispatchLambda implements DomainFilter {
    public final Object target;
    public final int kind;
    public final Object value;

    public DispatchLambda(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        ((LocationUploader) this.target).upload((LocationUpdate) this.value);
    }
}
