/*
 * Integer ids for bindable variables; each setVariable compares its variableId against them, for
 * example act as 1.
 */
package com.elneren.shixipc;

public class BR {
    public static final int _all = 0;

    public static final int act = 1;

    public static final int adapter = 2;

    public static final int dm = 3;

    public static final int frg = 4;

    public static final int vm = 5;

    public static final int vw = 6;
}
