/*
 * Turns the city picker's confirmed column indices into the province and city names, then passes
 * both to the owning picker's listener.
 */
package com.ixlator.address;

import android.view.View;

class CityPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {

    final AddressPicker owner;

    CityPickListener(AddressPicker owner){
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        owner.listener.onCitySelected(owner.provinces.get(options1).getPickerViewText(), owner.cities.get(options1).get(options2));
    }
}
