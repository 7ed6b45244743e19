package com.ixlator.notice.contentnotice;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

/**
 * Needs the ConNoticeModule and an AppComponent; the builder refuses to build without both.
 */
@dagger.Component(modules = ConNoticeModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ConNoticeComponent {
  /***
   * dagger2的注解处理器会生成DaggerConNoticeComponent类实现该接口，
   * 调用该方法为ConNoticeActivity注入对应的成员
   *
   */
  void inject(ConNoticeActivity target);
}
