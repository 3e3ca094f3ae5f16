/*
 * Request body holding a single int answer, set once in the constructor.
 */
package shix.NetWork.module.request;

public class AgreeShareReq {

    /**
     * type : {int}
     */
    //1、同意；2、拒绝
    private int type;
    public AgreeShareReq(int type) {
        this.type =type;
    }

}
