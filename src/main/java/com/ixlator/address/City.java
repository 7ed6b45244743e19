/*
 * Holds one city's name and its area names, filled by Gson when AddressLoader parses the province
 * asset.
 */
package com.ixlator.address;

import java.util.List;

public class City {
    private String name;
    private List<String> areas;

    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public List<String> getAreas(){
        return areas;
    }
    public void setAreas(List<String> areas){
        this.areas = areas;
    }
}
