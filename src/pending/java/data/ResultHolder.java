/*
 * Mutable holder pairing an Object array with a b_2 reference; both fields start as null.
 */
package data;

import Sa.b_2;

public final class ResultHolder {

    public Object[] values;
    public b_2 service;
}
