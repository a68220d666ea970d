package com.talterel.seekdoctor.zhifubao;

import java.util.Map;

/**
 * The answer of the Alipay SDK's pay call: its status code ("9000" = paid) and the result text
 * to verify.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
