/*
 * Holds a nested, mutable record that has no behavior beyond getters and setters. The outer object
 * carries an int code, a String message and one DataBean, and the DataBean carries scalar fields
 * plus a list of DoctorAuthCustomListBean entries. Nothing is validated, copied, derived or kept
 * in step between fields. Every getter returns exactly what its setter last stored, or the Java
 * default if no setter ran. A reader goes from the outer object to getData(), then to
 * getDoctorAuthCustomList(), then to each entry, and any of these steps can yield null.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Outer holder, directly instantiable with the implicit no-argument constructor. On a fresh
 * instance getCode() returns 0 and both getData() and getMessage() return null.
 */
public class SeelDoctorDetailsBean {

    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from a 0
     * stored on purpose.
     */
    private int code;
    /**
     * Stays null until setData runs. A chain such as getData().getName() on a fresh instance
     * throws NullPointerException in the caller, so check for null first.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the raw int. The class defines no constants and no success test, so any meaning of
     * particular values lives with the caller.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives, without a range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference as given. Null is accepted, and getMessage() then returns null.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean instance that setData stored. Changes made through its setters are
     * therefore seen by every holder of this outer object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. The previous instance is not merged or copied, so
     * values set on it are no longer reachable from here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance, as new
     * SeelDoctorDetailsBean.DataBean(). Its fields mix primitives, which default to 0, 0.0 or
     * false, with String and Object references, which default to null.
     */
    public static class DataBean {

        /**
         * Primitive int, unlike the Object-typed id in DoctorAuthCustomListBean. Nothing links the
         * two values.
         */
        private int id;
        private int type;
        private int status;
        private String name;
        private String phone;
        private String headPortrait;
        /**
         * Declared as Object, like many fields below. Any value can be stored, and the getter
         * hands it back only as Object, so a caller must test with instanceof before casting. For
         * example, after setTid("7"), a cast of getTid() to Integer throws ClassCastException at
         * the call site, not in this class.
         */
        private Object tid;
        private String experience;
        private int answerCount;
        private int browseCount;
        /**
         * Double with no bounds. setStarClass(7.5) or setStarClass(-1) is stored unchanged.
         */
        private double starClass;
        private int sex;
        /**
         * Long and independent of age below. No method computes one from the other.
         */
        private long birthday;
        /**
         * Primitive int that is only ever set explicitly. It is never recalculated from birthday.
         */
        private int age;
        /**
         * String kept separately from the int sex field. Neither setter checks or updates the
         * other.
         */
        private String maritalStatus;
        private int pid;
        private int cid;
        private Object aid;
        private String personalProfile;
        private String academicJob;
        private String researchDirection;
        private String academicTreatise;
        private String other;
        /**
         * Primitive long, whereas createTime in DoctorAuthCustomListBean is Object. The two are
         * separate fields with no shared value.
         */
        private long createTime;
        private Object helpCount;
        private String token;
        private int evaluateCount;
        private Object goodAt;
        private Object checkDate;
        private Object cancleDate;
        private Object cancleReason;
        private String invitationCode;
        private int identityStatus;
        private int qualificationsStatus;
        private String number;
        private String openId;
        private int consultationCount;
        private String initials;
        private Object wechatName;
        private Object wechatHead;
        private Object unionId;
        private Object memberAmount;
        private Object noReadMesCount;
        /**
         * String here. Each DoctorAuthCustomListBean also has its own hospitalName, and no code
         * copies between them, so they can differ.
         */
        private String hospitalName;
        /**
         * Object here while the nested entries declare sectionName as Object too. However,
         * sectionTwoName and titleName are String there but Object here, so the same name does not
         * imply the same type.
         */
        private Object sectionName;
        private Object sectionTwoName;
        private Object titleName;
        /**
         * Int, not boolean, so its getter is getIsCollection rather than an is-prefixed accessor.
         */
        private int isCollection;
        private Object provinceName;
        private Object cityName;
        private Object hospital;
        private Object section;
        private Object sectionTwo;
        private Object totalAmount;
        private Object num;
        private Object memberHospital;
        private Object birthdayStr;
        private Object imgs;
        private Object imgOne;
        private Object imgTwo;
        private Object doctorCheckCustom;
        private Object loginEndDate;
        /**
         * Primitive boolean that defaults to false. Its getter follows the JavaBeans boolean
         * naming, so it is isTwoIsFriend, not getTwoIsFriend.
         */
        private boolean twoIsFriend;
        private Object paramIdList;
        private Object ppList;
        private boolean twoIsReward;
        private Object balance;
        private Object balanceTransfer;
        private Object balanceReward;
        private Object permissions;
        private Object phoneType;
        private Object mac;
        /**
         * The only typed collection in DataBean. It is null until setDoctorAuthCustomList runs,
         * and it is never replaced with an empty list automatically.
         */
        private List<DoctorAuthCustomListBean> doctorAuthCustomList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        /**
         * Returns the stored double as is. No rounding or clamping is applied.
         */
        public double getStarClass() {
            return starClass;
        }

        public void setStarClass(double starClass) {
            this.starClass = starClass;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getBirthday() {
            return birthday;
        }

        /**
         * Stores only birthday, and age keeps its previous value. For example, after setAge(30)
         * and then setBirthday(0L), getAge() still returns 30.
         */
        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public int getAge() {
            return age;
        }

        /**
         * Accepts any int, including values that disagree with birthday, because no cross-check
         * exists.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public String getPersonalProfile() {
            return personalProfile;
        }

        public void setPersonalProfile(String personalProfile) {
            this.personalProfile = personalProfile;
        }

        public String getAcademicJob() {
            return academicJob;
        }

        public void setAcademicJob(String academicJob) {
            this.academicJob = academicJob;
        }

        public String getResearchDirection() {
            return researchDirection;
        }

        public void setResearchDirection(String researchDirection) {
            this.researchDirection = researchDirection;
        }

        public String getAcademicTreatise() {
            return academicTreatise;
        }

        public void setAcademicTreatise(String academicTreatise) {
            this.academicTreatise = academicTreatise;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns Object even though the name reads like a count. A caller wanting a number must
         * check the runtime type, for example instanceof Number, before converting.
         */
        public Object getHelpCount() {
            return helpCount;
        }

        public void setHelpCount(Object helpCount) {
            this.helpCount = helpCount;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        /**
         * Object-typed like the fields around it. A null return can mean either that it was never
         * set or that null was set explicitly, and the class keeps no flag to tell these apart.
         */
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

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public void setIdentityStatus(int identityStatus) {
            this.identityStatus = identityStatus;
        }

        public int getQualificationsStatus() {
            return qualificationsStatus;
        }

        public void setQualificationsStatus(int qualificationsStatus) {
            this.qualificationsStatus = qualificationsStatus;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public int getConsultationCount() {
            return consultationCount;
        }

        public void setConsultationCount(int consultationCount) {
            this.consultationCount = consultationCount;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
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

        public Object getMemberAmount() {
            return memberAmount;
        }

        public void setMemberAmount(Object memberAmount) {
            this.memberAmount = memberAmount;
        }

        public Object getNoReadMesCount() {
            return noReadMesCount;
        }

        public void setNoReadMesCount(Object noReadMesCount) {
            this.noReadMesCount = noReadMesCount;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public Object getSectionName() {
            return sectionName;
        }

        public void setSectionName(Object sectionName) {
            this.sectionName = sectionName;
        }

        public Object getSectionTwoName() {
            return sectionTwoName;
        }

        public void setSectionTwoName(Object sectionTwoName) {
            this.sectionTwoName = sectionTwoName;
        }

        public Object getTitleName() {
            return titleName;
        }

        public void setTitleName(Object titleName) {
            this.titleName = titleName;
        }

        /**
         * Returns the raw int. The class defines no mapping from values to states, so any
         * comparison such as == 1 is the caller's own rule.
         */
        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getHospital() {
            return hospital;
        }

        public void setHospital(Object hospital) {
            this.hospital = hospital;
        }

        public Object getSection() {
            return section;
        }

        public void setSection(Object section) {
            this.section = section;
        }

        public Object getSectionTwo() {
            return sectionTwo;
        }

        public void setSectionTwo(Object sectionTwo) {
            this.sectionTwo = sectionTwo;
        }

        public Object getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Object totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public Object getMemberHospital() {
            return memberHospital;
        }

        public void setMemberHospital(Object memberHospital) {
            this.memberHospital = memberHospital;
        }

        public Object getBirthdayStr() {
            return birthdayStr;
        }

        public void setBirthdayStr(Object birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public Object getImgs() {
            return imgs;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public Object getImgOne() {
            return imgOne;
        }

        public void setImgOne(Object imgOne) {
            this.imgOne = imgOne;
        }

        public Object getImgTwo() {
            return imgTwo;
        }

        public void setImgTwo(Object imgTwo) {
            this.imgTwo = imgTwo;
        }

        public Object getDoctorCheckCustom() {
            return doctorCheckCustom;
        }

        public void setDoctorCheckCustom(Object doctorCheckCustom) {
            this.doctorCheckCustom = doctorCheckCustom;
        }

        public Object getLoginEndDate() {
            return loginEndDate;
        }

        public void setLoginEndDate(Object loginEndDate) {
            this.loginEndDate = loginEndDate;
        }

        /**
         * Reads the boolean that setTwoIsFriend stored. On a fresh DataBean this is false.
         */
        public boolean isTwoIsFriend() {
            return twoIsFriend;
        }

        public void setTwoIsFriend(boolean twoIsFriend) {
            this.twoIsFriend = twoIsFriend;
        }

        public Object getParamIdList() {
            return paramIdList;
        }

        public void setParamIdList(Object paramIdList) {
            this.paramIdList = paramIdList;
        }

        public Object getPpList() {
            return ppList;
        }

        public void setPpList(Object ppList) {
            this.ppList = ppList;
        }

        /**
         * Same pattern as isTwoIsFriend: a primitive boolean that is false until set, read through
         * an is-prefixed getter.
         */
        public boolean isTwoIsReward() {
            return twoIsReward;
        }

        public void setTwoIsReward(boolean twoIsReward) {
            this.twoIsReward = twoIsReward;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getBalanceTransfer() {
            return balanceTransfer;
        }

        public void setBalanceTransfer(Object balanceTransfer) {
            this.balanceTransfer = balanceTransfer;
        }

        public Object getBalanceReward() {
            return balanceReward;
        }

        public void setBalanceReward(Object balanceReward) {
            this.balanceReward = balanceReward;
        }

        public Object getPermissions() {
            return permissions;
        }

        public void setPermissions(Object permissions) {
            this.permissions = permissions;
        }

        public Object getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(Object phoneType) {
            this.phoneType = phoneType;
        }

        public Object getMac() {
            return mac;
        }

        public void setMac(Object mac) {
            this.mac = mac;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing entries through
         * it changes this DataBean's list directly. A fresh DataBean returns null, so a loop over
         * the result needs a null check first.
         */
        public List<DoctorAuthCustomListBean> getDoctorAuthCustomList() {
            return doctorAuthCustomList;
        }

        /**
         * Keeps the caller's list object. Later changes the caller makes to that list show through
         * getDoctorAuthCustomList, and passing null clears it.
         */
        public void setDoctorAuthCustomList(List<DoctorAuthCustomListBean> doctorAuthCustomList) {
            this.doctorAuthCustomList = doctorAuthCustomList;
        }

        /**
         * Static nested entry type for doctorAuthCustomList, creatable as new
         * SeelDoctorDetailsBean.DataBean.DoctorAuthCustomListBean(). It has 20 fields: 17 are
         * Object and 3 (hospitalName, sectionTwoName, titleName) are String. With no primitives,
         * every getter returns null on a fresh instance.
         */
        public static class DoctorAuthCustomListBean {

            /**
             * Object here, while DataBean.id is int. An entry's id carries no enforced relation to
             * the enclosing DataBean's id.
             */
            private Object id;
            private Object mid;
            private Object firstStatus;
            private Object pid;
            private Object cid;
            private Object hid;
            private Object sid;
            private Object stId;
            private Object tid;
            private Object imgs;
            /**
             * Object here, unlike the long createTime in DataBean. A caller reading it must check
             * the runtime type rather than assume a long.
             */
            private Object createTime;
            private Object checkTime;
            private Object content;
            private Object dcId;
            private Object provinceName;
            private Object cityName;
            /**
             * One of the three String fields. No getter needs a cast for it, unlike the
             * Object-typed neighbors.
             */
            private String hospitalName;
            private Object sectionName;
            /**
             * String in the entry but Object in DataBean, so code that copies one into the other
             * must convert types explicitly.
             */
            private String sectionTwoName;
            private String titleName;

            public Object getId() {
                return id;
            }

            /**
             * Accepts any Object, including values of different runtime types in different entries
             * of the same list, since nothing enforces a common type.
             */
            public void setId(Object id) {
                this.id = id;
            }

            public Object getMid() {
                return mid;
            }

            public void setMid(Object mid) {
                this.mid = mid;
            }

            public Object getFirstStatus() {
                return firstStatus;
            }

            public void setFirstStatus(Object firstStatus) {
                this.firstStatus = firstStatus;
            }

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

            public Object getHid() {
                return hid;
            }

            public void setHid(Object hid) {
                this.hid = hid;
            }

            public Object getSid() {
                return sid;
            }

            public void setSid(Object sid) {
                this.sid = sid;
            }

            public Object getStId() {
                return stId;
            }

            public void setStId(Object stId) {
                this.stId = stId;
            }

            public Object getTid() {
                return tid;
            }

            public void setTid(Object tid) {
                this.tid = tid;
            }

            public Object getImgs() {
                return imgs;
            }

            public void setImgs(Object imgs) {
                this.imgs = imgs;
            }

            /**
             * Returns Object. After setCreateTime(1L), for example, the value comes back boxed as
             * a Long and must be cast or unboxed by the caller.
             */
            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(Object checkTime) {
                this.checkTime = checkTime;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getDcId() {
                return dcId;
            }

            public void setDcId(Object dcId) {
                this.dcId = dcId;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            /**
             * Returns this entry's own String. It is not looked up from or written back to
             * DataBean.hospitalName.
             */
            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public Object getSectionName() {
                return sectionName;
            }

            public void setSectionName(Object sectionName) {
                this.sectionName = sectionName;
            }

            public String getSectionTwoName() {
                return sectionTwoName;
            }

            /**
             * Stores the String as given. Empty strings and null are both accepted without a
             * check.
             */
            public void setSectionTwoName(String sectionTwoName) {
                this.sectionTwoName = sectionTwoName;
            }

            public String getTitleName() {
                return titleName;
            }

            /**
             * Last setter of the entry type. Like the others, it overwrites the field with no
             * validation and no effect on sibling entries or the enclosing DataBean.
             */
            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }
        }
    }
}
