/*
 * Plain holder with no parsing; whoever creates it sets both fields directly.
 */
package com.lanrelor.basichosptial.model;

/**
 * 挂号医生: 名字与职称.
 */
public class ListItemRegisterDoctor {

    public String doctor_name;
    public String doctor_title;
}
