/*
 * Empty view model that SplashActivity's base class is parameterised with.
 */
package shix.v365cam.pp.feature.splash;

import shix.v365cam.pp.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
}
