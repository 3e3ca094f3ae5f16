/*
 * Adds nothing to BaseViewModel; ShareActivity never uses its view model beyond the generic type.
 */
package shix.v365cam.pp.feature.about;

import shix.v365cam.pp.BaseViewModel;

public class ShareViewModel extends BaseViewModel {
}
