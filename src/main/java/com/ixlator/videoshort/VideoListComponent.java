/*
 * Dagger component, built from VideoModule and depending on AppComponent, that fills a
 * VideoListActivity's injected fields.
 */
package com.ixlator.videoshort;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

/**
 * @Description 视频列表依赖注入组件
 */
@Component(
        modules = VideoModule.class,
        dependencies = AppComponent.class
)
@ActivityScope
public interface VideoListComponent {

    void inject(VideoListActivity activity);
}
