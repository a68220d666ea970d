/*
 * Tests voice and group video calls started from a chat. The caller's chat action sends doctor 1 a
 * custom message holding a JSON invitation and opens CallActivity. The test then logs in as the
 * doctor and replays that message, which shows a prompt whose accept button opens the call. The
 * group test makes three patients friends of doctor 1, builds a group through the app's HTTP
 * interface, and checks that only the ticked members receive the call message. Logins switch
 * mid-test, so each ImCloud call names its sender and receiver explicitly.
 */
package com.talterel.seekdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.InviteCommunicateAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.trtc.CallActivity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Voice and video calls from a chat; the invitation asks the other side, accepting opens the call. */
public class CallsTest extends ImTest {

    /** Taps one of the chat's further actions. */
    static void action(ChatAty chat, String title) {
        // The further actions appear only after the "+" button is tapped, so the action title must
        // be tapped second.
        tap(chat, "+");
        tap(chat, title);
    }

    @Test
    public void aVoiceCallAsksTheOtherSide_andAcceptingOpensTheCallWithBothNames() throws Exception {
        // loginAs returns the user's id, used below as sender and conversation id.
        String patient = loginAs("13800000011");
        // A message from doctor 1 gives the patient a conversation that chat can open by the
        // doctor's name.
        ImCloud.sendAs("1", patient, false, "您好");
        ChatAty chat = chat("张明");
        // On the patient's side the chat shows an evaluation button; the doctor's side at the end
        // has none.
        assertEquals("评价", text(chat, R.id.base_right_tv));
        action(chat, "语音通话");
        CallActivity calling = follow(chat);
        assertEquals(Arrays.asList("语音通话", "用户0011、张明", "挂断"), shownTexts(calling));
        // The invitation is the last message doctor 1 received from the patient; its first element
        // holds UTF-8 JSON.
        List<TIMMessage> received = ImCloud.messages("1", false, patient);
        String data = new String(((TIMCustomElem) received.get(received.size() - 1).getElement(0)).getData(),
                StandardCharsets.UTF_8);
        JSONObject invitation = new JSONObject(data);
        // The invitation carries the caller's id and callType "1" for a voice call; the second
        // invitation below uses "2" and is prompted as a video call.
        assertEquals(Arrays.asList(patient, "1"), Arrays.asList(invitation.getString("id"), invitation.getString("callType")));

        // The doctor's phone, on its messages tab, receives that invitation.
        loginAs("13900000001");
        MainActivity main = tab(R.id.rb_leaner);
        // The same JSON is rebuilt as a custom message and delivered while the doctor's messages
        // tab is open.
        ImCloud.sendAs(patient, "1", false, MessageInfoUtil.buildCustomMessage(data).getTIMMessage());
        settle();
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(findText(prompt, "用户0011 邀请您语音通话").isShown());
        clickText(prompt, "接受");
        CallActivity call = follow(main);
        assertEquals(Arrays.asList("语音通话", "用户0011、张明", "挂断"), shownTexts(call));
        // Over the call screen (not one of the app's own) a further invitation asks in a VideoDialog; refused, it closes.
        ImCloud.sendAs("2", "1", false, MessageInfoUtil.buildCustomMessage("{\"id\":\"2\",\"callType\":\"2\"}").getTIMMessage());
        settle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof AlertDialog && findText(second.getWindow().getDecorView(), "李芳 邀请您视频通话").isShown());
        clickText(second.getWindow().getDecorView(), "拒绝");
        // Refusing closes only the prompt; the call screen stays until it is hung up.
        assertFalse(second.isShowing());
        tap(call, "挂断");
        assertTrue(call.isFinishing());

        ChatAty doctorsChat = chat("用户0011");
        // The evaluation button seen by the patient is hidden in the doctor's chat.
        assertEquals(View.GONE, doctorsChat.findViewById(R.id.base_right_tv).getVisibility());
    }

    @Test
    public void aGroupVideoCallInvitesOnlyThePickedMembers() throws Exception {
        String[] members = new String[3];
        for (int i = 0; i < 3; i++) {
            // Logs in as the users ending 11, 12 and 13 in turn, keeping their ids.
            members[i] = loginAs("1380000001" + (i + 1));
            // Each patient adds doctor 1 as a friend so the doctor can put them in a group.
            call("/appInterface/addFriend?fid=1", null);
        }
        loginAs("13900000001");
        // Member ids are joined unquoted into the JSON array, for example [a,b,c].
        String body = call("/appInterface/createSelfGroup", "{\"name\":\"随访群\",\"groupMemberIdList\":["
                + String.join(",", members) + "]}");
        // The first member's group message gives the doctor a conversation titled by the group
        // name.
        ImCloud.sendAs(members[0], new JSONObject(body).getJSONObject("data").getString("id"), true, "医生好");
        ChatAty chat = chat("随访群");
        action(chat, "视频通话");
        InviteCommunicateAty invite = follow(chat);
        tap(invite, "邀请");
        // Inviting with no member ticked is refused with a toast.
        assertEquals("请选择一个成员!", toast());
        tick(invite, "用户0011");
        tick(invite, "用户0012");
        tap(invite, "邀请");
        // Robolectric does not hand a finished activity's result back by itself, so the invite
        // screen's result is passed to the chat before settling.
        shadowOf(chat).receiveResult(invite.getIntent(), shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
        settle();
        CallActivity call = follow(chat);
        // The call title lists the doctor first, then the two ticked members.
        assertEquals(Arrays.asList("视频通话", "张明、用户0011、用户0012", "挂断"), shownTexts(call));
        // The two ticked members each get one call message from doctor 1, and the third member
        // gets none.
        assertEquals(Collections.singletonList("[视频通话]"), ImCloud.messageTexts(members[0], "1", false));
        assertEquals(Collections.singletonList("[视频通话]"), ImCloud.messageTexts(members[1], "1", false));
        assertEquals(Collections.emptyList(), ImCloud.messageTexts(members[2], "1", false));
    }
}
