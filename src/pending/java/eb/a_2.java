package eb;

import H9.j_2;

import Y7.c_2;

import java.util.ArrayList;

public abstract class a_2 {
    public static final c_2 a = new c_2(7);
    public static volatile c_2[] b;

    static {
        new ArrayList<>();
        // It starts with no trees, so tagging affects nothing until b is replaced.
        b = new c_2[0];
    }

    public static final c_2 a(String tag) {
        c_2 forest = a_2.a;
        forest.getClass();
        j_2.e(tag, "tag");
        // Sets the tag for the current thread on every registered tree.
        for (c_2 tree : a_2.b) {
            ((ThreadLocal) tree.b).set(tag);
        }
        return forest;
    }
}
