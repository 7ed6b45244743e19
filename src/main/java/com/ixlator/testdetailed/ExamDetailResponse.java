/*
 * Typed response holder for the exam detail request, keeping the presenter that sent it.
 */
package com.ixlator.testdetailed;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TestEntity;

class ExamDetailResponse extends BaseResponse<TestEntity>{
    final TestDetailPresenterImpl presenter;

    ExamDetailResponse(TestDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
