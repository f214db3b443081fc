package com.valvavio.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A node of the menu tree the server grants the user (AccountInfoDto.getMenuTree()): a module,
 * a sub-module or a button. The url of each node is its key, so the path
 * "customerModule/customerDetailModule/editButton" names a button by the urls from the root down.
 * <p>
 * It holds the same data as the Kotlin MenuInfo, Children and ChildrenX levels, as one mutable
 * recursive bean that fastjson can fill. Parcelable so that it can be kept in the MMKV store.
 */
public class MenuTree implements Parcelable {

    public static final Creator<MenuTree> CREATOR = new Creator<MenuTree>() {
        @Override
        public MenuTree createFromParcel(Parcel source) {
            return new MenuTree(source);
        }

        @Override
        public MenuTree[] newArray(int size) {
            return new MenuTree[size];
        }
    };

    private int id;
    private int parentId;
    /**
     * Key of the node, one segment of a menu path, for example "customerModule".
     */
    private String url;
    /**
     * Name shown for the node, for example "客户管理".
     */
    private String moduleName;
    private String icon;
    private int businessType;
    private int showPosition;
    private int sort;
    private boolean isDefault;
    private String createTime;
    private String updateTime;
    private List<MenuTree> children;

    public MenuTree() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; the children follow as a typed
     * list of MenuTree.
     */
    protected MenuTree(Parcel in) {
        id = in.readInt();
        parentId = in.readInt();
        url = in.readString();
        moduleName = in.readString();
        icon = in.readString();
        businessType = in.readInt();
        showPosition = in.readInt();
        sort = in.readInt();
        isDefault = in.readInt() != 0;
        createTime = in.readString();
        updateTime = in.readString();
        children = in.readInt() == 0 ? null : in.createTypedArrayList(MenuTree.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(parentId);
        dest.writeString(url);
        dest.writeString(moduleName);
        dest.writeString(icon);
        dest.writeInt(businessType);
        dest.writeInt(showPosition);
        dest.writeInt(sort);
        dest.writeInt(isDefault ? 1 : 0);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        if (children == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeTypedList(children);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<MenuTree> getChildren() {
        return children;
    }

    public void setChildren(List<MenuTree> children) {
        this.children = children;
    }
}
