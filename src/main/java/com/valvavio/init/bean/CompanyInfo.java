package com.valvavio.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The company of the logged-in user. Parcelable so that it can be kept in the MMKV store and read
 * by the Kotlin LoginBean.
 */
public class CompanyInfo implements Parcelable, Serializable {

    public static final Creator<CompanyInfo> CREATOR = new Creator<CompanyInfo>() {
        @Override
        public CompanyInfo createFromParcel(Parcel source) {
            return new CompanyInfo(source);
        }

        @Override
        public CompanyInfo[] newArray(int size) {
            return new CompanyInfo[size];
        }
    };

    public CompanyInfo() {
    }

    /**
     * Reads id (null as a leading 0 flag) and companyName, in the order writeToParcel writes them.
     */
    protected CompanyInfo(Parcel in) {
        id = in.readInt() == 0 ? null : in.readInt();
        companyName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(id);
        }
        dest.writeString(companyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Integer id;
    private String companyName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
