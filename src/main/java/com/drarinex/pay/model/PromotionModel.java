/*
 * Holds a pair of string amounts, a total and its promotion total; UserOrderModel builds one for
 * each entry of a response's promotions array.
 */
package com.drarinex.pay.model;

public class PromotionModel {
    private String total;
    private String promotionTotal;

    /**
     * Values are stored exactly as given, with no parsing into numbers.
     */
    public PromotionModel(String total, String promotionTotal) {
        this.total = total;
        this.promotionTotal = promotionTotal;
    }

    public String getPromotionTotal() {
        return promotionTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setPromotionTotal(String promotionTotal) {
        this.promotionTotal = promotionTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PromotionModel{total='" + total + "', promotionTotal='" + promotionTotal + "'}";
    }
}
