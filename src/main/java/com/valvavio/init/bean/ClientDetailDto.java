/*
 * Holds one customer and its contacts as received; no logic links them.
 */
package com.valvavio.init.bean;

import java.util.List;

/**
 * Reply of ApiService.getCustomer: the customer with its contacts.
 */
public class ClientDetailDto {

    private ClientBean customer;
    /**
     * Stays null unless set, and the getter returns the list itself, not a copy.
     */
    private List<ClientConcat> contacts;

    public ClientBean getCustomer() {
        return customer;
    }

    public void setCustomer(ClientBean customer) {
        this.customer = customer;
    }

    public List<ClientConcat> getContacts() {
        return contacts;
    }

    public void setContacts(List<ClientConcat> contacts) {
        this.contacts = contacts;
    }
}
