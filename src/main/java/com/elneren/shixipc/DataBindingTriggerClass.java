/*
 * Declares an empty public class with no fields or methods.
 */
package com.elneren.shixipc;

public class DataBindingTriggerClass {
}
