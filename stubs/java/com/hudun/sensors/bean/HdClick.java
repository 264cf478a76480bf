// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the event fields the app sets.
package com.hudun.sensors.bean;

public class HdClick {
    public String hd_title;
    public String hd_tab_name;
    public String hd_aname;
    public String hd_name;
    public int hd_banner_index;
    public String hd_module;
    public HdClickType hd_click_type;
}
