/*
 * Assigns each data binding variable name a fixed integer ID, from 0 for _all up to 12, so binding
 * code can refer to a variable by number instead of by name.
 */
package com.valvavio.service;

public class BR {
  public static final int _all = 0;
  public static final int EaseDateUtils = 1;
  public static final int StringUtils = 2;
  public static final int bean = 3;
  public static final int checkedMode = 4;
  public static final int concat = 5;
  public static final int custormerMap = 6;
  public static final int isEditMode = 7;
  public static final int json = 8;
  public static final int mModel = 9;
  public static final int message = 10;
  public static final int model = 11;
  public static final int randomSentence = 12;
}
