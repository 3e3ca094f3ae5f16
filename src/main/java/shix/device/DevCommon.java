/*
 * Holds one shared integer constant, -110, for the device package.
 */
package shix.device;

public class DevCommon {
    public static final int SHIXFINAL_ERRORINT=-110;
}
