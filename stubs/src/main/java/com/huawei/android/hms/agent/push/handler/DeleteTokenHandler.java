// Stand-in for Huawei HMSAgent's DeleteTokenHandler (com.huawei.android.hms.agent.push.handler), not served by any
// registry (HMSAgent is source that Huawei's tool generates); written from the app's callers, which pass one to
// HMSAgent.Push.deleteToken.
package com.huawei.android.hms.agent.push.handler;

/** The answer to a token removal: 0 when done, another code when not. */
public interface DeleteTokenHandler {

    void onResult(int rtnCode);
}
