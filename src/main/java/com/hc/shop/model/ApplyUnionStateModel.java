/*
 * Holds the status of the join and union applications. It has several state and permission strings
 * at the top level and an ApplyUnionBean with the application's details. Each field is set on its
 * own by a plain setter, and nothing derives one state from another. toString prints every
 * top-level field and nests the bean's own toString, which prints all of its fields.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

/**
 * 申请联盟状态
 */
public class ApplyUnionStateModel extends BaseModel<ApplyUnionStateModel> {

    /**
     * States and permissions are raw strings, and this class does not check them against any fixed
     * set of values.
     */
    private String verifyJoinState;
    private String verifyUnionState;
    private String canApplyJoin;
    private String canApplyUnion;

    public String getCanApplyJoin() {
        return canApplyJoin;
    }

    public void setCanApplyJoin(String canApplyJoin) {
        this.canApplyJoin = canApplyJoin;
    }

    public String getCanApplyUnion() {
        return canApplyUnion;
    }

    public void setCanApplyUnion(String canApplyUnion) {
        this.canApplyUnion = canApplyUnion;
    }

    public String getVerifyJoinState() {
        return verifyJoinState;
    }

    public void setVerifyJoinState(String verifyJoinState) {
        this.verifyJoinState = verifyJoinState;
    }

    /**
     * Although declared between methods, this is an ordinary instance field like the ones above.
     */
    private String canApply;

    public String getCanApply() {
        return canApply;
    }

    public void setCanApply(String canApply) {
        this.canApply = canApply;
    }

    /**
     * Null until set; toString then prints applyUnion=null without failing, because string
     * concatenation turns a null reference into "null".
     */
    private ApplyUnionBean applyUnion;

    public ApplyUnionBean getApplyUnion() {
        return applyUnion;
    }

    public void setApplyUnion(ApplyUnionBean applyUnion) {
        this.applyUnion = applyUnion;
    }

    public String getVerifyUnionState() {
        return verifyUnionState;
    }

    public void setVerifyUnionState(String verifyUnionState) {
        this.verifyUnionState = verifyUnionState;
    }

    @Override
    public String toString() {
        // Quoted fields appear as 'value', and a null String shows as 'null' inside the quotes,
        // for example canApply='null'.
        return "ApplyUnionStateModel{" +
                "canApply='" + canApply + '\'' +
                ", applyUnion=" + applyUnion +
                ", verifyUnionState='" + verifyUnionState + '\'' +
                ", verifyJoinState='" + verifyJoinState + '\'' +
                ", canApplyJoin='" + canApplyJoin + '\'' +
                ", canApplyUnion='" + canApplyUnion + '\'' +
                '}';
    }

    public static class ApplyUnionBean {

        private String agentAddress;
        private String applyJoinState;
        /**
         * The times are kept as the strings given, with no parsing or ordering here.
         */
        private String applyJoinTime;
        private String applyUnionState;
        private String applyUnionTime;
        /**
         * The primitive ids read 0 when unset and print without quotes in toString.
         */
        private int custId;
        private String email;
        private int id;
        /**
         * toString prints this name and the phone in full, as it does every other field.
         */
        private String legalName; //法人姓名
        private String unionPhone; // 电话

        public String getAgentAddress() {
            return agentAddress;
        }

        public void setAgentAddress(String agentAddress) {
            this.agentAddress = agentAddress;
        }

        public String getApplyJoinState() {
            return applyJoinState;
        }

        public void setApplyJoinState(String applyJoinState) {
            this.applyJoinState = applyJoinState;
        }

        public String getApplyJoinTime() {
            return applyJoinTime;
        }

        public void setApplyJoinTime(String applyJoinTime) {
            this.applyJoinTime = applyJoinTime;
        }

        public String getApplyUnionState() {
            return applyUnionState;
        }

        public void setApplyUnionState(String applyUnionState) {
            this.applyUnionState = applyUnionState;
        }

        public String getApplyUnionTime() {
            return applyUnionTime;
        }

        public void setApplyUnionTime(String applyUnionTime) {
            this.applyUnionTime = applyUnionTime;
        }

        public int getCustId() {
            return custId;
        }

        public void setCustId(int custId) {
            this.custId = custId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getUnionPhone() {
            return unionPhone;
        }

        public void setUnionPhone(String unionPhone) {
            this.unionPhone = unionPhone;
        }

        @Override
        public String toString() {
            // Example: a bean with only id 3 set prints agentAddress='null', custId=0 and id=3,
            // with 'null' for each other String.
            return "ApplyUnionBean{" +
                    "agentAddress='" + agentAddress + '\'' +
                    ", applyJoinState='" + applyJoinState + '\'' +
                    ", applyJoinTime='" + applyJoinTime + '\'' +
                    ", applyUnionState='" + applyUnionState + '\'' +
                    ", applyUnionTime='" + applyUnionTime + '\'' +
                    ", custId=" + custId +
                    ", email='" + email + '\'' +
                    ", id=" + id +
                    ", legalName='" + legalName + '\'' +
                    ", unionPhone='" + unionPhone + '\'' +
                    '}';
        }
    }
}
