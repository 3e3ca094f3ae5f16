/*
 * Reads the status and result entries out of a payment result map once, at construction, and hands
 * them back unchanged.
 */
package shix.utils;

import java.util.Map;

/**
 * Result map of Alipay's PayTask.payV2.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // Absent keys leave the fields null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * "9000" means paid.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
