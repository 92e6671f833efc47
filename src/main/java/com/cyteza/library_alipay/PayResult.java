package com.cyteza.library_alipay;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2: "resultStatus" (e.g. "9000" paid, "6001" cancelled),
 * "result" (the result details) and "memo" (the message to show).
 */
public class PayResult {

    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parseResult();
    }

    // Reads the three values from the result map.
    public void parseResult() {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
