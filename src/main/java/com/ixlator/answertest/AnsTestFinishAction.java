package com.ixlator.answertest;

import rx.functions.Action1;

/**
 * Closes the screen when the delayed emission arrives.
 */
class AnsTestFinishAction implements Action1 {
    final AnsTestFragment fragment;

    AnsTestFinishAction(AnsTestFragment f) {
        fragment = f;
    }

    @Override
    public void call(Object o) {
        // Cast fails if the emitted item is not an Integer; the value itself is unused.
        finishActivity((Integer)o);
    }

    public void finishActivity(Integer integer) {
        // Does nothing if the fragment is detached by the time the delay ends.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
