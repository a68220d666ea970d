// Part of the backend stand-in (see BackendServer): gifts, the balance and its ledger, recharge orders (they stay
// unpaid: no payment provider answers here), bank cards, withdrawals and the platform red packet.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.talterel.seekdoctor.backend.Store.d;
import static com.talterel.seekdoctor.backend.Store.i;
import static com.talterel.seekdoctor.backend.Store.obj;
import static com.talterel.seekdoctor.backend.Store.s;

final class WalletApi {

    /** The ledger's typeDetail values of each filter of the account page: 1 红包, 2 充值, 3 提现, 4 消费, 5 退款. */
    private static final List<List<Integer>> KINDS = Arrays.asList(Arrays.asList(6, 8, 10), Arrays.asList(4),
            Arrays.asList(5, 15, 16, 17), Arrays.asList(7, 9), Arrays.asList(11, 12, 13, 14, 18, 19));

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("/appInterface/getAllGift", q -> q.s.data.get("gifts"));
        r.put("/appInterface/getRechDefaultList", q -> q.s.data.get("recharge"));
        r.put("/appInterface/getMyAmount", q -> {
            JsonObject u = q.me();
            int kind = q.num("type");
            String month = q.str("startTimeStr");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : q.s.ledger)
                if (i(l, "mid") == i(u, "id") && (kind < 1 || kind > 5 || KINDS.get(kind - 1).contains(i(l, "typeDetail")))
                        && (month.isEmpty() || month.equals(new SimpleDateFormat("yyyy-MM").format(new Date(l.get("createTime").getAsLong())))))
                    list.add(0, l);
            return obj("number", u.get("number"), "memberAmount", obj("balance", d(u, "balance"), "balanceTransfer", d(u, "balanceTransfer")),
                    "amountLog", Store.page(list, q.num("current"), q.num("size")));
        });
        r.put("/appInterface/saveMyOrder", q -> {
            JsonObject u = q.me(), tier = null;
            for (JsonElement e : q.s.data.getAsJsonArray("recharge")) if (i(e.getAsJsonObject(), "id") == q.num("rdId")) tier = e.getAsJsonObject();
            if (tier == null || d(tier, "price") != q.dbl("price")) throw new BackendServer.Fail(400, "充值金额不正确");
            if (q.num("type") != 1 && q.num("type") != 2) throw new BackendServer.Fail(400, "请选择支付方式");
            int id = q.s.nextId();
            q.s.orders.add(obj("id", id, "mid", i(u, "id"), "type", q.num("type"), "price", d(tier, "price"), "corn", d(tier, "corn"),
                    "status", "unpaid", "createTime", Store.now()));
            JsonObject pay = q.s.data.getAsJsonObject("pay");
            if (q.num("type") == 1) {
                JsonObject wx = obj("appid", s(pay, "wxAppId"), "mch_id", s(pay, "mchId"), "prepay_id", "wx" + id,
                        "package", "Sign=WXPay", "nonce_str", UUID.randomUUID().toString().replace("-", ""), "timestamp", "" + Store.now() / 1000);
                // The sign here is the MD5 hex of the JSON text of the other fields; WeChat Pay
                // instead signs the key=value pairs sorted by key, joined with & and followed by
                // the merchant API key, so the WeChat SDK would not accept this payMap.
                wx.addProperty("sign", md5(wx.toString()));
                return obj("orderId", id, "payMap", obj("wxKey", wx));
            }
            String ali = "app_id=" + s(pay, "aliAppId") + "&out_trade_no=" + id + "&total_amount=" + d(tier, "price") + "&subject=平安币充值";
            // The sign is an MD5 of the query text. Alipay's app payment signs the order string
            // with the merchant's RSA key (sign_type RSA2) and needs more fields, such as method,
            // charset and biz_content, so the Alipay SDK would reject this string.
            return obj("orderId", id, "payMap", obj("aliKey", ali + "&sign=" + md5(ali)));
        });
        r.put("/appInterface/getMyCardList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : q.s.cards) if (i(c, "mid") == q.myId()) list.add(c);
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/getSefBank", q -> new JsonPrimitive(bank(q.s, q.str("bankNum"))));
        r.put("/appInterface/saveMemberCard", q -> {
            String number = q.str("bankCardNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) throw new BackendServer.Fail(400, "请输入正确的银行卡号");
            if (q.str("name").trim().isEmpty() || !q.str("phone").matches("1\\d{10}")) throw new BackendServer.Fail(400, "请填写持卡人姓名和手机号");
            for (JsonObject c : q.s.cards) if (i(c, "mid") == q.myId() && number.equals(s(c, "bankCardNumber")))
                throw new BackendServer.Fail(400, "该银行卡已绑定");
            String bankName = q.str("affiliatedBank").isEmpty() ? bank(q.s, number) : q.str("affiliatedBank");
            q.s.cards.add(obj("id", q.s.nextId(), "mid", q.myId(), "name", q.str("name").trim(), "bankCardNumber", number,
                    "phone", q.str("phone"), "affiliatedBank", bankName, "bank", q.str("bank")));
            return null;
        });
        r.put("/appInterface/delMemberCard", q -> {
            for (Iterator<JsonObject> it = q.s.cards.iterator(); it.hasNext(); ) {
                JsonObject c = it.next();
                if (i(c, "id") == q.num("id") && i(c, "mid") == q.myId()) {
                    it.remove();
                    return null;
                }
            }
            throw new BackendServer.Fail(400, "银行卡不存在");
        });
        r.put("/appInterface/saveCash", q -> {
            JsonObject u = q.me();
            double amount = q.dbl("cashCoin");
            if (amount <= 0) throw new BackendServer.Fail(400, "提现金额不正确");
            String type = q.str("type");
            if (type.equals("3")) throw new BackendServer.Fail(400, "此服务暂未开通!");
            // WeChat withdrawals go to the WeChat bound to the account: without one the user is shown how to bind it.
            if (type.equals("2") && s(u, "openId") == null) throw new BackendServer.Fail(210, "请先关注公众号并绑定微信");
            if (amount > d(u, "balanceTransfer") + 1e-9) throw new BackendServer.Fail(400, "可提现余额不足");
            if (type.equals("1")) {
                boolean bound = false;
                for (JsonObject c : q.s.cards) bound |= i(c, "mid") == i(u, "id") && q.str("bankCardNumber").equals(s(c, "bankCardNumber"));
                if (!bound) throw new BackendServer.Fail(400, "请先绑定一张银行卡");
                if (!q.str("cardNumber").equalsIgnoreCase(String.valueOf(s(u, "number")))) throw new BackendServer.Fail(400, "与绑定身份证号不一致");
            }
            u.addProperty("balance", Store.r2(d(u, "balance") - amount));
            u.addProperty("balanceTransfer", Store.r2(d(u, "balanceTransfer") - amount));
            q.s.log(i(u, "id"), type.equals("1") ? 5 : 15, amount, 1);
            q.s.message(i(u, "id"), 1, "您的" + Store.coins(amount) + "平安币提现申请已提交,预计1-3个工作日到账");
            return null;
        });
        r.put("/appInterface/getRedPacket", q -> {
            JsonObject u = q.me();
            JsonArray amounts = q.s.data.getAsJsonArray("redPacket");
            if (amounts.size() == 0) throw new BackendServer.Fail(204, "活动已结束");
            if (q.s.redPacketTakers.contains(i(u, "id"))) throw new BackendServer.Fail(202, "您已领取该红包");
            if (q.s.redPacketTakers.size() >= amounts.size()) throw new BackendServer.Fail(203, "该红包已被抢完");
            JsonElement amount = amounts.get(q.s.redPacketTakers.size());
            q.s.redPacketTakers.add(i(u, "id"));
            q.s.earn(u, amount.getAsDouble(), 10, true);
            return obj("amount", amount);
        });
    }

    /** Whether a platform red packet is still there for this user to open. */
    static boolean redPacketWaiting(Store s, int uid) {
        int total = s.data.getAsJsonArray("redPacket").size();
        return !s.redPacketTakers.contains(uid) && s.redPacketTakers.size() < total;
    }

    /** The bank of a card number, from the longest matching number prefix; "" when unknown. */
    private static String bank(Store s, String number) {
        String best = "";
        int len = 0;
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("banks").entrySet())
            if (number.startsWith(e.getKey()) && e.getKey().length() > len) {
                best = e.getValue().getAsString();
                len = e.getKey().length();
            }
        return best;
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }
}
