package shix.v365cam.pp.bean;

/**
 * One entry of the SMS service's supported-country list (Gson).
 */
public class CountryCodeModel {
    // calling code, e.g. "86"
    private String zone;

    public String getZone() {
        return zone;
    }
}
