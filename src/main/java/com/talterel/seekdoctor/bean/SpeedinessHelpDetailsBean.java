/*
 * Carries the full record of one help request under data: text fields for the question, names and
 * images, and int fields for id, type, seeType and thirdid, all read through getters.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getConDetail: one help request.
 */
public class SpeedinessHelpDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * activeId is a String while id is an int, so callers comparing ids across these fields
         * must convert.
         */
        private String activeId;
        private String activeName;
        private String content;
        private String createTime;
        private String diseaseTypeTwoName;
        private String headPortrait;
        private int id;
        /**
         * imgs is one String, not a list, so any split into separate images happens outside this
         * class.
         */
        private String imgs;
        private String pname;
        private String problem;
        private String rewardAmount;
        private String sectionTwoName;
        /**
         * The int codes seeType, thirdid and type read 0 when the answer leaves them out, the same
         * as a sent 0.
         */
        private int seeType;
        private int thirdid;
        private int type;

        public String getActiveId() {
            return activeId;
        }

        public String getActiveName() {
            return activeName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiseaseTypeTwoName() {
            return diseaseTypeTwoName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPname() {
            return pname;
        }

        public String getProblem() {
            return problem;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getSectionTwoName() {
            return sectionTwoName;
        }

        public int getSeeType() {
            return seeType;
        }

        public int getThirdid() {
            return thirdid;
        }

        public int getType() {
            return type;
        }
    }
}
