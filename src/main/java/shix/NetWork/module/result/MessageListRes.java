package shix.NetWork.module.result;

/**
 * Share messages, as MessageAdapter shows them.
 */
public class MessageListRes {

    public static class ShareDataBean {

        /**
         * One message. All fields are Strings; date starts with "yyyy-MM-dd".
         */
        public static class ListsBean {
            private String date;
            private String nickName;
            private String p2pID;
            private String type;

            public String getDate() {
                return date;
            }

            public String getNickName() {
                return nickName;
            }

            public String getP2pID() {
                return p2pID;
            }

            public String getType() {
                return type;
            }
        }
    }
}
