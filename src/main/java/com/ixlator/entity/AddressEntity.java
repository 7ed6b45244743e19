package com.ixlator.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province of assets/province.json with its cities (same type, name only).
 */
public class AddressEntity implements Serializable, IPickerViewData {
    private String name;
    /**
     * Cities use the same type; the picker reads only their names.
     */
    private List<AddressEntity> city;

    public List<AddressEntity> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows the name, for provinces and cities alike.
     */
    public String getPickerViewText() {
        return name;
    }
}
