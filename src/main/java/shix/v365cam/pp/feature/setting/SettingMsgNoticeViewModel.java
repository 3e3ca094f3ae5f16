/*
 * Declares no members, so the message notice screen uses BaseViewModel's behaviour unchanged.
 */
package shix.v365cam.pp.feature.setting;

import shix.v365cam.pp.BaseViewModel;

public class SettingMsgNoticeViewModel extends BaseViewModel {
}
