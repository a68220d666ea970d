// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The logged-in user's profile and blacklist, and other users' profiles. Callbacks run on the main thread. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Keys "Tag_Profile_IM_Nick" and "Tag_Profile_IM_Image"; another key fails the whole change. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, final TIMCallBack callBack) {
        try {
            ImCloud.modifyProfile(profileMap);
            ImCloud.succeed(callBack);
        } catch (ImCloud.Failure failure) {
            ImCloud.fail(callBack, failure);
        }
    }

    /** The profiles in the order asked; an unknown user fails the call. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate,
                                final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        try {
            final List<TIMUserProfile> profiles = ImCloud.profiles(identifiers);
            ImCloud.succeed(callBack, profiles);
        } catch (ImCloud.Failure failure) {
            ImCloud.fail(callBack, failure);
        }
    }

    /** The logged-in user no longer receives one-to-one messages from these users. */
    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        changeBlackList(identifiers, true, callBack);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        changeBlackList(identifiers, false, callBack);
    }

    private void changeBlackList(List<String> identifiers, boolean add,
                                 final TIMValueCallBack<List<TIMFriendResult>> callBack) {
        try {
            ImCloud.changeBlackList(identifiers, add);
            final List<TIMFriendResult> results = new ArrayList<>();
            for (int i = 0; i < identifiers.size(); i++) {
                results.add(new TIMFriendResult());
            }
            ImCloud.succeed(callBack, results);
        } catch (ImCloud.Failure failure) {
            ImCloud.fail(callBack, failure);
        }
    }
}
