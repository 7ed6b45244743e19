package com.ixlator.answerprac.pracscore;

/**
 * 成绩回调
 */

public interface PracScoreCallbacks {

}
