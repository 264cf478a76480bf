package com.huawei.agconnect.config.impl;

import com.huawei.agconnect.config.AGConnectServicesConfig;

/* Stand-in for AppGallery Connect's config implementation (vendor SDK): every key reads as empty. */
public class AGConnectServicesConfigImpl extends AGConnectServicesConfig {
}
