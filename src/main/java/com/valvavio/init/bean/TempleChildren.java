package com.valvavio.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message template of a website, or a group of them. Types 1, 2 and 5 are single templates, 3 and
 * 4 groups whose templates are the children. Serializable to travel in an Intent, Parcelable as the
 * child of an expandable group.
 */
public class TempleChildren implements Serializable, Parcelable {

    public static final Creator<TempleChildren> CREATOR = new Creator<TempleChildren>() {
        @Override
        public TempleChildren createFromParcel(Parcel source) {
            return new TempleChildren(source);
        }

        @Override
        public TempleChildren[] newArray(int size) {
            return new TempleChildren[size];
        }
    };

    public TempleChildren() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a null Integer or list is a leading
     * 0 flag.
     */
    protected TempleChildren(Parcel in) {
        id = in.readInt() == 0 ? null : in.readInt();
        name = in.readString();
        type = in.readInt() == 0 ? null : in.readInt();
        data = in.readString();
        children = in.readInt() == 0 ? null : in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeInteger(dest, id);
        dest.writeString(name);
        writeInteger(dest, type);
        dest.writeString(data);
        if (children == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeTypedList(children);
        }
    }

    private static void writeInteger(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Integer id;
    private String name;
    private Integer type;
    /**
     * Content of the template, JSON text.
     */
    private String data;
    private List<TempleChildren> children;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<TempleChildren> getChildren() {
        return children;
    }

    public void setChildren(List<TempleChildren> children) {
        this.children = children;
    }
}
