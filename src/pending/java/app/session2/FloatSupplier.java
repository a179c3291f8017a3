package app.session2;

public final class FloatSupplier extends H9.k implements G9.a_2 {
    @Override
    public final Object a() {
        // Boxes the same captured value on every call; the value never changes.
        return Float.valueOf(this.value);
    }

    public FloatSupplier(float scale) {
        super(0);
        this.value = scale;
    }

    public final float value;
}
