package com.ixlator.answertask;

import rx.functions.Action1;

/**
 * Ignores the emitted value and closes the hosting activity.
 */
class FinishActivityAction implements Action1<Integer> {

    final AnswerTaskFragment fragment;

    FinishActivityAction(AnswerTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void call(Integer integer) {
        // Does nothing if the fragment is detached by the time the delay ends.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
