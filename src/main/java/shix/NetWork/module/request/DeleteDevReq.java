package shix.NetWork.module.request;

public class DeleteDevReq {

    /**
     * p2pID : {string}
     * accessType: {string}
     */
    private String p2pId;
    /**
     * This is a String code, not an int, so pass "1" to "4".
     */
    private String accessType; //1、主人 2、管理员 3、普通用户 4、临时用户

    public DeleteDevReq(String p2pId, String accessType) {
        this.p2pId = p2pId;
        this.accessType = accessType;
    }
}
