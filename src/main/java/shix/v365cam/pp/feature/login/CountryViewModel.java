/*
 * Adds no members to BaseViewModel; it serves as the view model type of CountryActivity.
 */
package shix.v365cam.pp.feature.login;

import shix.v365cam.pp.BaseViewModel;

public class CountryViewModel extends BaseViewModel {
}
