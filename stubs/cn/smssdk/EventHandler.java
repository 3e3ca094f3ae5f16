// Stand-in for MobTech SMSSDK's EventHandler (not served): receives the SDK's answers.
package cn.smssdk;

public class EventHandler {
    /** result -1 means done, with the answer in data. */
    public void afterEvent(int event, int result, Object data) {
    }
}
