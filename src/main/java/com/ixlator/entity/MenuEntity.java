/*
 * Holds only a nested list of menus of the same type, read-only.
 */
package com.ixlator.entity;

import java.util.List;

/**
 * Home page menu.
 */
public class MenuEntity extends BaseEntity {
    private List<MenuEntity> menuList;

    public List<MenuEntity> getMenuList() {
        return menuList;
    }
}
