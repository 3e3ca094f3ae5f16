// Stand-in for MobTech MobSDK (not served): takes the user's privacy-policy answer.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
        // The stand-in sends nothing off the device, so there is nothing for the answer to gate.
    }
}
