/*
 * Base of the reply models; it holds cmd and result and turns the whole reply, subclass fields
 * included, into JSON.
 */
package shix.device.model;

import com.google.gson.Gson;

public class BaseReplyHeader {
    public int cmd;
    public int result;


    public BaseReplyHeader(int c, int r) {
        cmd = c;
        result = r;
    }

    /**
     * Gson serializes the runtime class of this, so subclass fields are written, and null fields
     * are left out.
     */
    public String model2json() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
