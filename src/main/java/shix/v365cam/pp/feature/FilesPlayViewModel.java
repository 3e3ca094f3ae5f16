/*
 * View model type for FilesPlayActivity; it adds nothing to BaseViewModel.
 */
package shix.v365cam.pp.feature;

import shix.v365cam.pp.BaseViewModel;

public class FilesPlayViewModel extends BaseViewModel {
}
