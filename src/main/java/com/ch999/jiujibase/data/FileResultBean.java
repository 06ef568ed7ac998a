package com.ch999.jiujibase.data;

/**
 * Answer of a file upload: where the file now lives.
 */
public class FileResultBean {
    private String fileName;
    private String filePath;

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
}
