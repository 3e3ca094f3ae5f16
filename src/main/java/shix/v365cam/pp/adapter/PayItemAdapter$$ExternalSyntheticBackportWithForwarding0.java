/*
 * Declares an empty final class with no fields or methods.
 */
package shix.v365cam.pp.adapter;

public final class PayItemAdapter$$ExternalSyntheticBackportWithForwarding0 { }
