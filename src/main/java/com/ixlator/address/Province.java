/*
 * Holds a province name and its City list as parsed by Gson; getPickerViewText returns the name,
 * so a picker can show a Province in its first column.
 */
package com.ixlator.address;

import java.util.List;

public class Province  implements com.bigkoo.pickerview.model.IPickerViewData {
    private String name;
    private List<City> cities;

    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public List<City> getCities(){
        return cities;
    }
    public void setCities(List<City> cities){
        this.cities = cities;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
