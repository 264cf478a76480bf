package com.huawei.hmf.tasks;

/* Stand-in for Huawei's task API (com.huawei.hmf.tasks, vendor SDK). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
