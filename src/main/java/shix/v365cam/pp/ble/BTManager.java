package shix.v365cam.pp.ble;

/**
 * Shared instance for the Bluetooth part of adding a camera; release() drops it when the set-up
 * screen closes its connection, so the next set-up starts with a new one.
 */
public class BTManager {
    private static BTManager instance;

    public static synchronized BTManager getInstance() {
        if (instance == null) {
            instance = new BTManager();
        }
        return instance;
    }

    public void release() {
        synchronized (BTManager.class) {
            instance = null;
        }
    }
}
