package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.teldabex.tibetanlanguage.router.PretreatmentServiceImpl;

import java.util.Map;

/**
 * Provider table of this module, keyed by the service interface a caller passes to
 * navigation(Class): the route pretreatment service at "/app/service".
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/app/service", "app", null, -1, Integer.MIN_VALUE));
  }
}
