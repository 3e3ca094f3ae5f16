/*
 * Declares a public class that has no fields, methods or constructors.
 */
package shix.NetWork.basic.utils;

public class MD5 {
}
