/*
 * Three operations: m builds a Q2.e_2, n returns a List and o returns a boolean.
 */
package T2;

import java.util.List;

public interface e_2 {
    boolean o();

    List n();

    Q2.e_2 m();
}
