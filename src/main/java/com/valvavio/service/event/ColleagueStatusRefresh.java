/*
 * Event wrapping one OrganizeBean, set once in the constructor and read through its getter; null
 * is stored as is.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.OrganizeBean;

public class ColleagueStatusRefresh {
    private final OrganizeBean organizeBean;

    public OrganizeBean getOrganizeBean() {
        return organizeBean;
    }

    public ColleagueStatusRefresh(OrganizeBean organizeBean) {
        this.organizeBean = organizeBean;
    }
}
