/*
 * Adds one long, utctime, to the inherited code and message; as a primitive it reads 0 whenever it
 * was never set.
 */
package com.hd.trans.network.bean;

public class TimeResponse extends DataResponse {
    private long utctime;

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }

    @Override
    public String toString() {
        return "TimeResponse{" +
                "utctime=" + utctime +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
