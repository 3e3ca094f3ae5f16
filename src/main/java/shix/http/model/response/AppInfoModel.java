/*
 * Holds up to five address and port slots plus a separate OTA address and port, and picks one
 * usable slot at random. getRandomIpPort gathers each slot whose address and port are both
 * non-null, then returns one of them with equal chance; the OTA pair never takes part in the pick.
 */
package shix.http.model.response;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Random;

public class AppInfoModel {

    public String IP1;
    public String IP2;
    public String IP3;
    public String IP4;
    public String IP5;
    public Integer Port1;
    public Integer Port2;
    public Integer Port3;
    public Integer Port4;
    public Integer Port5;

    public String otaIP;
    public Integer otaPort;

    /**
     * Picks one of the configured address/port pairs at random; null if none is complete.
     */
    public Pair<String, Integer> getRandomIpPort() {
        // Built fresh on every call, so the pick reflects the fields as they stand at that moment.
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();

        // A half-filled slot, such as IP1 without Port1, is left out.
        if (IP1 != null && Port1 != null) {
            list.add(new Pair<>(IP1, Port1));
        }
        if (IP2 != null && Port2 != null) {
            list.add(new Pair<>(IP2, Port2));
        }
        if (IP3 != null && Port3 != null) {
            list.add(new Pair<>(IP3, Port3));
        }
        if (IP4 != null && Port4 != null) {
            list.add(new Pair<>(IP4, Port4));
        }
        if (IP5 != null && Port5 != null) {
            list.add(new Pair<>(IP5, Port5));
        }

        if (list.isEmpty()) {
            return null;
        } else {
            // With only slots 1 and 3 complete, the list has two entries and nextInt(2) returns
            // index 0 or 1.
            return list.get(new Random().nextInt(list.size()));
        }
    }
}
