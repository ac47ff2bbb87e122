/*
 * Groups one month's transactions under a single date string. The list holds TransactionVOSDTO
 * items, which are read through getters only; no class in the file has setters.
 */
package com.gallatix.ubanquan.network.entity.transaction;

import app.json.JsonModel;
import java.util.List;

/**
 * Transactions of one month (date is yyyy-MM).
 */
public class TransactionResultListEntity extends JsonModel {

    /**
     * Stored as text, so any month arithmetic needs it parsed first.
     */
    public String date;
    /**
     * Null when never set, not an empty list, so check it before iterating.
     */
    public List<TransactionVOSDTO> transactionVOS;

    public String getDate() {
        return date;
    }

    public List<TransactionVOSDTO> getTransactionVOS() {
        return transactionVOS;
    }

    /**
     * One transaction; amounts in cents, gmtCreate in milliseconds.
     */
    public static class TransactionVOSDTO extends JsonModel {

        public String beneficiary;
        public String transactionNo;
        public String transactionType;
        public String description;
        public String paymentType;
        public String source;
        public String userId;
        /**
         * Boxed Long of milliseconds, so new java.util.Date(gmtCreate) works once null is ruled
         * out; unboxing a null throws NullPointerException.
         */
        public Long gmtCreate;
        public String subject;
        public String account;
        /**
         * Cents held in a Double; divide by 100 to show whole units, so 1250.0 becomes 12.50.
         */
        public Double totalAmount;
        public String name;
        public String beneficiaryAccount;
        public String tableName;
        /**
         * openInvoice and incomeType are boxed Boolean, so each has a null state besides true and
         * false.
         */
        public Boolean openInvoice;
        public String merchant;
        public String paymentDescription;
        public String transactionNature;
        /**
         * Separate from the group's date field and not checked against it here.
         */
        public String yearMonth;
        public Boolean incomeType;
        /**
         * Also in cents and also boxed, so it can be null even when totalAmount is set.
         */
        public Double amount;

        public String getBeneficiary() {
            return beneficiary;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getDescription() {
            return description;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getSource() {
            return source;
        }

        public String getUserId() {
            return userId;
        }

        public Long getGmtCreate() {
            // Returns the raw boxed value with no conversion or default applied.
            return gmtCreate;
        }

        public String getSubject() {
            return subject;
        }

        public String getAccount() {
            return account;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public String getName() {
            return name;
        }

        public String getBeneficiaryAccount() {
            return beneficiaryAccount;
        }

        public String getTableName() {
            return tableName;
        }

        public Boolean getOpenInvoice() {
            return openInvoice;
        }

        public String getMerchant() {
            return merchant;
        }

        public String getPaymentDescription() {
            return paymentDescription;
        }

        public String getTransactionNature() {
            return transactionNature;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public Boolean getIncomeType() {
            return incomeType;
        }

        public Double getAmount() {
            return amount;
        }

    }

}
