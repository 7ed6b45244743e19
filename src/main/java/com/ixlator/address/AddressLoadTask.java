/*
 * Runs the owning picker's province loading, so the work can happen on a background thread.
 */
package com.ixlator.address;

class AddressLoadTask implements Runnable {

    final AddressPicker owner;

    AddressLoadTask(AddressPicker owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadProvinces();
    }
}
