package com.valvavio.init.bean;

/**
 * Newest app version, from ApiService.updateApp.
 */
public class AppVersionDto {

    /**
     * Version name such as "v1.2.0", compared with the installed one and remembered when the user
     * skips it.
     */
    private String versionNumber;
    /**
     * Where the apk is downloaded from.
     */
    private String downloadUrl;
    private String releaseNotes;
    /**
     * True when the installed version may no longer be used.
     */
    private Boolean isForcedUpgrade;

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public Boolean getIsForcedUpgrade() {
        return isForcedUpgrade;
    }

    public void setIsForcedUpgrade(Boolean isForcedUpgrade) {
        this.isForcedUpgrade = isForcedUpgrade;
    }
}
