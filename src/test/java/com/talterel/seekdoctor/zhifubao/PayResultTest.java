/*
 * Checks that PayResult takes resultStatus and result from the SDK's answer map as given, and that
 * a map without resultStatus gives a null status.
 */
package com.talterel.seekdoctor.zhifubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void readsStatusAndResultFromTheSdkAnswer() {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "用户取消");
        PayResult payResult = new PayResult(answer);
        assertEquals("6001", payResult.getResultStatus());
        assertEquals("", payResult.getResult());
    }

    @Test
    public void anAnswerWithoutStatusIsNotPaid() {
        assertNull(new PayResult(new HashMap<String, String>()).getResultStatus());
    }
}
