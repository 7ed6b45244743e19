package com.ixlator.main.addresbook;

import com.ixlator.base.BasePresenter;

/**
 * Presenter of the address-book tab; enterprise.departranfer keeps an (uninjected) field of this type.
 */
public interface AddressBookPresenter extends BasePresenter {
}
