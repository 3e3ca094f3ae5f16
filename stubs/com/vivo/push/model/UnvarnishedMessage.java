// Stand-in for the vivo push SDK (not served): a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
}
