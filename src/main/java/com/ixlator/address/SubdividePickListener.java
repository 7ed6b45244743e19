/*
 * Maps the confirmed group and item indices back to the group's text, the item name and, through
 * the name-to-id map, the item id, and reports all three to the owning picker's listener.
 */
package com.ixlator.address;

import android.view.View;

class SubdividePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final AddressPicker owner;

    SubdividePickListener(AddressPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        owner.listener.onSubdivideSelected(owner.subdivides.get(options1).getPickerViewText(),
                owner.subdivideNames.get(options1).get(options2),
                owner.subdivideIds.get(owner.subdivideNames.get(options1).get(options2)));
    }
}
