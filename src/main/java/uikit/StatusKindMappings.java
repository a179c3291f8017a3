package uikit;

import app.theme.StatusKind;

/** The switch map over StatusKind: each kind's case number is its place in the enum, from 1. */
public final class StatusKindMappings {
    public static final int[] $SwitchMap$app$theme$StatusKind;

    static {
        StatusKind[] kinds = StatusKind.values();
        $SwitchMap$app$theme$StatusKind = new int[kinds.length];
        for (StatusKind kind : kinds) {
            $SwitchMap$app$theme$StatusKind[kind.ordinal()] = kind.ordinal() + 1;
        }
    }

    private StatusKindMappings() {
    }
}
