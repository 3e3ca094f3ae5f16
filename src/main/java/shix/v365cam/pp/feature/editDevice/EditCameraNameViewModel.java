/*
 * Adds no members to BaseViewModel; it serves as the view model type of EditCameraNameActivity.
 */
package shix.v365cam.pp.feature.editDevice;

import shix.v365cam.pp.BaseViewModel;

public class EditCameraNameViewModel extends BaseViewModel {
}
