// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the payment event fields the app sets.
package com.hudun.sensors.bean;

public class HdPayment {
    public String hd_order_id;
    public String hd_sku;
    public String hd_suit_id;
    public HdCurrency hd_currency;
    public HdPaidPlatform hd_paid_platform;
    public float hd_original_amount;
    public float hd_paid_amount;
    public HdPaymentResult hd_result;
    public String hd_cashier_name;
    public String hd_cashier_title;
    public String hd_subitem;

    public void setHd_order_id(String v) { hd_order_id = v; }
    public void setHd_sku(String v) { hd_sku = v; }
    public void setHd_suit_id(String v) { hd_suit_id = v; }
    public void setHd_currency(HdCurrency v) { hd_currency = v; }
    public void setHd_paid_platform(HdPaidPlatform v) { hd_paid_platform = v; }
    public void setHd_original_amount(float v) { hd_original_amount = v; }
    public void setHd_paid_amount(float v) { hd_paid_amount = v; }
    public void setHd_result(HdPaymentResult v) { hd_result = v; }
    public void setHd_cashier_name(String v) { hd_cashier_name = v; }
    public void setHd_cashier_title(String v) { hd_cashier_title = v; }
    public void setHd_subitem(String v) { hd_subitem = v; }
}
