// Stand-in for the vivo push SDK (not served): a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
