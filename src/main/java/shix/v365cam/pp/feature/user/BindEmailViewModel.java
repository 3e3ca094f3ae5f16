/*
 * Empty view model with no members beyond BaseViewModel.
 */
package shix.v365cam.pp.feature.user;

import shix.v365cam.pp.BaseViewModel;

public class BindEmailViewModel extends BaseViewModel {
}
