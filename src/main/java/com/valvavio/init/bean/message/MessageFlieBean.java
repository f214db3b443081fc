/*
 * Adds a file message's name, size and type, each as text, to the fields of MessageBean, so the
 * JSON body carries them beside the URL in content. MessageTable stores the same three values as
 * fileName, fileSize and fileType.
 */
package com.valvavio.init.bean.message;

/**
 * Body of a file message: content is the file URL.
 */
public class MessageFlieBean extends MessageBean {

    private String fileName;
    private String fileSize;
    private String fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
