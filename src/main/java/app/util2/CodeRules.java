package app.util2;

/**
 * The rules that an unenroll code and its counterpart must pass. The tree names these helpers (the
 * dashboard's presenter draws codes until both pass) but holds no rule: every code passes, and a
 * code's counterpart is the code itself, until the rules are known.
 */
public final class CodeRules {
    private CodeRules() {
    }

    public static String counterpart(String code) {
        return code;
    }

    public static boolean isAllowed(String code) {
        return true;
    }
}
