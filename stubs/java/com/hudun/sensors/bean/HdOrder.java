// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the order event fields the app sets.
package com.hudun.sensors.bean;

public class HdOrder {
    public String hd_order_id;
    public String hd_sku;
    public String hd_suit_id;
    public HdCurrency hd_currency;
    public float hd_original_amount;
    public float hd_paid_amount;
    public String hd_cashier_name;
    public String hd_cashier_title;
    public String hd_subitem;
}
