/*
 * Paging request body. pageNo is public and can change after construction, while pageSize cannot.
 */
package shix.NetWork.module.request;

public class MessageReq {

    /**
     * pageNo : {int}
     * pageSize : {int}
     */

    public int pageNo;
    private int pageSize;

    public MessageReq(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

}
