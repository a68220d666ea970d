// Stand-in for the TIM SDK 5.x (com.tencent.imsdk) and its cloud: the served 5.1.62 needs a native core that does not
// load on the JVM and a server that can't be reached. Written from the app's callers; this class is the "cloud".
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM service's state, in memory and JVM-wide: users (sig, nick, face, blacklist), groups, the messages of every
 * one-to-one and group conversation, and each user's view of their conversations (unread count, pinned, deleted).
 * One app user is logged in at a time; a message addressed to that user is handed to the registered
 * {@link TIMMessageListener}s on the main thread.
 * <p>
 * The first block is what the backend stand-in (same JVM) and tests call; the rest serves the TIM classes and the
 * TUIKit half of this stand-in.
 */
public final class ImCloud {

    /** A refused call; {@link #code} and the message go to the caller's onError. */
    public static final class Failure extends Exception {
        public final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One line of a user's conversation list. */
    public static final class Conversation {
        public final boolean group;
        public final String id;
        public final String title;
        public final String lastMessage;
        public final long time;
        public final int unread;
        public final boolean top;

        Conversation(boolean group, String id, String title, String lastMessage, long time, int unread, boolean top) {
            this.group = group;
            this.id = id;
            this.title = title;
            this.lastMessage = lastMessage;
            this.time = time;
            this.unread = unread;
            this.top = top;
        }
    }

    private static final class User {
        String sig;
        String nick;
        String face;
        final Set<String> blacklist = new HashSet<>();
    }

    private static final class Group {
        String name;
        String owner;
        String notice = "";
        final Set<String> members = new LinkedHashSet<>();
    }

    /** One user's view of one conversation: messages before {@code from} were deleted by that user. */
    private static final class Entry {
        final boolean group;
        final String peer;
        int from;
        int unread;
        boolean top;
        boolean hidden;
        long order;

        Entry(boolean group, String peer) {
            this.group = group;
            this.peer = peer;
        }
    }

    // error codes handed to onError
    private static final int UNKNOWN_USER = 1;
    private static final int BAD_SIG = 2;
    private static final int NOT_LOGGED_IN = 3;
    private static final int BAD_FIELD = 4;
    private static final int EMPTY_MESSAGE = 5;
    private static final int NO_GROUP = 6;
    private static final int NOT_MEMBER = 7;
    private static final int BLACKLISTED = 8;

    private static final String NICK = "Tag_Profile_IM_Nick";
    private static final String FACE = "Tag_Profile_IM_Image";

    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, Group> GROUPS = new HashMap<>();
    private static final Map<String, List<TIMMessage>> THREADS = new HashMap<>();
    private static final Map<String, Map<String, Entry>> ENTRIES = new HashMap<>();
    private static final List<TIMMessageListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static String loginUser;
    private static long clock;

    private ImCloud() {
    }

    // ---- called by the backend stand-in and tests ----

    /** Creates the user, or updates its sig and (when given) its nick and face. */
    public static synchronized void registerUser(String userId, String userSig, String nick, String faceUrl) {
        User user = USERS.get(userId);
        if (user == null) {
            user = new User();
            USERS.put(userId, user);
        }
        user.sig = userSig;
        if (nick != null) {
            user.nick = nick;
        }
        if (faceUrl != null) {
            user.face = faceUrl;
        }
    }

    public static synchronized void createGroup(String groupId, String name, String ownerId, List<String> memberIds) {
        Group group = new Group();
        group.name = name;
        group.owner = ownerId;
        group.members.add(ownerId);
        group.members.addAll(memberIds);
        GROUPS.put(groupId, group);
    }

    public static synchronized void addGroupMembers(String groupId, List<String> memberIds) {
        group(groupId).members.addAll(memberIds);
    }

    /** The removed members lose the group's conversation. */
    public static synchronized void removeGroupMembers(String groupId, List<String> memberIds) {
        group(groupId).members.removeAll(memberIds);
        for (String member : memberIds) {
            entries(member).remove(key(true, groupId));
        }
    }

    /** The group, its messages and every member's conversation of it go. */
    public static synchronized void dismissGroup(String groupId) {
        group(groupId);
        GROUPS.remove(groupId);
        THREADS.remove(key(true, groupId));
        for (Map<String, Entry> entries : ENTRIES.values()) {
            entries.remove(key(true, groupId));
        }
    }

    public static synchronized void renameGroup(String groupId, String name) {
        group(groupId).name = name;
    }

    public static synchronized void setGroupNotice(String groupId, String notice) {
        group(groupId).notice = notice;
    }

    /**
     * A second "phone": {@code fromUserId} sends {@code text} to the user {@code toUserId}, or to the group
     * {@code toUserId} when {@code group}. False when the cloud refuses it (unknown user or group, not a member,
     * blacklisted by the receiver).
     */
    public static boolean sendAs(String fromUserId, String toUserId, boolean group, String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return sendAs(fromUserId, toUserId, group, message);
    }

    /** As above, with a message the other phone's app built (e.g. a custom one). */
    public static boolean sendAs(String fromUserId, String toUserId, boolean group, TIMMessage message) {
        try {
            send(fromUserId, group, toUserId, message);
            return true;
        } catch (Failure failure) {
            return false;
        }
    }

    /** Forgets everything: users, groups, messages, the logged-in user and the listeners. */
    public static synchronized void reset() {
        USERS.clear();
        GROUPS.clear();
        THREADS.clear();
        ENTRIES.clear();
        LISTENERS.clear();
        loginUser = null;
    }

    /** What {@code userId} sees of a conversation, oldest first, as text (see {@link #summary}). */
    public static synchronized List<String> messageTexts(String userId, String peer, boolean group) {
        List<String> texts = new ArrayList<>();
        for (TIMMessage message : messages(userId, group, peer)) {
            texts.add(summary(message));
        }
        return texts;
    }

    public static synchronized int unread(String userId, String peer, boolean group) {
        Entry entry = entries(userId).get(key(group, peer));
        return entry == null ? 0 : entry.unread;
    }

    // ---- the TIM classes and the TUIKit half ----

    public static synchronized void login(String userId, String userSig) throws Failure {
        User user = USERS.get(userId);
        if (user == null) {
            throw new Failure(UNKNOWN_USER, "unknown user " + userId);
        }
        if (userSig == null || userSig.isEmpty() || !userSig.equals(user.sig)) {
            throw new Failure(BAD_SIG, "userSig is not valid for " + userId);
        }
        loginUser = userId;
    }

    public static synchronized String loginUser() {
        return loginUser;
    }

    static synchronized String requireLogin() throws Failure {
        if (loginUser == null) {
            throw new Failure(NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    public static synchronized String nick(String userId) {
        User user = USERS.get(userId);
        return user == null || user.nick == null || user.nick.isEmpty() ? userId : user.nick;
    }

    static synchronized void modifyProfile(Map<String, Object> fields) throws Failure {
        User user = USERS.get(requireLogin());
        for (String field : fields.keySet()) {
            if (!NICK.equals(field) && !FACE.equals(field)) {
                throw new Failure(BAD_FIELD, "unknown profile field " + field);
            }
        }
        if (fields.containsKey(NICK)) {
            user.nick = String.valueOf(fields.get(NICK));
        }
        if (fields.containsKey(FACE)) {
            user.face = String.valueOf(fields.get(FACE));
        }
    }

    static synchronized List<TIMUserProfile> profiles(List<String> userIds) throws Failure {
        requireLogin();
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : userIds) {
            if (!USERS.containsKey(id)) {
                throw new Failure(UNKNOWN_USER, "unknown user " + id);
            }
            profiles.add(new TIMUserProfile(USERS.get(id).nick));
        }
        return profiles;
    }

    static synchronized void changeBlackList(List<String> userIds, boolean add) throws Failure {
        Set<String> blacklist = USERS.get(requireLogin()).blacklist;
        if (add) {
            blacklist.addAll(userIds);
        } else {
            blacklist.removeAll(userIds);
        }
    }

    /** Stores the message in the conversation and counts it unread for every receiver. */
    static synchronized void send(String from, boolean group, String peer, final TIMMessage message) throws Failure {
        if (!USERS.containsKey(from)) {
            throw new Failure(UNKNOWN_USER, "unknown user " + from);
        }
        if (message.getElementCount() == 0) {
            throw new Failure(EMPTY_MESSAGE, "empty message");
        }
        List<String> receivers = new ArrayList<>();
        if (group) {
            Group g = GROUPS.get(peer);
            if (g == null) {
                throw new Failure(NO_GROUP, "no group " + peer);
            }
            if (!g.members.contains(from)) {
                throw new Failure(NOT_MEMBER, from + " is not a member of " + peer);
            }
            for (String member : g.members) {
                if (!member.equals(from)) {
                    receivers.add(member);
                }
            }
        } else {
            User user = USERS.get(peer);
            if (user == null) {
                throw new Failure(UNKNOWN_USER, "unknown user " + peer);
            }
            if (user.blacklist.contains(from)) {
                throw new Failure(BLACKLISTED, from + " is on the blacklist of " + peer);
            }
            receivers.add(peer);
        }
        message.stamp(from, System.currentTimeMillis());
        show(entry(from, group, peer));
        for (String receiver : receivers) {
            Entry entry = entry(receiver, group, group ? peer : from);
            show(entry);
            entry.unread++;
        }
        thread(from, group, peer).add(message);
        if (receivers.contains(loginUser)) {
            post(new Runnable() {
                @Override
                public void run() {
                    List<TIMMessage> messages = Collections.singletonList(message);
                    for (TIMMessageListener listener : LISTENERS) {
                        if (listener.onNewMessages(messages)) {
                            break;
                        }
                    }
                }
            });
        }
    }

    /** The messages {@code userId} sees in the conversation, oldest first. */
    public static synchronized List<TIMMessage> messages(String userId, boolean group, String peer) {
        List<TIMMessage> thread = thread(userId, group, peer);
        Entry entry = entries(userId).get(key(group, peer));
        int from = entry == null ? 0 : Math.min(entry.from, thread.size());
        return new ArrayList<>(thread.subList(from, thread.size()));
    }

    public static synchronized void markRead(String userId, boolean group, String peer) {
        Entry entry = entries(userId).get(key(group, peer));
        if (entry != null) {
            entry.unread = 0;
        }
    }

    /** Pinned first, then the newest. */
    public static synchronized List<Conversation> conversations(String userId) {
        List<Entry> shown = new ArrayList<>();
        for (Entry entry : entries(userId).values()) {
            if (!entry.hidden && (!entry.group || GROUPS.containsKey(entry.peer))) {
                shown.add(entry);
            }
        }
        Collections.sort(shown, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.order, a.order);
            }
        });
        List<Conversation> list = new ArrayList<>();
        for (Entry entry : shown) {
            List<TIMMessage> messages = messages(userId, entry.group, entry.peer);
            TIMMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            String title = entry.group ? GROUPS.get(entry.peer).name : nick(entry.peer);
            list.add(new Conversation(entry.group, entry.peer, title, last == null ? "" : summary(last),
                    last == null ? 0 : last.getSendTime(), entry.unread, entry.top));
        }
        return list;
    }

    /** Drops the conversation from the user's list with the messages so far; a new message brings it back. */
    public static synchronized void deleteConversation(String userId, boolean group, String peer) {
        Entry entry = entry(userId, group, peer);
        entry.hidden = true;
        entry.top = false;
        entry.unread = 0;
        entry.from = thread(userId, group, peer).size();
    }

    public static synchronized void setTop(String userId, boolean group, String peer, boolean top) {
        Entry entry = entry(userId, group, peer);
        show(entry);
        entry.top = top;
    }

    /** A message as one line of text: text as is, custom data by its "text", the others by kind. */
    public static String summary(TIMMessage message) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (text.length() > 0) {
                text.append(' ');
            }
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMImageElem) {
                text.append("[图片]");
            } else if (elem instanceof TIMSoundElem) {
                text.append("[语音] ").append(((TIMSoundElem) elem).getDuration() / 1000).append("''");
            } else if (elem instanceof TIMCustomElem) {
                String custom = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                String shown = "";
                try {
                    shown = new JSONObject(custom).optString("text");
                } catch (Exception e) {
                    // not JSON: shown by kind below
                }
                text.append(shown.isEmpty() ? "[自定义消息]" : shown);
            }
        }
        return text.toString();
    }

    static void addListener(TIMMessageListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    static void removeListener(TIMMessageListener listener) {
        LISTENERS.remove(listener);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers the callback on the main thread. */
    static void succeed(final TIMCallBack callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    static <T> void succeed(final TIMValueCallBack<T> callBack, final T value) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(value);
            }
        });
    }

    static void fail(final TIMCallBack callBack, final Failure failure) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(failure.code, failure.getMessage());
            }
        });
    }

    static void fail(final TIMValueCallBack<?> callBack, final Failure failure) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(failure.code, failure.getMessage());
            }
        });
    }

    private static Group group(String groupId) {
        Group group = GROUPS.get(groupId);
        if (group == null) {
            throw new IllegalArgumentException("no group " + groupId);
        }
        return group;
    }

    private static void show(Entry entry) {
        entry.hidden = false;
        entry.order = ++clock;
    }

    private static String key(boolean group, String peer) {
        return (group ? "g:" : "c:") + peer;
    }

    private static List<TIMMessage> thread(String userId, boolean group, String peer) {
        String key = group ? key(true, peer)
                : key(false, userId.compareTo(peer) < 0 ? userId + "\n" + peer : peer + "\n" + userId);
        List<TIMMessage> thread = THREADS.get(key);
        if (thread == null) {
            thread = new ArrayList<>();
            THREADS.put(key, thread);
        }
        return thread;
    }

    private static Map<String, Entry> entries(String userId) {
        Map<String, Entry> entries = ENTRIES.get(userId);
        if (entries == null) {
            entries = new HashMap<>();
            ENTRIES.put(userId, entries);
        }
        return entries;
    }

    private static Entry entry(String userId, boolean group, String peer) {
        Map<String, Entry> entries = entries(userId);
        Entry entry = entries.get(key(group, peer));
        if (entry == null) {
            entry = new Entry(group, peer);
            entries.put(key(group, peer), entry);
        }
        return entry;
    }
}
