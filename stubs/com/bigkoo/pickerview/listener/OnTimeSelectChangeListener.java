// Stand-in for PickerView's OnTimeSelectChangeListener (not served): only stored by the code, never called.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
}
