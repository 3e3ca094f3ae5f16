/*
 * Two public ints, a start code and a length, with no behaviour.
 */
package shix.utils;

public class CustomBufferHead {
    public int startcode;
    public int length;
}
