// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the event fields the app sets.
package com.hudun.sensors.bean;

public class HdView {
    public String hd_aname;
    public String hd_name;
    public String hd_title;
    public String hd_position;
}
