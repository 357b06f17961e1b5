package com.oblato.data.mode.contract;

import java.io.Serializable;

public class ChooseFileEntity implements Serializable {

    private final String fileName;
    private final String filePath;

    public ChooseFileEntity(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
