/*
 * Holds one order: its id, state, nickname, discount and freight figures, refund flags, and a list
 * of ProdDetailList lines. Each line holds a product id, name, thumbnail, summary, quantity and
 * prices. Every member is a plain field with a getter and setter, and nothing is computed, so
 * totals and states stay as set. The order-level state, item, buyer and refund fields are repeated
 * on each ProdDetailList, so a line can be read without its order, but nothing here keeps the two
 * copies equal. UserOrderHeaderModel wraps that nested type for its item rows.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class UserOrderModel extends BaseModel<UserOrderModel>{
	private String subId;//订单号
    private String subOState;// 订单状态
	/**
	 * Kept as given and null until setProdDetailList runs; the order of lines is whatever the
	 * setter received.
	 */
	private List<ProdDetailList> prodDetailList;
	private String subOItem;
	/**
	 * subOIntegralUse, subOFullDown and subOFreight are ints that read 0 when unset, while
	 * subODisPrice is a BigDecimal that reads null.
	 */
	private int subOIntegralUse;
	private int subOFullDown;
	private int subOFranchiseeId;
	private BigDecimal subODisPrice;
	private String subONickName;
	private String isBuyer;
	/**
	 * refundId, isVerifyRefund and isApplyRefund are Strings, and no code here ties them to
	 * subOState or to each other.
	 */
	private String refundId;
	private String isVerifyRefund;
	private String isApplyRefund;
	/**
	 * An int like ProdDetailList.yunfei, but the two are separate fields with no link here.
	 */
	private int subOFreight;


	public String getIsVerifyRefund() {
		return isVerifyRefund;
	}

	public void setIsVerifyRefund(String isVerifyRefund) {
		this.isVerifyRefund = isVerifyRefund;
	}

	public String getIsApplyRefund() {
		return isApplyRefund;
	}

	public void setIsApplyRefund(String isApplyRefund) {
		this.isApplyRefund = isApplyRefund;
	}

	public String getRefundId() {
		return refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}
	public String getSubId() {
		return subId;
	}

	public void setProdDetailList(List<ProdDetailList> prodDetailList) {
		this.prodDetailList = prodDetailList;
	}
	public List<ProdDetailList> getProdDetailList() {
		return prodDetailList;
	}

	public void setSubOState(String subOState) {
		this.subOState = subOState;
	}

	public String getSubOState() {
		return subOState;
	}

	public void setSubOItem(String subOItem) {
		this.subOItem = subOItem;
	}

	public String getSubOItem() {
		return subOItem;
	}

	public void setSubOIntegralUse(int subOIntegralUse) {
		this.subOIntegralUse = subOIntegralUse;
	}

	public int getSubOIntegralUse() {
		return subOIntegralUse;
	}

	public int getSubOFullDown() {
		return subOFullDown;
	}

	public void setSubOFullDown(int subOFullDown) {
		this.subOFullDown = subOFullDown;
	}

	public int getSubOFranchiseeId() {
		return subOFranchiseeId;
	}

	public void setSubOFranchiseeId(int subOFranchiseeId) {
		this.subOFranchiseeId = subOFranchiseeId;
	}

	public BigDecimal getSubODisPrice() {
		return subODisPrice;
	}

	public void setSubODisPrice(BigDecimal subODisPrice) {
		this.subODisPrice = subODisPrice;
	}

	public String getSubONickName() {
		return subONickName;
	}

	public void setSubONickName(String subONickName) {
		this.subONickName = subONickName;
	}

	public String getIsBuyer() {
		return isBuyer;
	}

	public void setIsBuyer(String isBuyer) {
		this.isBuyer = isBuyer;
	}

	public void setSubOFreight(int subOFreight) {
		 this.subOFreight = subOFreight;
	 }
	public int getSubOFreight() {
		 return subOFreight;
	 }
	/**
	 * Static, so a line can be built without an outer UserOrderModel; it implements Serializable
	 * itself.
	 */
	public static class ProdDetailList implements Serializable {

        /**
         * Public and also behind isEnd() and setEnd(), so both reach the same value; it defaults
         * to false.
         */
        public boolean isEnd;
        private int prodNum;
        private String prodThumPath;
        private String prodName;
        /**
         * prodDisPrice and prodOriPrice are BigDecimal and null until set.
         */
        private BigDecimal prodDisPrice;
        private BigDecimal prodOriPrice;
        private int prodId;
        private String prodSummary;
		/**
		 * totalBuyNumber, totalPrice and yunfei are stored, not derived from prodNum or the
		 * prices, so they match the line only when the setters are given matching values.
		 */
		private int totalBuyNumber;
		/**
		 * A String, unlike the BigDecimal prices below.
		 */
		private String totalPrice;
		private int yunfei;
        /**
         * These per-line copies of order fields are independent of UserOrderModel's own fields of
         * the same names.
         */
        private String subOState;
		private String isApplyRefund;
		private String isVerifyRefund;
		private String refundId;
		private String isBuyer;

		public boolean isEnd() {
			return isEnd;
		}

		public void setEnd(boolean end) {
			isEnd = end;
		}

		public String getSubOItem() {
			return subOItem;
		}

		public void setSubOItem(String subOItem) {
			this.subOItem = subOItem;
		}

		/**
		 * Declared after its accessors; where a field sits does not affect them.
		 */
		private String subOItem;

        public String getIsBuyer() {
            return isBuyer;
        }

        public void setIsBuyer(String isBuyer) {
            this.isBuyer = isBuyer;
        }

        public String getSubOState() {
			return subOState;
		}

		public void setSubOState(String subOState) {
			this.subOState = subOState;
		}

		public String getIsApplyRefund() {
			return isApplyRefund;
		}

		public void setIsApplyRefund(String isApplyRefund) {
			this.isApplyRefund = isApplyRefund;
		}

		public String getIsVerifyRefund() {
			return isVerifyRefund;
		}

		public void setIsVerifyRefund(String isVerifyRefund) {
			this.isVerifyRefund = isVerifyRefund;
		}

		public String getRefundId() {
			return refundId;
		}

		public void setRefundId(String refundId) {
			this.refundId = refundId;
		}

		public int getTotalBuyNumber() {
	        return totalBuyNumber;
	    }

	    public void setTotalBuyNumber(int totalBuyNumber) {
	        this.totalBuyNumber = totalBuyNumber;
	    }

	    public String getTotalPrice() {
	        return totalPrice;
	    }

	    public void setTotalPrice(String totalPrice) {
	        this.totalPrice = totalPrice;
	    }

	    public int getYunfei() {
	        return yunfei;
	    }

	    public void setYunfei(int yunfei) {
	        this.yunfei = yunfei;
	    }

		public void setProdNum(int prodNum) {
			this.prodNum = prodNum;
		}

		public int getProdNum() {
			return prodNum;
		}

        public void setProdThumPath(String prodThumPath) {
             this.prodThumPath = prodThumPath;
         }
         public String getProdThumPath() {
             return prodThumPath;
         }

        public void setProdName(String prodName) {
             this.prodName = prodName;
         }
         public String getProdName() {
             return prodName;
         }

        public void setProdDisPrice(BigDecimal prodDisPrice) {
             this.prodDisPrice = prodDisPrice;
         }
         public BigDecimal getProdDisPrice() {
             return prodDisPrice;
         }

		public void setProdOriPrice(BigDecimal prodOriPrice) {
			 this.prodOriPrice = prodOriPrice;
		 }
		 public BigDecimal getProdOriPrice() {
			 return prodOriPrice;
		 }
        public void setProdId(int prodId) {
             this.prodId = prodId;
         }
         public int getProdId() {
             return prodId;
         }

        public void setProdSummary(String prodSummary) {
             this.prodSummary = prodSummary;
         }
         public String getProdSummary() {
             return prodSummary;
         }

    }
}
