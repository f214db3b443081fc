package com.valvavio.service.bean;

import com.valvavio.init.bean.OrganizeBean;

import java.io.Serializable;

/**
 * 同事列表数据
 */
public class ColleagueBean extends OrganizeBean implements Serializable {


}
