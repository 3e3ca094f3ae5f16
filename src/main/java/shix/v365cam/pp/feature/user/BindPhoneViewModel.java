/*
 * Empty view model adding nothing to BaseViewModel.
 */
package shix.v365cam.pp.feature.user;

import shix.v365cam.pp.BaseViewModel;

public class BindPhoneViewModel extends BaseViewModel {
}
