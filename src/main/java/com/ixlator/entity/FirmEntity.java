/*
 * Holds a firm's ids, name, province and city, and every field is read-only. hotelList nests
 * further firms of the same type, so the class also serves as the envelope of a firm list.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * A firm (hotel).
 */
public class FirmEntity extends BaseEntity {
    private String id;
    private String hotelId;
    private String name;
    private String province;
    private String city;
    private List<FirmEntity> hotelList;

    public String getCity() {
        return city;
    }

    public String getHotelId() {
        return hotelId;
    }

    public List<FirmEntity> getHotelList() {
        return hotelList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }
}
