/*
 * Holds a nested result as plain mutable objects. The top level carries an integer code, a text
 * message and a DataBean. The DataBean holds a PageBean of paging counters and a list of
 * RecordsBean entries, and each RecordsBean may hold its own list of DoctorAuthCustomListBean
 * entries. Every type here only stores values through getter and setter pairs, and none computes,
 * validates or links one field to another, so keeping related fields consistent is up to the
 * caller. Getters return the stored reference itself, so a list read from an object is the same
 * list held inside it.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Top-level holder. A fresh instance has code 0 and a null message and data, so a reader cannot
 * tell an unset code from one set to 0 on purpose.
 */
public class SeekDoctorBean {

    /**
     * Plain int with no range check. Any value, negative ones included, is stored as given and
     * read back unchanged by getCode.
     */
    private int code;
    /**
     * Null until setMessage is called, and null or empty text is accepted without complaint.
     */
    private String message;
    /**
     * Null until setData is called. A chain such as getData().getRecords() must check for null at
     * each level, because nothing here fills in defaults.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference passed in, so later changes made through that DataBean object are also
     * seen through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer SeekDoctorBean and can be shared
     * between several of them.
     */
    public static class DataBean {

        /**
         * Paging counters that go with the records list. The field is null unless setPage is
         * called.
         */
        private PageBean page;
        /**
         * No copy is made on set or get. The list object handed to setRecords is the one
         * getRecords returns, and any edit to it shows up in both places.
         */
        private List<RecordsBean> records;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Accepts null, an empty list or a filled one alike. A loop over an empty list simply does
         * nothing, but iterating a null list without a check throws NullPointerException.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Holds only the paging numbers. No method here derives one from another, so the page
         * count, index, data total and array length stay whatever the last setter stored.
         */
        public static class PageBean {

            /**
             * All counters start at 0. A pageSize of 0 is stored as is, so any caller that divides
             * by it must guard against zero first.
             */
            private int pageSize;
            private int pageTotal;
            /**
             * Nothing keeps pageIndex within bounds relative to pageTotal. For example, an index
             * of 5 with a pageTotal of 3 is kept unchanged.
             */
            private int pageIndex;
            private int dataTotal;
            /**
             * Kept apart from pageArray and never updated by it. After setPageArray with a
             * three-element list, getPageArrayLength still returns 0 unless setPageArrayLength(3)
             * is also called.
             */
            private int pageArrayLength;
            /**
             * A list of boxed Integer values, so an element may be null, and unboxing such an
             * element into an int throws NullPointerException.
             */
            private List<Integer> pageArray;

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageTotal() {
                return pageTotal;
            }

            public void setPageTotal(int pageTotal) {
                this.pageTotal = pageTotal;
            }

            public int getPageIndex() {
                return pageIndex;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public int getDataTotal() {
                return dataTotal;
            }

            public void setDataTotal(int dataTotal) {
                this.dataTotal = dataTotal;
            }

            public int getPageArrayLength() {
                return pageArrayLength;
            }

            public void setPageArrayLength(int pageArrayLength) {
                this.pageArrayLength = pageArrayLength;
            }

            public List<Integer> getPageArray() {
                return pageArray;
            }

            /**
             * Stores the given list reference directly and leaves pageArrayLength as it was.
             */
            public void setPageArray(List<Integer> pageArray) {
                this.pageArray = pageArray;
            }
        }

        /**
         * One entry of the records list, mixing primitive, String and Object fields. Unset
         * primitives read as 0, 0.0 or false, while unset reference fields read as null.
         */
        public static class RecordsBean {

            /**
             * Primitive int fields such as id, type and status cannot hold null, so an absent
             * value and a real 0 look the same to a reader.
             */
            private int id;
            private int type;
            private int status;
            private String name;
            private String phone;
            private String headPortrait;
            /**
             * Stored as a primitive int here, whereas the field of the same name in
             * DoctorAuthCustomListBean is an Object.
             */
            private int tid;
            private String experience;
            private int answerCount;
            private int browseCount;
            /**
             * Stored as a double with no rounding or range limit. A value of 4.5 is returned
             * exactly as set.
             */
            private double starClass;
            private int sex;
            /**
             * Held as a long and returned unchanged. Nothing in this class turns it into a date.
             */
            private long birthday;
            /**
             * Kept apart from birthday, since neither setter touches the other field. The two
             * values can therefore disagree if callers set only one.
             */
            private int age;
            /**
             * Typed Object, so any value can be stored here. A reader must check the runtime type
             * with instanceof before casting, or a ClassCastException follows.
             */
            private Object maritalStatus;
            private int pid;
            private int cid;
            private Object aid;
            private String personalProfile;
            private String academicJob;
            private String researchDirection;
            private String academicTreatise;
            private String other;
            /**
             * A long returned exactly as set. This class does no unit or time-zone handling on it.
             */
            private long createTime;
            private Object helpCount;
            private Object token;
            private int evaluateCount;
            private String goodAt;
            private Object checkDate;
            private Object cancleDate;
            private Object cancleReason;
            private Object invitationCode;
            /**
             * Like the other int status fields, it has no allowed set of values here, and any int
             * is accepted.
             */
            private int identityStatus;
            private int qualificationsStatus;
            private String number;
            private Object openId;
            private int consultationCount;
            private String initials;
            private Object wechatName;
            private Object wechatHead;
            private Object unionId;
            private Object memberAmount;
            private Object noReadMesCount;
            /**
             * This field is a String, while sectionName, titleName, provinceName and cityName
             * below are Object. Each needs different handling when it is shown or compared.
             */
            private String hospitalName;
            private Object sectionName;
            private Object sectionTwoName;
            private Object titleName;
            private Object isCollection;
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
             * Primitive boolean, so it reads false until set to true. There is no separate unset
             * state.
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
             * List of nested entries, null until set. Its getter returns the same stored
             * reference.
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

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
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

            public double getStarClass() {
                return starClass;
            }

            public void setStarClass(double starClass) {
                this.starClass = starClass;
            }

            public int getSex() {
                return sex;
            }

            /**
             * Any int is accepted with no mapping of values. A reader gets back exactly what the
             * last setSex call stored.
             */
            public void setSex(int sex) {
                this.sex = sex;
            }

            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * Returns an untyped value, null when unset. Callers decide how to interpret it after
             * a type check.
             */
            public Object getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(Object maritalStatus) {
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

            public int getEvaluateCount() {
                return evaluateCount;
            }

            public void setEvaluateCount(int evaluateCount) {
                this.evaluateCount = evaluateCount;
            }

            public String getGoodAt() {
                return goodAt;
            }

            public void setGoodAt(String goodAt) {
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

            public Object getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(Object invitationCode) {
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

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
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

            public Object getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(Object isCollection) {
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
             * This boolean getter uses the is prefix instead of get, which is the JavaBeans naming
             * rule for primitive booleans. Reflection-based bean tools therefore find it as the
             * property twoIsFriend.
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
             * Follows the same is-prefix rule as isTwoIsFriend, and reads false while unset.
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

            /**
             * Like the other Object fields, it may return any type or null, so it must be checked
             * before any cast.
             */
            public Object getMac() {
                return mac;
            }

            public void setMac(Object mac) {
                this.mac = mac;
            }

            /**
             * Returns the internal list itself, so adding to or removing from the result changes
             * this record's contents.
             */
            public List<DoctorAuthCustomListBean> getDoctorAuthCustomList() {
                return doctorAuthCustomList;
            }

            /**
             * Stores the list reference without copying it, so later edits by the caller to that
             * list are reflected here.
             */
            public void setDoctorAuthCustomList(List<DoctorAuthCustomListBean> doctorAuthCustomList) {
                this.doctorAuthCustomList = doctorAuthCustomList;
            }

            /**
             * Nested entry type. Several of its field names repeat those in RecordsBean but with
             * other types, such as tid, createTime and titleName, so moving values between the two
             * classes needs explicit conversion rather than plain assignment.
             */
            public static class DoctorAuthCustomListBean {

                /**
                 * Every field here except hospitalName, sectionTwoName and titleName is typed
                 * Object and defaults to null. Their getters return untyped values that callers
                 * must check before casting.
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
                 * Unlike RecordsBean's createTime, which is a primitive long, this one is an
                 * Object and may be null, so code shared by both must not assume it holds a
                 * number.
                 */
                private Object createTime;
                private Object checkTime;
                private Object content;
                private Object dcId;
                private Object provinceName;
                private Object cityName;
                /**
                 * One of the few String fields in this class. It can be read without a cast but
                 * may still be null.
                 */
                private String hospitalName;
                private Object sectionName;
                /**
                 * A String here, while RecordsBean keeps sectionTwoName as an Object.
                 */
                private String sectionTwoName;
                private String titleName;

                public Object getId() {
                    return id;
                }

                /**
                 * Takes any Object, including null, with no check.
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

                /**
                 * Takes an Object, whereas RecordsBean.setTid takes an int. Passing this value
                 * there needs a cast to Integer, and the cast fails if the stored value is of
                 * another type or null.
                 */
                public void setTid(Object tid) {
                    this.tid = tid;
                }

                public Object getImgs() {
                    return imgs;
                }

                public void setImgs(Object imgs) {
                    this.imgs = imgs;
                }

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

                public void setSectionTwoName(String sectionTwoName) {
                    this.sectionTwoName = sectionTwoName;
                }

                public String getTitleName() {
                    return titleName;
                }

                /**
                 * Typed String here, while RecordsBean keeps titleName as an Object. Copying
                 * RecordsBean's value into this field needs a cast, but the other direction is a
                 * plain assignment.
                 */
                public void setTitleName(String titleName) {
                    this.titleName = titleName;
                }
            }
        }
    }
}
