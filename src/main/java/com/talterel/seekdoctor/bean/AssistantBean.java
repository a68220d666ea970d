/*
 * Holds an integer code, a text message and a list of DataBean records, with no logic beyond
 * reading and replacing each value. Each DataBean carries an int id, two String fields, a boolean
 * selection flag and a long run of fields typed as Object, so those values reach callers untyped.
 * Nothing is validated, copied or computed: every setter stores its argument as given and every
 * getter hands back the stored value, so the only state is what callers put in and no call order
 * is required.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * A freshly constructed instance has code 0, message null and data null until the setters run, so
 * anyone reading getData must allow for null before iterating.
 */
public class AssistantBean {

    /**
     * Stored and returned as is; no value is checked or mapped here, so any meaning given to
     * particular codes lives with the code that sets and reads it.
     */
    private int code;
    private String message;
    /**
     * Holds the caller's list itself, not a copy: changes made through the list returned by
     * getData, or through the list passed to setData, are seen by this object and by every other
     * holder of that list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the live list reference, or null if setData was never called or was called with
     * null; an empty list and a null list are distinct states here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Only id, name, phone and isSelect are typed; every other field
     * is Object, so a caller must test with instanceof or cast, and a cast to the wrong type
     * throws ClassCastException at the read, not when the value was set.
     */
    public static class DataBean {

        /**
         * Primitive int, so it reads 0 when never set, which cannot be told apart from a real id
         * of 0.
         */
        private int id;
        /**
         * Untyped field: whatever object was stored, including null, comes back unchanged; a
         * String set here returns as that same String, seen only as Object.
         */
        private Object type;
        private Object status;
        /**
         * One of only two String fields; null until set, and no trimming or format check is
         * applied on the way in or out.
         */
        private String name;
        private String phone;
        private Object headPortrait;
        private Object tid;
        private Object experience;
        private Object answerCount;
        private Object browseCount;
        private Object starClass;
        private Object sex;
        private Object birthday;
        private Object age;
        private Object maritalStatus;
        private Object pid;
        private Object cid;
        private Object aid;
        private Object personalProfile;
        private Object academicJob;
        private Object researchDirection;
        private Object academicTreatise;
        private Object other;
        private Object createTime;
        private Object helpCount;
        private Object token;
        private Object evaluateCount;
        private Object goodAt;
        private Object checkDate;
        private Object cancleDate;
        private Object cancleReason;
        private Object invitationCode;
        private Object identityStatus;
        private Object qualificationsStatus;
        private Object number;
        private Object openId;
        private Object consultationCount;
        private Object initials;
        private Object wechatName;
        private Object wechatHead;
        private Object unionId;
        private Object isDel;
        private Object thirdid;
        private Object mid;
        /**
         * Selection flag, false by default. Its accessors are isSelect and setSelect, which under
         * JavaBeans naming form a boolean property called select rather than isSelect.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the flag as last set; it is not derived from status or any other field, so
         * keeping it in step with other state is up to the caller.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Assigns without this. because the parameter is named select and does not shadow the
         * isSelect field.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared Object, so callers get no compile-time type; comparing such values with ==
         * compares references, and equals must be used to compare boxed numbers or Strings by
         * value.
         */
        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(Object headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getExperience() {
            return experience;
        }

        public void setExperience(Object experience) {
            this.experience = experience;
        }

        public Object getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(Object answerCount) {
            this.answerCount = answerCount;
        }

        public Object getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(Object browseCount) {
            this.browseCount = browseCount;
        }

        public Object getStarClass() {
            return starClass;
        }

        public void setStarClass(Object starClass) {
            this.starClass = starClass;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        /**
         * Like the other Object getters, returns the stored reference unchanged; a null result
         * means either never set or explicitly set to null, and this class keeps no way to tell
         * which.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public Object getPersonalProfile() {
            return personalProfile;
        }

        public void setPersonalProfile(Object personalProfile) {
            this.personalProfile = personalProfile;
        }

        public Object getAcademicJob() {
            return academicJob;
        }

        public void setAcademicJob(Object academicJob) {
            this.academicJob = academicJob;
        }

        public Object getResearchDirection() {
            return researchDirection;
        }

        public void setResearchDirection(Object researchDirection) {
            this.researchDirection = researchDirection;
        }

        public Object getAcademicTreatise() {
            return academicTreatise;
        }

        public void setAcademicTreatise(Object academicTreatise) {
            this.academicTreatise = academicTreatise;
        }

        public Object getOther() {
            return other;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getHelpCount() {
            return helpCount;
        }

        public void setHelpCount(Object helpCount) {
            this.helpCount = helpCount;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(Object evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        public Object getGoodAt() {
            return goodAt;
        }

        public void setGoodAt(Object goodAt) {
            this.goodAt = goodAt;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        /**
         * Setting one field never touches another, so cancleDate and cancleReason can be set
         * independently and may hold values that do not match each other.
         */
        public Object getCancleDate() {
            return cancleDate;
        }

        public void setCancleDate(Object cancleDate) {
            this.cancleDate = cancleDate;
        }

        public Object getCancleReason() {
            return cancleReason;
        }

        public void setCancleReason(Object cancleReason) {
            this.cancleReason = cancleReason;
        }

        public Object getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(Object invitationCode) {
            this.invitationCode = invitationCode;
        }

        public Object getIdentityStatus() {
            return identityStatus;
        }

        public void setIdentityStatus(Object identityStatus) {
            this.identityStatus = identityStatus;
        }

        public Object getQualificationsStatus() {
            return qualificationsStatus;
        }

        public void setQualificationsStatus(Object qualificationsStatus) {
            this.qualificationsStatus = qualificationsStatus;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getConsultationCount() {
            return consultationCount;
        }

        public void setConsultationCount(Object consultationCount) {
            this.consultationCount = consultationCount;
        }

        public Object getInitials() {
            return initials;
        }

        public void setInitials(Object initials) {
            this.initials = initials;
        }

        public Object getWechatName() {
            return wechatName;
        }

        public void setWechatName(Object wechatName) {
            this.wechatName = wechatName;
        }

        public Object getWechatHead() {
            return wechatHead;
        }

        public void setWechatHead(Object wechatHead) {
            this.wechatHead = wechatHead;
        }

        public Object getUnionId() {
            return unionId;
        }

        public void setUnionId(Object unionId) {
            this.unionId = unionId;
        }

        /**
         * Stored value only; nothing in this class filters entries by it, so a list from getData
         * can contain entries whatever isDel holds.
         */
        public Object getIsDel() {
            return isDel;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public Object getThirdid() {
            return thirdid;
        }

        public void setThirdid(Object thirdid) {
            this.thirdid = thirdid;
        }

        public Object getMid() {
            return mid;
        }

        /**
         * Last setter of the class; like all the others it returns void, so setter calls cannot be
         * chained.
         */
        public void setMid(Object mid) {
            this.mid = mid;
        }
    }
}
