/*
 * Reporter-side contract: showPlayer, and addPlayTimes, which posts one play count and passes the
 * given callback along.
 */
package com.ixlator.videoshort.playshort;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface PlayShortView extends BasePresenter{
    void showPlayer();
    void addPlayTimes(String filePath, String token, String type, String videoId, RequestCallback callback);
}
