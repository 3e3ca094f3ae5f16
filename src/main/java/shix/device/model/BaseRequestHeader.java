/*
 * Header shared by device requests: pro names the request, cmd is its numeric code, and user and
 * pwd go with each one.
 */
package shix.device.model;

import com.google.gson.Gson;

public class BaseRequestHeader {
    public String pro;
    public int cmd;
    public String user;
    public String pwd;

    public BaseRequestHeader(String pro, int cmd, String user, String pwd) {
        this.pro = pro;
        this.cmd = cmd;
        this.user = user;
        this.pwd = pwd;
    }

    /**
     * Gson serializes the runtime class of this, so subclass fields, package-private ones
     * included, join the header; null fields are omitted.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
