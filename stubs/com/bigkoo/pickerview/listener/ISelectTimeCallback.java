// Stand-in for PickerView's ISelectTimeCallback (not served): told when a time wheel changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
