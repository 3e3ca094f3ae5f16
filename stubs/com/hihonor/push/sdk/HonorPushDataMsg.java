// Stand-in for the Honor push SDK (not served): a pushed data message.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
