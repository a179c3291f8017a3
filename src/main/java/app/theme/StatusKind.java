package app.theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The themes besides the default, each with its code: the id of its name's string, which is also
 * the id stored under "theme_key". The theme maps of CompatUtils look a kind up by code.
 */
public enum StatusKind {
    NIGHT(2131886549),
    SLATE(2131886550),
    CHARCOAL(2131886551),
    SKY(2131886552),
    MEADOW(2131886553),
    SUNSET(2131886554),
    OCEAN(2131886555),
    CLASSIC(2131886557),
    BERRY(2131886558),
    SAND(2131886559),
    ROSE(2131886560);

    public static final List<StatusKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    StatusKind(int code) {
        this.code = code;
    }
}
