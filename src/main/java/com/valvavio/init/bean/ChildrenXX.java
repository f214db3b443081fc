package com.valvavio.init.bean;

import android.os.Parcel;

/**
 * Fourth level of the Kotlin menu classes (MenuInfo, Children, ChildrenX hold the levels above).
 * A node of that level carries the same data as any menu node, so it is a MenuTree; ChildrenX
 * reads and writes it through CREATOR and writeToParcel.
 */
public class ChildrenXX extends MenuTree {

    public static final Creator<ChildrenXX> CREATOR = new Creator<ChildrenXX>() {
        @Override
        public ChildrenXX createFromParcel(Parcel source) {
            return new ChildrenXX(source);
        }

        @Override
        public ChildrenXX[] newArray(int size) {
            return new ChildrenXX[size];
        }
    };

    public ChildrenXX() {
    }

    protected ChildrenXX(Parcel in) {
        super(in);
    }
}
