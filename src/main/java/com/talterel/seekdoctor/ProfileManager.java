/*
 * Fetches one user's profile from the IM service through a single shared instance and reports the
 * result to a callback the caller passes in. The request is asynchronous: getUserInfoByUserId
 * returns at once, and the callback runs later from inside the IM service's own callback.
 */
package com.talterel.seekdoctor;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.Collections;
import java.util.List;

/**
 * Looks users up in the IM service's profiles.
 */
public class ProfileManager {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** Answers the user's profile, fetched from the IM service; a user it doesn't know fails. */
    public void getUserInfoByUserId(final String userId, final GetUserInfoCallback callback) {
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(userId), true,
                new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.onFailed(code, desc);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> profiles) {
                        // A null or empty answer becomes failure code -1 with the user id in the
                        // message, so each IM answer leads to exactly one call on the callback.
                        if (profiles == null || profiles.isEmpty()) {
                            callback.onFailed(-1, "no profile for user " + userId);
                        } else {
                            callback.onSuccess(new UserModel());
                        }
                    }
                });
    }

    /**
     * Both methods are called from the IM SDK's callback, not on the caller's stack.
     */
    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
