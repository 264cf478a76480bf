package com.huawei.hmf.tasks;

/* Stand-in for Huawei's task API (com.huawei.hmf.tasks, vendor SDK). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
