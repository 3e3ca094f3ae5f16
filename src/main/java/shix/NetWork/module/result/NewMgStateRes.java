/*
 * Response model for a message state: two ints and a nested text payload, each with a plain getter
 * and setter pair. The nested TextDataBean holds four strings, none of which is parsed or
 * validated here, and date stays text rather than a date type.
 */
package shix.NetWork.module.result;

public class NewMgStateRes {

    /**
     * state : {int}
     * textType : {int}
     * textData : {}
     */

    private int state;
    private int textType;
    /**
     * Stays null until it is set or filled in by deserialization, so getTextData can return null.
     */
    private TextDataBean textData;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public TextDataBean getTextData() {
        return textData;
    }

    public void setTextData(TextDataBean textData) {
        this.textData = textData;
    }

    /**
     * Because the class is static and nested, its instances need no enclosing NewMgStateRes.
     */
    public static class TextDataBean {
        /**
         * date : {string}
         * nickName : {string}
         * p2pID : {string}
         * type : {string}
         */

        private String date;
        private String nickName;
        private String p2pID;
        /**
         * Unlike the int textType of the outer class, this type is kept as a String.
         */
        private String type;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getP2pID() {
            return p2pID;
        }

        public void setP2pID(String p2pID) {
            this.p2pID = p2pID;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
