package com.ixlator.pushtest;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TestEntity;

/**
 * Row of a test still running: as MyTestAdapter, with the cancel icon shown and registered as the
 * child click.
 */
public class MyTestReadOnlyAdapter extends MyTestAdapter {

    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        super.convert(helper, item);
        // Runs after the parent has hidden the icon. It makes the icon visible again and routes
        // its clicks to onItemChildClick.
        helper.setVisible(R.id.mypush_test_testicon, true).addOnClickListener(R.id.mypush_test_testicon);
    }
}
