// Stand-in for the Xiaomi push SDK (not served): the result of a command such as registration.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
