/*
 * Presenter contract for the play course screen, adding one request that records a play of a
 * video.
 */
package com.ixlator.videocourse.playcourse;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface PlayCoursePresenter extends BasePresenter{

    void recordPlayTimes(String videoPath,String token,String type,String id,RequestCallback requestCallback);
}
