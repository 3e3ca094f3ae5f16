/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package shix.NetWork.basic.entity;

public class BasicEntity {
}
