/*
 * Walks the wallet from the account page: balance and ledger with kind and month filters,
 * recharge, withdrawal to WeChat or a bank card with each input check, binding and unbinding
 * cards, and the invite image. account logs in and reaches the account page through the my-centre
 * tab; reopen builds a fresh account screen so balance and ledger are read after the server state
 * changed. The dialog helpers act on the latest shown dialog, and refused submits a form expecting
 * a toast while the screen stays open. The seeded user whose data the server returns follows the
 * phone passed to login.
 */
package com.talterel.seekdoctor.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.AddBankCardAty;
import com.talterel.seekdoctor.activity.BankCardAty;
import com.talterel.seekdoctor.activity.BankCardDetailsAty;
import com.talterel.seekdoctor.activity.LnvitationFriendsAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.activity.WithdrawAty;
import com.talterel.seekdoctor.mvc.mycenter.RechargeAty;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The wallet. Seeded: 赵敏 (13900000005, ID 110105199003074518, WeChat bound) has 13 ledger lines
 * (Mar–Apr 2024) and 166 coins, 13 of them withdrawable; 孙磊 (13900000006, no WeChat) has 20, all withdrawable.
 */
public class WalletTest extends AppTest {

    private MyAccountAty account(String phone) throws Exception {
        login(phone);
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_my_center_account);
        return follow(main);
    }

    /** The account screen as the user finds it again on coming back. */
    private static MyAccountAty reopen() {
        // A new instance loads balance and ledger again, which is how later assertions see the
        // server's updated numbers.
        MyAccountAty acc = Robolectric.buildActivity(MyAccountAty.class).setup().get();
        settle();
        return acc;
    }

    private static Dialog dialog() {
        // The latest dialog is the one most recently shown, so tap reaches into whatever dialog
        // the last click opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(int id) {
        dialog().findViewById(id).performClick();
        settle();
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static void tapRow(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Settles up to 50 times until the condition holds, for results that come from background
        // work such as a loaded image or a payment callback; the final assert fails the test if it
        // never does.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) settle();
        assertTrue(done.getAsBoolean());
    }

    /** Submits the form and checks the toast; the screen stays open. */
    private static void refused(Activity a, int submit, String toast) {
        click(a, submit);
        assertEquals(toast, lastToast());
        // isFinishing staying false tells a refusal from a successful submit, which finishes the
        // screen.
        assertFalse(a.isFinishing());
    }

    private static void addCard(AddBankCardAty add, String name, String number) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_bank_number, number);
        type(add, R.id.et_phone_number, "13900000005");
        type(add, R.id.et_opening_bank, "北京分行");
        // settle lets the bank field fill itself from the card number before the submit.
        settle();
        click(add, R.id.tv_add_bank_card);
        assertEquals("绑定成功!", lastToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void balanceAndLedgerByKindAndMonth() throws Exception {
        MyAccountAty acc = account("13900000005");
        assertEquals("166.0", text(acc, R.id.tv_yu_e));
        // The first page holds 10 of the 13 ledger lines; scrolling to the bottom loads the other
        // 3, and a refresh goes back to the first 10.
        assertEquals(10, rows(acc, R.id.rv_consumption_money));
        assertTrue(shownTexts(acc).containsAll(Arrays.asList("邀请好友", "+5.0平安币", "微信提现", "-5.0平安币", "银行卡提现", "提现成功")));
        ((RecyclerView) acc.findViewById(R.id.rv_consumption_money)).scrollBy(0, 100000);
        settle();
        assertEquals(13, rows(acc, R.id.rv_consumption_money));
        ((SmartRefreshLayout) acc.findViewById(R.id.refresh)).autoRefresh();
        settle();
        assertEquals(10, rows(acc, R.id.rv_consumption_money));

        click(acc, R.id.tv_all);
        inDialog("提现", "确定");
        // Filtering to withdrawals leaves 3 lines, one of them rejected; narrowing to April 2024
        // leaves 2 and drops the rejected one.
        assertEquals(3, rows(acc, R.id.rv_consumption_money));
        assertTrue(shownTexts(acc).containsAll(Arrays.asList("微信提现", "提现成功", "已驳回")));
        click(acc, R.id.tv_time);
        inDialog("2024年", "4月", "确认");
        assertEquals("2024-04", text(acc, R.id.tv_time));
        assertEquals(2, rows(acc, R.id.rv_consumption_money));
        assertFalse(shownTexts(acc).contains("已驳回"));

        click(acc, R.id.base_right_tv);
        Dialog explain = dialog();
        assertTrue(explain.isShowing());
        clickText(explain.getWindow().getDecorView(), "我知道了");
        assertFalse(explain.isShowing());
    }

    @Test
    public void rechargeWithWeChatOrAlipayEndsUnpaid() throws Exception {
        MyAccountAty acc = account("13900000005");
        click(acc, R.id.ll_money);
        RechargeAty recharge = follow(acc);
        assertTrue(shownTexts(recharge).containsAll(Arrays.asList("6.0元", "6平安币", "98.0元", "100平安币", "￥6.0元")));
        clickText(recharge.getWindow().getDecorView(), "98.0元");
        assertTrue(shownTexts(recharge).contains("￥98.0元"));
        click(recharge, R.id.tv_pay); // WeChat: its SDK finds no WeChat app to pay with
        // A fresh recharge screen is built for the second attempt, starting from its default
        // choices.
        recharge = Robolectric.buildActivity(RechargeAty.class).setup().get();
        settle();
        click(recharge, R.id.rb_zfbpay);
        click(recharge, R.id.tv_pay);
        // The Alipay result arrives asynchronously, so waitFor polls the toast.
        waitFor(() -> "支付宝支付失败".equals(lastToast()));
        acc = reopen();
        assertEquals("166.0", text(acc, R.id.tv_yu_e));
        // The ninth shown text is the same invite entry as before, so neither payment added a
        // ledger line.
        assertEquals("邀请好友", shownTexts(acc).get(8));
    }

    @Test
    public void withdrawToWeChatChecksTheAmountAndLowersTheWithdrawable() throws Exception {
        MyAccountAty acc = account("13900000005");
        click(acc, R.id.tv_withdraw_deposit);
        tap(R.id.ll_zfb);
        assertEquals("此服务暂未开通!", lastToast());
        tap(R.id.ll_wx);
        WithdrawAty w = follow(acc);
        // The amount checks come in order: empty, zero (0 and 0.0), unparsable, then above the 13
        // withdrawable.
        refused(w, R.id.tv_withdraw, "请输入提现金额!");
        type(w, R.id.et_jin_e, "0");
        refused(w, R.id.tv_withdraw, "提现金额不能为0元");
        type(w, R.id.et_jin_e, "0.0");
        refused(w, R.id.tv_withdraw, "提现金额不能为0元");
        type(w, R.id.et_jin_e, ".");
        refused(w, R.id.tv_withdraw, "请输入正确的提现金额!");
        type(w, R.id.et_jin_e, "14");
        refused(w, R.id.tv_withdraw, "提现金额不能大于可提现余额!");
        // 3 passes, leaving 13 − 3 = 10 withdrawable, so 11 is refused on the next try; the
        // balance drops from 166.0 to 163.0.
        type(w, R.id.et_jin_e, "3");
        click(w, R.id.tv_withdraw);
        assertEquals("提现申请成功,预计1-3个工作日到账!", lastToast());
        assertTrue(w.isFinishing());

        acc = reopen();
        assertEquals("163.0", text(acc, R.id.tv_yu_e));
        assertTrue(shownTexts(acc).containsAll(Arrays.asList("微信提现", "-3.0平安币")));
        click(acc, R.id.tv_withdraw_deposit);
        tap(R.id.ll_wx);
        w = follow(acc);
        type(w, R.id.et_jin_e, "11");
        refused(w, R.id.tv_withdraw, "提现金额不能大于可提现余额!");
    }

    @Test
    public void weChatNotBoundShowsTheAccountQrCodeToSave() throws Exception {
        MyAccountAty acc = account("13900000006");
        click(acc, R.id.tv_withdraw_deposit);
        tap(R.id.ll_wx);
        WithdrawAty w = follow(acc);
        type(w, R.id.et_jin_e, "5");
        click(w, R.id.tv_withdraw);
        // With no WeChat bound, submitting shows a dialog holding the account's code image instead
        // of withdrawing.
        ImageView code = dialog().findViewById(R.id.iv_code);
        assertNotNull(code);
        waitFor(() -> code.getDrawable() != null);
        // Marks external storage as mounted so the save step can write into the public Pictures
        // folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(R.id.tv_save_code);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wechat.jpg");
        waitFor(() -> ("图片已保存至:" + saved.getAbsolutePath()).equals(lastToast()));
        assertTrue(saved.length() > 0);
        // The balance stays 20.0, so nothing was withdrawn.
        assertEquals("20.0", text(reopen(), R.id.tv_yu_e));
    }

    @Test
    public void addBankCardThenListDetailsAndUnbind() throws Exception {
        MyAccountAty acc = account("13900000005");
        click(acc, R.id.ll_bank_card);
        BankCardAty cards = follow(acc);
        assertEquals(0, rows(cards, R.id.rv_bank_card));
        click(cards, R.id.tv_add_bank_card);
        AddBankCardAty add = follow(cards);
        refused(add, R.id.tv_add_bank_card, "请输入姓名!");
        type(add, R.id.et_name, "赵敏");
        refused(add, R.id.tv_add_bank_card, "请输入银行卡卡号!");
        type(add, R.id.et_bank_number, "6222021234567890123");
        settle();
        // The card number fills the bank field by itself; the field is then cleared to reach the
        // bank-name check.
        assertEquals("中国工商银行", text(add, R.id.et_bank));
        refused(add, R.id.tv_add_bank_card, "请输入手机号!");
        type(add, R.id.et_phone_number, "13900000005");
        // The checks fire in order name, card number, phone, bank, opening bank; each refused call
        // shows the first one still unmet.
        type(add, R.id.et_bank, "");
        refused(add, R.id.tv_add_bank_card, "请输入所属银行!");
        type(add, R.id.et_bank, "中国工商银行");
        refused(add, R.id.tv_add_bank_card, "请输入开户行!");
        type(add, R.id.et_opening_bank, "北京分行");
        click(add, R.id.tv_add_bank_card);
        assertEquals("绑定成功!", lastToast());
        assertTrue(add.isFinishing());

        cards = Robolectric.buildActivity(BankCardAty.class).setup().get();
        settle();
        assertTrue(shownTexts(cards).containsAll(Arrays.asList("中国工商银行", "赵敏 13900000005")));
        tapRow(cards.findViewById(R.id.rv_bank_card), 0, R.id.ll_go_to_bank_card_details);
        BankCardDetailsAty details = follow(cards);
        // The details show the last four digits of the card number, 0123.
        assertTrue(shownTexts(details).containsAll(Arrays.asList("中国工商银行", "尾号0123")));
        click(details, R.id.tv_remove_binding);
        assertEquals("解绑成功!", lastToast());
        assertTrue(details.isFinishing());
        cards = Robolectric.buildActivity(BankCardAty.class).setup().get();
        settle();
        assertEquals(0, rows(cards, R.id.rv_bank_card));
    }

    @Test
    public void withdrawToBankCardChecksInOrderOnTheChosenCard() throws Exception {
        MyAccountAty acc = account("13900000005");
        click(acc, R.id.tv_withdraw_deposit);
        // With no card bound, the bank choice offers binding, and tv_binding leads to the add-card
        // screen.
        tap(R.id.ll_bank);
        tap(R.id.tv_binding);
        addCard(follow(acc), "赵敏", "6222021234567890123");
        addCard(Robolectric.buildActivity(AddBankCardAty.class).setup().get(), "赵敏", "6217001234564567");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the bank row takes one tap a second
        click(acc, R.id.tv_withdraw_deposit);
        tap(R.id.ll_bank);
        WithdrawAty w = follow(acc);
        // The first card bound is preselected.
        assertTrue(shownTexts(w).containsAll(Arrays.asList("中国工商银行", "尾号0123")));
        refused(w, R.id.tv_withdraw, "请输入提现金额!");
        type(w, R.id.et_jin_e, "0");
        refused(w, R.id.tv_withdraw, "提现金额不能为0元");
        // 167 is one more than the 166.0 balance, and the message names the balance, not the
        // withdrawable amount that the WeChat route checks.
        type(w, R.id.et_jin_e, "167");
        refused(w, R.id.tv_withdraw, "提现金额不能大于余额!");
        type(w, R.id.et_jin_e, "10");
        refused(w, R.id.tv_withdraw, "真实姓名不能为空");
        type(w, R.id.et_my_name, "赵敏");
        // The ID checks run length first (17 characters here), then a match with the bound ID,
        // which the next number misses in its last digit.
        type(w, R.id.et_id_card, "11010519900307451");
        refused(w, R.id.tv_withdraw, "请输入15位或18位身份证号");
        type(w, R.id.et_id_card, "110105199003074519");
        refused(w, R.id.tv_withdraw, "与绑定身份证号不一致");

        tapRow(w.findViewById(R.id.rv_bank), 0, R.id.ll_go_to);
        // The card row opens a picker dialog; its second row switches to the second card added.
        tapRow(dialog().findViewById(R.id.rv_bank), 1, R.id.ll_go_to);
        assertTrue(shownTexts(w).containsAll(Arrays.asList("中国建设银行", "尾号4567")));
        type(w, R.id.et_id_card, "110105199003074518");
        click(w, R.id.tv_withdraw);
        assertEquals("提现申请成功,预计1-3个工作日到账!", lastToast());
        acc = reopen();
        // 166 − 10 = 156, and the new line waits for review.
        assertEquals("156.0", text(acc, R.id.tv_yu_e));
        assertTrue(shownTexts(acc).containsAll(Arrays.asList("银行卡提现", "待审核", "-10.0平安币")));
    }

    /** The card and ID-form checks, which the account screen never lets a user reach (its intent as it sends it). */
    @Test
    public void bankWithdrawalRefusesNoCardAndAMalformedId() throws Exception {
        login("13900000006");
        // The extras are the ones the account screen sends for the bank route (type 3), with an X
        // in the middle of the ID number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawAty.class).putExtra("balance", "20.0")
                .putExtra("balanceTransfer", "20.0").putExtra("type", 3).putExtra("number", "11010519900307X518");
        WithdrawAty w = Robolectric.buildActivity(WithdrawAty.class, intent).setup().get();
        settle();
        type(w, R.id.et_jin_e, "5");
        // With no card bound, the card check fires before any name or ID check.
        refused(w, R.id.tv_withdraw, "请先绑定一张银行卡!");
        addCard(Robolectric.buildActivity(AddBankCardAty.class).setup().get(), "孙磊", "6222021234567890123");
        // The screen is built again so it loads the card just bound.
        w = Robolectric.buildActivity(WithdrawAty.class, intent).setup().get();
        settle();
        type(w, R.id.et_jin_e, "5");
        type(w, R.id.et_my_name, "孙磊");
        type(w, R.id.et_id_card, "11010519900307X518");
        refused(w, R.id.tv_withdraw, "身份证号码格式不正确");
    }

    @Test
    public void inviteFriendsShowsSharesAndSavesTheImage() throws Exception {
        login("13900000005");
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_invite_friend);
        LnvitationFriendsAty invite = follow(main);
        ImageView image = invite.findViewById(R.id.iv_icon);
        // The invite image loads asynchronously; the share dialog is opened only once it is shown.
        waitFor(() -> image.getDrawable() != null);
        click(invite, R.id.base_right_tv);
        Dialog share = dialog();
        tap(R.id.ll_bao_cun);
        waitFor(() -> "图片已保存到相册".equals(lastToast()));
        tap(R.id.ll_wei_xin);
        // Choosing the WeChat share closes the share dialog.
        assertFalse(share.isShowing());
    }
}
