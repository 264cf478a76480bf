// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the values the app names.
package com.hudun.sensors.bean;

public enum HdCurrency {
    CNY
}
