package app.location;

public final class PlayServicesLogMessage extends H9.k implements G9.a_2 {
    public final boolean available;
    public final int kind;

    public PlayServicesLogMessage(boolean available, int kind) {
        super(0);
        this.kind = kind;
        this.available = available;
    }

    @Override
    public final Object a() {
        // Kind 0 reports location availability. Every other kind reports whether Play Services is
        // available.
        switch (this.kind) {
            case 0:
                return "Location available for Google Play Services: " + this.available;
            default:
                return "Play Services now available: " + this.available;
        }
    }
}
