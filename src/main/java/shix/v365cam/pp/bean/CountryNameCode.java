/*
 * Plain holder for one country: code, name and header go through getters and setters, while
 * countryPinyin is a public field with no accessor.
 */
package shix.v365cam.pp.bean;

/**
 * A country row of CountryActivity.
 */
public class CountryNameCode {
    // region code, e.g. "CN"
    private String code;
    /**
     * Display text that CountryAdapter puts in each row.
     */
    private String name;
    // section letter
    private String header;
    public String countryPinyin;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
