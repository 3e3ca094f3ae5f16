/*
 * Adds no members to BaseViewModel, so it behaves exactly as its base class.
 */
package shix.v365cam.pp.feature.home;

import shix.v365cam.pp.BaseViewModel;

public class CloudVideoMjViewModel extends BaseViewModel {
}
