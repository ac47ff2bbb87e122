/*
 * Each row carries the same transaction fields as TransactionResultListEntity.TransactionVOSDTO,
 * plus date, last and lineLast. Unlike that class, every field here has a setter, so rows can be
 * built and adjusted in code. The row kind depends only on date, so a transaction row must keep
 * date null. Boxed fields start as null and the two primitive flags start as false.
 */
package com.gallatix.ubanquan.network.entity.transaction;

import app.json.JsonModel;

/**
 * A row of the transaction list: a month header (date set) or a transaction (date null).
 */
public class TransactionNewListEntity extends JsonModel {

    /**
     * A non-null value marks the row as a month header, whatever the other fields hold.
     */
    public String date;
    /**
     * last and lineLast exist only on this row type, not on TransactionVOSDTO. Being primitive,
     * they are false unless set.
     */
    public boolean last;
    public boolean lineLast;
    public String beneficiary;
    public String transactionNo;
    public String transactionType;
    public String description;
    public String paymentType;
    public String source;
    public String userId;
    /**
     * Boxed Long, so a row without it returns null, and unboxing that into a long throws
     * NullPointerException.
     */
    public Long gmtCreate;
    public String subject;
    public String account;
    /**
     * totalAmount and amount are both boxed Double, and either can be null independently of the
     * other.
     */
    public Double totalAmount;
    public String name;
    public String beneficiaryAccount;
    public String tableName;
    /**
     * Boolean with three states: null when unset, otherwise true or false. Test it with
     * Boolean.TRUE.equals(...) to avoid unboxing a null.
     */
    public Boolean openInvoice;
    public String merchant;
    public String paymentDescription;
    public String transactionNature;
    /**
     * Kept separate from date, so setting it does not turn a row into a header.
     */
    public String yearMonth;
    /**
     * Three-state like openInvoice, so a null here must be handled apart from false.
     */
    public Boolean incomeType;
    public Double amount;

    public String getDate() {
        return date;
    }

    /**
     * The only setter that changes the row kind: a non-null value makes the row a header, and null
     * makes it a transaction row.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Set by whoever builds the list; nothing in this class derives it from the other fields.
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isLineLast() {
        return lineLast;
    }

    public void setLineLast(boolean lineLast) {
        this.lineLast = lineLast;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Boolean getOpenInvoice() {
        return openInvoice;
    }

    public void setOpenInvoice(Boolean openInvoice) {
        this.openInvoice = openInvoice;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public String getTransactionNature() {
        return transactionNature;
    }

    public void setTransactionNature(String transactionNature) {
        this.transactionNature = transactionNature;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public Boolean getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(Boolean incomeType) {
        this.incomeType = incomeType;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Accepts null, and no rounding or unit change is applied to the value stored.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

}
