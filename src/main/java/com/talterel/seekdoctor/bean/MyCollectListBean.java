/*
 * Holds a three-level result object: an outer envelope with an int code, a message and a DataBean.
 * The DataBean pairs a PageBean of paging numbers with a list of RecordsBean entries, and each
 * RecordsBean can carry its own list of DoctorAuthCustomListBean entries. No class here computes,
 * validates or converts anything: each setter stores its argument as given, and each getter
 * returns the stored value or reference. No constructor is declared, so every class has only the
 * implicit no-argument one. Each object therefore starts empty, is filled through setters, and
 * keeps Java defaults (0, 0.0, false, null) for any field left unset.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Top-level envelope. code and message sit beside data rather than inside it, so a caller can
 * inspect code before touching data. data stays null if setData is never called.
 */
public class MyCollectListBean {

    /**
     * Defaults to 0 when never set. No value of code is checked or given a meaning in this class,
     * so deciding what a given code implies is left entirely to the caller.
     */
    private int code;
    /**
     * Null until set, and kept as a plain String with no length or content rule.
     */
    private String message;
    /**
     * Null until setData is called. Neither this field nor the nested page and records are created
     * eagerly, so a chain such as getData().getRecords() needs a null check at each step.
     */
    private DataBean data;

    /**
     * Returns the primitive directly, so a code that was never set and an explicit 0 cannot be
     * told apart here.
     */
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
     * Returns the stored DataBean reference itself, not a copy, so changes made through it are
     * seen by every other holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one slice of results: page carries the paging numbers and records holds the entries.
     * Nothing ties records.size() to any PageBean value, so the two can disagree.
     */
    public static class DataBean {

        /**
         * Null until set and independent of records, so a DataBean may hold records without paging
         * data, or the reverse.
         */
        private PageBean page;
        /**
         * May be null, empty, or contain null elements. Nothing here filters them, so a loop over
         * this list should guard against all three cases.
         */
        private List<RecordsBean> records;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Hands out the live list, so adding or removing elements through it changes this
         * DataBean's contents directly.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list also
         * show up here.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Plain holder of six paging values. None is derived from another, so keeping them
         * consistent is left to whoever fills them.
         */
        public static class PageBean {

            /**
             * Stored as given, with no check that it is positive. A caller that divides by it must
             * guard against 0 itself, because integer division by zero throws ArithmeticException.
             */
            private int pageSize;
            /**
             * Not computed from dataTotal and pageSize. For example, dataTotal 45 with pageSize 10
             * would give a ceiling of 4.5, which is 5 pages, but this class keeps whatever number
             * it is handed.
             */
            private int pageTotal;
            /**
             * No range check against pageTotal is made, and this class does not fix whether the
             * index counts from 0 or 1.
             */
            private int pageIndex;
            /**
             * Separate from records.size() in DataBean. The two may differ, and nothing here
             * reconciles them.
             */
            private int dataTotal;
            /**
             * Kept apart from pageArray, and nothing makes it equal pageArray.size(). Code that
             * uses one to index the other should check both.
             */
            private int pageArrayLength;
            /**
             * A list of boxed Integers, so elements may be null. Unboxing a null element into an
             * int throws NullPointerException.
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

            /**
             * Returns the live list, so sorting or editing it in place alters this PageBean.
             */
            public List<Integer> getPageArray() {
                return pageArray;
            }

            public void setPageArray(List<Integer> pageArray) {
                this.pageArray = pageArray;
            }
        }

        /**
         * One entry of the records list. Fields mix primitives, Strings and plain Object.
         * Primitive fields fall back to 0, 0.0 or false when unset, while String and Object fields
         * fall back to null. Only the latter can therefore show that a value was never supplied.
         */
        public static class RecordsBean {

            /**
             * Flags such as isOpen and isChecked are ints, not booleans. Any int is accepted, and
             * no value is mapped to a meaning in this class.
             */
            private int isOpen;
            private int isChecked;
            /**
             * Primitive int, so an entry that was never given an id reads as 0.
             */
            private int id;
            private int type;
            private int status;
            private String name;
            private String phone;
            private String headPortrait;
            /**
             * Typed as Object, so any value can be stored. A caller must test its runtime type
             * with instanceof before casting, or risk a ClassCastException.
             */
            private Object tid;
            private String experience;
            /**
             * Counters such as answerCount, browseCount and consultationCount are plain ints with
             * no lower bound, so negative values are stored as given.
             */
            private int answerCount;
            private int browseCount;
            /**
             * A double, so fractional values are kept as they are; no range is enforced.
             */
            private double starClass;
            private int sex;
            /**
             * A long with no unit conversion applied here. Nothing links it to age, so setting one
             * does not update the other.
             */
            private long birthday;
            /**
             * Stored independently of birthday and birthdayStr, and none of the three is derived
             * from another.
             */
            private int age;
            private String maritalStatus;
            /**
             * pid and cid are primitive ints here but Object in DoctorAuthCustomListBean. The same
             * name can therefore hold differently typed values at the two levels.
             */
            private int pid;
            private int cid;
            private Object aid;
            private String personalProfile;
            private String academicJob;
            private String researchDirection;
            private String academicTreatise;
            private String other;
            /**
             * A long here but Object in DoctorAuthCustomListBean, so the two createTime values
             * cannot be compared without first unwrapping and casting the nested one.
             */
            private long createTime;
            private Object helpCount;
            private Object token;
            private int evaluateCount;
            private Object goodAt;
            private Object checkDate;
            private Object cancleDate;
            private Object cancleReason;
            private Object invitationCode;
            private int identityStatus;
            private int qualificationsStatus;
            /**
             * A String, so leading zeros or non-digit characters are kept exactly as supplied.
             */
            private String number;
            private String openId;
            private int consultationCount;
            private String initials;
            private Object wechatName;
            private Object wechatHead;
            private Object unionId;
            /**
             * Object fields like this one and the balance fields carry no numeric type, so any
             * arithmetic on them needs an explicit cast or parse by the caller.
             */
            private Object memberAmount;
            private Object noReadMesCount;
            /**
             * Object here, while DoctorAuthCustomListBean declares hospitalName, sectionTwoName
             * and titleName as String. The two levels are set separately, and nothing copies one
             * into the other.
             */
            private Object hospitalName;
            private Object sectionName;
            private Object sectionTwoName;
            private Object titleName;
            /**
             * Object rather than boolean, so it can be null. Unlike twoIsFriend, it has no default
             * of false.
             */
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
             * Primitive boolean, so an unset value reads as false and cannot be told apart from an
             * explicit false.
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
             * Null until set. Each element is a DoctorAuthCustomListBean, and the list may be
             * empty or contain nulls.
             */
            private List<DoctorAuthCustomListBean> doctorAuthCustomList;

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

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

            /**
             * Returns the stored Object as is, with no cast or null handling.
             */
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
             * Returns the raw double without rounding; any display formatting happens outside this
             * class.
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

            /**
             * Returned unchanged, with no date parsing or formatting done here.
             */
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
             * An Object with no date type, stored and returned exactly as set.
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

            public Object getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(Object hospitalName) {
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
             * Uses the is- prefix because the field is a primitive boolean, following the
             * JavaBeans rule for boolean properties. Tools that map properties by name pair
             * isTwoIsFriend with setTwoIsFriend under the property name twoIsFriend.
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
             * Same is- accessor pattern as isTwoIsFriend. Returns false whenever setTwoIsReward
             * was never called.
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
             * Returns the live list, so adding elements through it changes this record. The result
             * is null if the list was never set.
             */
            public List<DoctorAuthCustomListBean> getDoctorAuthCustomList() {
                return doctorAuthCustomList;
            }

            /**
             * Stores the caller's list without copying, so both sides share one instance.
             */
            public void setDoctorAuthCustomList(List<DoctorAuthCustomListBean> doctorAuthCustomList) {
                this.doctorAuthCustomList = doctorAuthCustomList;
            }

            /**
             * Innermost entry type, reached only through RecordsBean.getDoctorAuthCustomList. Most
             * fields are Object and three are String, so only hospitalName, sectionTwoName and
             * titleName can be read as text without a cast.
             */
            public static class DoctorAuthCustomListBean {

                /**
                 * Object rather than int, so unlike RecordsBean.id it is null, not 0, when unset.
                 * Any numeric comparison needs a cast or parse first.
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
                 * Object here; compare with RecordsBean.createTime, which is a long with a default
                 * of 0.
                 */
                private Object createTime;
                private Object checkTime;
                private Object content;
                private Object dcId;
                private Object provinceName;
                private Object cityName;
                /**
                 * String-typed and independent of RecordsBean.hospitalName, which is an Object. A
                 * record can hold different values at the two levels.
                 */
                private String hospitalName;
                private Object sectionName;
                private String sectionTwoName;
                private String titleName;

                /**
                 * Returns the stored Object, so callers should check for null and for the runtime
                 * type before use.
                 */
                public Object getId() {
                    return id;
                }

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
                 * Returns the String as stored. It is null when never set, so callers must
                 * null-check before calling String methods on it.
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

                public void setSectionTwoName(String sectionTwoName) {
                    this.sectionTwoName = sectionTwoName;
                }

                public String getTitleName() {
                    return titleName;
                }

                /**
                 * Stores the value unchanged; passing null clears it.
                 */
                public void setTitleName(String titleName) {
                    this.titleName = titleName;
                }
            }
        }
    }
}
