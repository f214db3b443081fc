package com.valvavio.service;

/**
 * 触发Databinding生成类
 */
public class DataBindingTriggerClass {
}
